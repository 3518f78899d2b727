/*
 * Delivers the outcome of a device ID request: the ID on success, or else an error code with a
 * message.
 */
package com.iflytek.aistudy.appdeviceid

/**
 * 获取设备ID的回调
 */
interface DeviceIdCallback {
    fun onSuccess(deviceId: String)

    fun onError(code: String, message: String)
}
