/* Stand-in for the vendor live SDK (not served by any registry): a sign-in the teacher started. */
package com.zalrerex.sdk.module;

import android.os.Parcel;
import android.os.Parcelable;

public class SignEntity implements Parcelable {
    private final String signId;
    /** Seconds the user has to sign in. */
    private final int duration;

    public SignEntity(String signId, int duration) {
        this.signId = signId;
        this.duration = duration;
    }

    public String getSignId() {
        return signId;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(signId);
        dest.writeInt(duration);
    }

    public static final Creator<SignEntity> CREATOR = new Creator<SignEntity>() {
        @Override
        public SignEntity createFromParcel(Parcel in) {
            return new SignEntity(in.readString(), in.readInt());
        }

        @Override
        public SignEntity[] newArray(int size) {
            return new SignEntity[size];
        }
    };
}
