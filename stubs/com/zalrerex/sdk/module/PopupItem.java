/* Stand-in for the vendor live SDK (not served by any registry): a pop-up advert of the class. */
package com.zalrerex.sdk.module;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupItem implements Parcelable {
    /** The picture shown, and the original saved by the save button. */
    public String img;
    public String img1;
    /** Opened on a tap, if set. */
    public String url;
    /** 1: the save button shows. */
    public int saveButton;
    /** Seconds before it closes. */
    public int duration;

    public PopupItem() {
    }

    protected PopupItem(Parcel in) {
        img = in.readString();
        img1 = in.readString();
        url = in.readString();
        saveButton = in.readInt();
        duration = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(img1);
        dest.writeString(url);
        dest.writeInt(saveButton);
        dest.writeInt(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PopupItem> CREATOR = new Creator<PopupItem>() {
        @Override
        public PopupItem createFromParcel(Parcel in) {
            return new PopupItem(in);
        }

        @Override
        public PopupItem[] newArray(int size) {
            return new PopupItem[size];
        }
    };
}
