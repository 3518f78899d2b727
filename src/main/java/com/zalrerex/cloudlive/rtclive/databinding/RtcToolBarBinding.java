/*
 * Holds the six views of the rtc_tool_bar layout and creates instances either by inflating that
 * layout or by attaching to a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component to the ones that take one, so every path ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.rtc_tool_bar.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_tool_bar: the class title, the clock, the network state and the refresh and setting buttons.
 */
public abstract class RtcToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNetState;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses construct it, passing views already found in the layout; each field is set
   * once here and stays final.
   */
  protected RtcToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNetState, ImageView ivRefresh, ImageView ivSetting, ImageView ivTime, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNetState = ivNetState;
    this.ivRefresh = ivRefresh;
    this.ivSetting = ivSetting;
    this.ivTime = ivTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RtcToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides, as for LayoutInflater, whether the tool bar is added to root or only
    // takes its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcToolBarBinding>inflateInternal(inflater, R.layout.rtc_tool_bar, root, attachToRoot, component);
  }

  @NonNull
  public static RtcToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for a caller that adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcToolBarBinding>inflateInternal(inflater, R.layout.rtc_tool_bar, null, false, component);
  }

  public static RtcToolBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from rtc_tool_bar; the cast assumes the binding found for
    // that layout is this type.
    return (RtcToolBarBinding)bind(component, view, R.layout.rtc_tool_bar);
  }
}
