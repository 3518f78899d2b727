/*
 * Exposes typed references to the views and included-layout bindings of the rtc_activity_live_mix
 * layout. It also provides static factories that either inflate that layout or wrap a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload ends in ViewDataBinding.bind, both with R.layout.rtc_activity_live_mix. The data
 * binding library therefore picks the concrete subclass that looks up and fills the fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;

public abstract class RtcActivityLiveMixBinding extends ViewDataBinding {
  /**
   * Fields typed as another binding class hold bindings of included layouts, not views. Reach the
   * views inside those layouts through that binding's own fields.
   */
  @NonNull
  public final RtcLayoutBottomBarBinding bottomBar;

  @NonNull
  public final FrameLayout flFullScreen;

  @NonNull
  public final FrameLayout flRmtpVideo;

  @NonNull
  public final FrameLayout flRmtpVideoParent;

  @NonNull
  public final RtcLayoutSwithModeTipsBinding includeFlSwitchMode;

  @NonNull
  public final RtcLayoutLiveOtmLeftOpratorBinding leftOpratorRl;

  @NonNull
  public final RtcLayoutNetWorkErrorTipsBinding llBadNetStatus;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RtcLayoutLiveOtmRightOpratorBinding rightOpratorRl;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RtcToolBarBinding toolBar;

  @NonNull
  public final RtcLayoutWhiteboardOpratorParentBinding whiboardOprator;

  /**
   * Only subclasses call this, after they have located every view. _localFieldCount sizes the base
   * class's table of observed child objects. Parameters follow the field names in alphabetical
   * order, so a subclass must pass its slots in exactly this order: swapping two same-typed
   * arguments, such as the FrameLayouts, compiles but binds the wrong views.
   */
  protected RtcActivityLiveMixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtcLayoutBottomBarBinding bottomBar, FrameLayout flFullScreen, FrameLayout flRmtpVideo,
      FrameLayout flRmtpVideoParent, RtcLayoutSwithModeTipsBinding includeFlSwitchMode,
      RtcLayoutLiveOtmLeftOpratorBinding leftOpratorRl,
      RtcLayoutNetWorkErrorTipsBinding llBadNetStatus, LinearLayout llParent,
      RtcLayoutLiveOtmRightOpratorBinding rightOpratorRl, RecyclerView rvVideo,
      RtcToolBarBinding toolBar, RtcLayoutWhiteboardOpratorParentBinding whiboardOprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flFullScreen = flFullScreen;
    this.flRmtpVideo = flRmtpVideo;
    this.flRmtpVideoParent = flRmtpVideoParent;
    this.includeFlSwitchMode = includeFlSwitchMode;
    this.leftOpratorRl = leftOpratorRl;
    this.llBadNetStatus = llBadNetStatus;
    this.llParent = llParent;
    this.rightOpratorRl = rightOpratorRl;
    this.rvVideo = rvVideo;
    this.toolBar = toolBar;
    this.whiboardOprator = whiboardOprator;
  }

  @NonNull
  public static RtcActivityLiveMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcActivityLiveMixBinding>inflateInternal(inflater, R.layout.rtc_activity_live_mix, root, attachToRoot, component);
  }

  @NonNull
  public static RtcActivityLiveMixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveMixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the root comes back detached, with no
    // layout params taken from a parent, so the caller must attach it.
    return ViewDataBinding.<RtcActivityLiveMixBinding>inflateInternal(inflater, R.layout.rtc_activity_live_mix, null, false, component);
  }

  public static RtcActivityLiveMixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcActivityLiveMixBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in this base-class call, the reverse of the public overload's
    // order. The cast assumes the view was inflated from this layout.
    return (RtcActivityLiveMixBinding)bind(component, view, R.layout.rtc_activity_live_mix);
  }
}
