/*
 * Lets layouts set a "background" color on a RoundLinearLayout through data binding. The value is
 * passed to the layout's delegate rather than to the view itself.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.base.binding;

import androidx.databinding.BindingAdapter;

import com.zalrerex.widget.round.RoundLinearLayout;

public class RoundViewBindingAdapter {
    @BindingAdapter("background")
    public static void setBackgroundColor(RoundLinearLayout layout,int color){
        layout.getDelegate().setBackgroundColor(color);
    }
}
