/*
 * Entry points for the right-hand operator column layout, which has no view fields of its own. The
 * two public overloads without a component delegate to deprecated ones that take a component,
 * filling in DataBindingUtil's default. Those in turn call ViewDataBinding's internal inflate or
 * bind with this layout's resource id. The inflater-only route yields a detached tree, while the
 * three-argument route lets the caller choose a parent and whether to attach. The course-ware mode
 * binding also holds an instance of this type as its rightOperatorRl include.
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
 * Typed view references for rtc_layout_live_otm_right_oprator, the right-hand column that holds the pen panel.
 */
public abstract class RtcLayoutLiveOtmRightOpratorBinding extends ViewDataBinding {
  /**
   * No views are passed up, because the layout has no views with ids; only the base class state is
   * set.
   */
  protected RtcLayoutLiveOtmRightOpratorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RtcLayoutLiveOtmRightOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutLiveOtmRightOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Single place where this layout's resource id meets the inflater on the parent-aware route.
    return ViewDataBinding.<RtcLayoutLiveOtmRightOpratorBinding>inflateInternal(inflater, R.layout.rtc_layout_live_otm_right_oprator, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutLiveOtmRightOpratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutLiveOtmRightOpratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the root is returned without a parent.
    return ViewDataBinding.<RtcLayoutLiveOtmRightOpratorBinding>inflateInternal(inflater, R.layout.rtc_layout_live_otm_right_oprator, null, false, component);
  }

  public static RtcLayoutLiveOtmRightOpratorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutLiveOtmRightOpratorBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout; the result is narrowed from
    // ViewDataBinding.
    return (RtcLayoutLiveOtmRightOpratorBinding)bind(component, view, R.layout.rtc_layout_live_otm_right_oprator);
  }
}
