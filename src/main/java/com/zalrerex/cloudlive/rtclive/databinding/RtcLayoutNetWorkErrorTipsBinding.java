/*
 * Entry points for the network error tip layout. The layout has no views with ids, so the binding
 * has no public fields. Callers either inflate it, optionally into a parent, or bind a view tree
 * already built from it. Each public overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload. Those overloads reach ViewDataBinding with this layout's
 * resource id, which ties the returned object to this layout.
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
 * Typed view references for rtc_layout_net_work_error_tips, the bad-network bar.
 */
public abstract class RtcLayoutNetWorkErrorTipsBinding extends ViewDataBinding {
  protected RtcLayoutNetWorkErrorTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RtcLayoutNetWorkErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered app-wide, possibly null; the deprecated
    // overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutNetWorkErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through ViewDataBinding and returns the result typed; whether it is
    // attached follows the caller's flag.
    return ViewDataBinding.<RtcLayoutNetWorkErrorTipsBinding>inflateInternal(inflater, R.layout.rtc_layout_net_work_error_tips, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutNetWorkErrorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutNetWorkErrorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root layout params from the XML are not applied to the returned view.
    return ViewDataBinding.<RtcLayoutNetWorkErrorTipsBinding>inflateInternal(inflater, R.layout.rtc_layout_net_work_error_tips, null, false, component);
  }

  public static RtcLayoutNetWorkErrorTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutNetWorkErrorTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast over the base bind result.
    return (RtcLayoutNetWorkErrorTipsBinding)bind(component, view, R.layout.rtc_layout_net_work_error_tips);
  }
}
