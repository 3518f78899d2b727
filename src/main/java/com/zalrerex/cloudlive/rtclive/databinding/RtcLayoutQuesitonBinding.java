/*
 * Declares the data-binding holder for the rtc_layout_quesiton layout, exposing its LinearLayout
 * llLanchQuestion and RecyclerView rvQuestion. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the component variants. Those variants go
 * through ViewDataBinding's inflateInternal or bind with this layout's id, and the concrete
 * instance is built there.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;

public abstract class RtcLayoutQuesitonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLanchQuestion;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the two views arrive already resolved
   * by the subclass.
   */
  protected RtcLayoutQuesitonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLanchQuestion, RecyclerView rvQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLanchQuestion = llLanchQuestion;
    this.rvQuestion = rvQuestion;
  }

  @NonNull
  public static RtcLayoutQuesitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given, unlike the view-only overload, which always inflates
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutQuesitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutQuesitonBinding>inflateInternal(inflater, R.layout.rtc_layout_quesiton, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutQuesitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutQuesitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutQuesitonBinding>inflateInternal(inflater, R.layout.rtc_layout_quesiton, null, false, component);
  }

  public static RtcLayoutQuesitonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutQuesitonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind routine which layout's holder to build for view, and the
    // result is cast to this type.
    return (RtcLayoutQuesitonBinding)bind(component, view, R.layout.rtc_layout_quesiton);
  }
}
