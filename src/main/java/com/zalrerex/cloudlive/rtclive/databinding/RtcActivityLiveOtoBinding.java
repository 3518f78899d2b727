/*
 * Declares the binding type for the rtc_activity_live_oto layout. It exposes that layout's
 * included sub-bindings and views as final fields, set once in the constructor. The static inflate
 * and bind factories build instances. Each factory without a component argument forwards to its
 * deprecated sibling with the default component, and that sibling hands the layout id to the data
 * binding library to inflate or bind the tree and create the concrete subclass.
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

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.MultipleStatusLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class RtcActivityLiveOtoBinding extends ViewDataBinding {
  @NonNull
  public final RtcLayoutBottomBarBinding bottomBar;

  @NonNull
  public final DanmakuView dkvDanmu;

  @NonNull
  public final FrameLayout flFullScreen;

  @NonNull
  public final FrameLayout flInterAction;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout liveModeLayoutContainer;

  @NonNull
  public final RtcLayoutNetWorkErrorTipsBinding llBadNetStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MultipleStatusLayout mlMultiStatus;

  @NonNull
  public final RtcLayoutOtmRollBinding otmRoll;

  @NonNull
  public final RtcToolBarBinding toolBar;

  /**
   * Called by the concrete subclass with views it cast out of the mapped bindings array.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected RtcActivityLiveOtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtcLayoutBottomBarBinding bottomBar, DanmakuView dkvDanmu, FrameLayout flFullScreen,
      FrameLayout flInterAction, FrameLayout flLottery, FrameLayout liveModeLayoutContainer,
      RtcLayoutNetWorkErrorTipsBinding llBadNetStatus, LinearLayout llContainer,
      MultipleStatusLayout mlMultiStatus, RtcLayoutOtmRollBinding otmRoll,
      RtcToolBarBinding toolBar) {
    // The base constructor has to run before the fields are assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.dkvDanmu = dkvDanmu;
    this.flFullScreen = flFullScreen;
    this.flInterAction = flInterAction;
    this.flLottery = flLottery;
    this.liveModeLayoutContainer = liveModeLayoutContainer;
    this.llBadNetStatus = llBadNetStatus;
    this.llContainer = llContainer;
    this.mlMultiStatus = mlMultiStatus;
    this.otmRoll = otmRoll;
    this.toolBar = toolBar;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root, and root may be null.
   */
  @NonNull
  public static RtcActivityLiveOtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveOtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.rtc_activity_live_oto lets the library pick the matching concrete binding
    // class for the inflated tree.
    return ViewDataBinding.<RtcActivityLiveOtoBinding>inflateInternal(inflater, R.layout.rtc_activity_live_oto, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static RtcActivityLiveOtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveOtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcActivityLiveOtoBinding>inflateInternal(inflater, R.layout.rtc_activity_live_oto, null, false, component);
  }

  @NonNull
  public static RtcActivityLiveOtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveOtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding it builds for this layout id.
    return (RtcActivityLiveOtoBinding)bind(component, view, R.layout.rtc_activity_live_oto);
  }
}
