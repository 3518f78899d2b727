/*
 * Abstract binding for the left tool column layout. It holds no view fields, so it offers only one
 * inflate and one bind entry point. Both pass DataBindingUtil's default component and this
 * layout's resource id straight to ViewDataBinding's internal helpers.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_layout_live_otm_left_oprator, the left tool column of an older class
 * screen (rtc_activity_live_mix: compiled, not shown here).
 */
public abstract class RtcLayoutLiveOtmLeftOpratorBinding extends ViewDataBinding {
  protected RtcLayoutLiveOtmLeftOpratorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RtcLayoutLiveOtmLeftOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent supplies layout params; with attachToRoot true the inflated tree is also
    // added to it.
    return ViewDataBinding.<RtcLayoutLiveOtmLeftOpratorBinding>inflateInternal(inflater, R.layout.rtc_layout_live_otm_left_oprator, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RtcLayoutLiveOtmLeftOpratorBinding bind(@NonNull View view) {
    // Binds an already inflated tree; the cast narrows the ViewDataBinding that the base bind
    // returns.
    return (RtcLayoutLiveOtmLeftOpratorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rtc_layout_live_otm_left_oprator);
  }
}
