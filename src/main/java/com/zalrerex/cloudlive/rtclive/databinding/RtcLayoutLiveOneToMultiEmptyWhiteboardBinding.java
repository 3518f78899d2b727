/*
 * Declares rlEmptyWhiteboard, a RelativeLayout, and the static factories for
 * rtc_layout_live_one_to_multi_empty_whiteboard bindings. Two inflate overloads take a parent and
 * attachToRoot, two take none and inflate detached, and both bind overloads wrap an existing view.
 * All of them end in ViewDataBinding.inflateInternal or bind with that layout id, substituting
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_layout_live_one_to_multi_empty_whiteboard, the placeholder under the whiteboard.
 */
public abstract class RtcLayoutLiveOneToMultiEmptyWhiteboardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEmptyWhiteboard;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which the base class
   * uses to size its observer slots.
   */
  protected RtcLayoutLiveOneToMultiEmptyWhiteboardBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlEmptyWhiteboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEmptyWhiteboard = rlEmptyWhiteboard;
  }

  @NonNull
  public static RtcLayoutLiveOneToMultiEmptyWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutLiveOneToMultiEmptyWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutLiveOneToMultiEmptyWhiteboardBinding>inflateInternal(inflater, R.layout.rtc_layout_live_one_to_multi_empty_whiteboard, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutLiveOneToMultiEmptyWhiteboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root view's layout_ attributes are not
    // applied until it is given a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutLiveOneToMultiEmptyWhiteboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutLiveOneToMultiEmptyWhiteboardBinding>inflateInternal(inflater, R.layout.rtc_layout_live_one_to_multi_empty_whiteboard, null, false, component);
  }

  public static RtcLayoutLiveOneToMultiEmptyWhiteboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutLiveOneToMultiEmptyWhiteboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is this layout's root.
    return (RtcLayoutLiveOneToMultiEmptyWhiteboardBinding)bind(component, view, R.layout.rtc_layout_live_one_to_multi_empty_whiteboard);
  }
}
