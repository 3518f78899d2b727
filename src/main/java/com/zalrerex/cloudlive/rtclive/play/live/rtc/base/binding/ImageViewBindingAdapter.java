/*
 * Loads a URL into an ImageView with Glide through data binding. It either sizes the view to a
 * capped square and stretches the image to fill it, or applies an optional circle crop, corner
 * rounding and placeholder.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.base.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.zalrerex.cloudlive.rtclive.common.view.GlideRoundTransform;
import com.zalrerex.widget.util.DensityUtil;

public class ImageViewBindingAdapter {
    @BindingAdapter(value = {"url", "isCircle", "placeHolder", "radius","imageSizeDp"})
    public static void loadImage(ImageView imageView, String url, boolean isCircle, int placeHolder, int radius,int imageSizeDp) {
        // An empty or null url returns at once, so no request starts and the view keeps whatever
        // it already shows.
        if (TextUtils.isEmpty(url)){
            return;
        }
        Context context = imageView.getContext();
        if (imageSizeDp>0){
            // The requested size is capped at 80 dp before conversion to pixels; for example, 120
            // becomes 80, and 40 stays 40.
            int size = Math.min(imageSizeDp, 80);
            int imageSize = DensityUtil.dip2px(context, size);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width=imageSize;
            layoutParams.height=imageSize;
            // This branch returns before any options are built, so isCircle, radius and
            // placeHolder are ignored whenever imageSizeDp is positive.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context).load(url).into(imageView);
            return;
        }
        RequestOptions options = new RequestOptions();
        RequestBuilder<Drawable> build=Glide.with(imageView.getContext()).load(url);
        if (isCircle) {
            options.circleCrop();
        }
        // A non-zero radius adds rounded corners on top of the circle crop when both are
        // requested.
        if (radius!=0){
            options.transform(new GlideRoundTransform(imageView.getContext(),radius));
        }
        options.placeholder(placeHolder);
        // The options are gathered first and applied to the builder once, before into() starts the
        // load.
        build.apply(options);

        build.into(imageView);
    }
}
