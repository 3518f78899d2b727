/*
 * Holds text styling values so they can be written to a Parcel and rebuilt from one: content,
 * background and text colour, size, gravity and a style flag. writeToParcel and the Parcel
 * constructor handle the fields in one fixed order, and CREATOR is the entry point Android uses to
 * rebuild instances and arrays.
 */
package com.zalrerex.cloudlive.rtclive.common.view.pop;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

import androidx.annotation.ColorInt;

import com.mylhyl.circledialog.res.values.CircleColor;
import com.mylhyl.circledialog.res.values.CircleDimen;

/**
 * 文本样式配置数据类
 */
public class TextParams implements Parcelable {
    /**
     * 文本显示字符内容
     */
    public String text = "";
    /**
     * 文本背景颜色
     */
    public int backgroundColor;
    /**
     * 文本字符颜色
     */
    @ColorInt
    public int textColor = CircleColor.CONTENT;
    /**
     * 文本字符大小
     */
    public int textSize = CircleDimen.CONTENT_TEXT_SIZE;
    /**
     * 文本字符对齐方式
     */
    public int gravity = Gravity.CENTER;
    /**
     * 风格 粗体 斜体...参考 Typeface
     */
    public int styleText = 0;

    public TextParams() {}

    /**
     * Reads must follow the exact order of writeToParcel: text, backgroundColor, textColor,
     * textSize, gravity, styleText. A new field has to go in at the same position in both methods,
     * or every later value lands in the wrong field.
     */
    protected TextParams(Parcel in) {
        text = in.readString();
        backgroundColor = in.readInt();
        textColor = in.readInt();
        textSize = in.readInt();
        gravity = in.readInt();
        styleText = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(backgroundColor);
        dest.writeInt(textColor);
        dest.writeInt(textSize);
        dest.writeInt(gravity);
        dest.writeInt(styleText);
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TextParams> CREATOR = new Creator<TextParams>() {
        @Override
        public TextParams createFromParcel(Parcel in) {
            return new TextParams(in);
        }

        @Override
        public TextParams[] newArray(int size) {
            return new TextParams[size];
        }
    };
}
