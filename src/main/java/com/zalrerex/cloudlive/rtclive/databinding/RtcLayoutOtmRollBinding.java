/*
 * Entry points for the roll layout, which has no view fields. The two non-deprecated overloads
 * supply DataBindingUtil's default component and forward to deprecated twins that take an explicit
 * component. Those pass this layout's resource id to ViewDataBinding's inflate or bind helpers.
 * The two inflate routes differ only in how they treat the parent: one follows the caller's parent
 * and attach flag, the other yields a detached root.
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
 * Typed view references for rtc_layout_otm_roll, the roll area in the content column.
 */
public abstract class RtcLayoutOtmRollBinding extends ViewDataBinding {
  /**
   * Only the base state is set; the layout has no view references to pass up.
   */
  protected RtcLayoutOtmRollBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RtcLayoutOtmRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutOtmRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutOtmRollBinding>inflateInternal(inflater, R.layout.rtc_layout_otm_roll, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutOtmRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutOtmRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<RtcLayoutOtmRollBinding>inflateInternal(inflater, R.layout.rtc_layout_otm_roll, null, false, component);
  }

  public static RtcLayoutOtmRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutOtmRollBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a tree already inflated from this layout; the cast narrows the generic result.
    return (RtcLayoutOtmRollBinding)bind(component, view, R.layout.rtc_layout_otm_roll);
  }
}
