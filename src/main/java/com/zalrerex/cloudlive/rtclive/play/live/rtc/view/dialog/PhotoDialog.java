/*
 * Shows one image full screen on a black fullscreen theme, scaled to fit inside the screen.
 * setImageUrl loads it through Glide, and a tap anywhere dismisses the dialog.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * A chat image at full size; a tap closes it.
 */
public class PhotoDialog extends Dialog {
    private final ImageView imageView;

    public PhotoDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> dismiss());
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageUrl(String url) {
        // The rtc_image color shows until the image arrives; each call replaces the image.
        Glide.with(getContext()).load(url).placeholder(R.color.rtc_image).into(imageView);
    }
}
