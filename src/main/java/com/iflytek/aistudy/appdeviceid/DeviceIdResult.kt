/*
 * Carries a device ID service reply as three strings and lets it cross a Parcel. writeToParcel
 * writes code, data and message in that order, and CREATOR reads them back in the same order, so
 * both sides must change together. A null string read from the parcel becomes an empty string, so
 * no field is null after unparceling.
 */
package com.iflytek.aistudy.appdeviceid

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备ID服务的返回结果：code（"1000" 为成功）、data（设备ID）、message
 */
class DeviceIdResult(val code: String, val data: String, val message: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(data)
        dest.writeString(message)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceIdResult> = object : Parcelable.Creator<DeviceIdResult> {
            override fun createFromParcel(source: Parcel): DeviceIdResult =
                DeviceIdResult(source.readString() ?: "", source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<DeviceIdResult?> = arrayOfNulls(size)
        }
    }
}
