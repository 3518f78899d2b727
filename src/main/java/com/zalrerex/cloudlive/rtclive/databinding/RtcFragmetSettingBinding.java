/*
 * Holds typed references to the views of the rtc_fragmet_setting layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding call with R.layout.rtc_fragmet_setting, which builds the
 * concrete subclass and hands it the views through the protected constructor. Most views come in
 * eight groups sharing a suffix: camera, camera swap, camera mirror, camera beauty, microphone,
 * speaker, danmaku and language. Each group has a TextView, a FrameLayout and a MySwitchButton. A
 * ConstraintLayout, an ImageView and a NestedScrollView complete the set.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton;

/**
 * Abstract, so the views can only be supplied by a subclass that ViewDataBinding builds; every
 * field is final and assigned once in the constructor.
 */
public abstract class RtcFragmetSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conToggle;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flCameraBeauty;

  @NonNull
  public final FrameLayout flCameraMirror;

  @NonNull
  public final FrameLayout flCameraSwap;

  @NonNull
  public final FrameLayout flDanmaku;

  @NonNull
  public final FrameLayout flLanguage;

  @NonNull
  public final FrameLayout flMicrophone;

  @NonNull
  public final FrameLayout flSpeaker;

  @NonNull
  public final ImageView ivSettingBack;

  @NonNull
  public final NestedScrollView scrollSettings;

  /**
   * Each MySwitchButton pairs by suffix with the fl* and tv* fields of the same name, for example
   * swSpeaker with flSpeaker and tvSpeaker.
   */
  @NonNull
  public final MySwitchButton swCamera;

  @NonNull
  public final MySwitchButton swCameraBeauty;

  @NonNull
  public final MySwitchButton swCameraMirror;

  @NonNull
  public final MySwitchButton swCameraSwap;

  @NonNull
  public final MySwitchButton swDanmaku;

  @NonNull
  public final MySwitchButton swLanguage;

  @NonNull
  public final MySwitchButton swMicrophone;

  @NonNull
  public final MySwitchButton swSpeaker;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraBeauty;

  @NonNull
  public final TextView tvCameraMirror;

  @NonNull
  public final TextView tvCameraSwap;

  @NonNull
  public final TextView tvDanmaku;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMicrophone;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Views arrive in a fixed order: conToggle, the fl* group, ivSettingBack, scrollSettings, the
   * sw* group, then the tv* group, each group in alphabetical order. Neighbours share a type, so a
   * subclass that misordered two FrameLayouts would still compile but fill the wrong fields.
   */
  protected RtcFragmetSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conToggle, FrameLayout flCamera, FrameLayout flCameraBeauty,
      FrameLayout flCameraMirror, FrameLayout flCameraSwap, FrameLayout flDanmaku,
      FrameLayout flLanguage, FrameLayout flMicrophone, FrameLayout flSpeaker,
      ImageView ivSettingBack, NestedScrollView scrollSettings, MySwitchButton swCamera,
      MySwitchButton swCameraBeauty, MySwitchButton swCameraMirror, MySwitchButton swCameraSwap,
      MySwitchButton swDanmaku, MySwitchButton swLanguage, MySwitchButton swMicrophone,
      MySwitchButton swSpeaker, TextView tvCamera, TextView tvCameraBeauty, TextView tvCameraMirror,
      TextView tvCameraSwap, TextView tvDanmaku, TextView tvLanguage, TextView tvMicrophone,
      TextView tvSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conToggle = conToggle;
    this.flCamera = flCamera;
    this.flCameraBeauty = flCameraBeauty;
    this.flCameraMirror = flCameraMirror;
    this.flCameraSwap = flCameraSwap;
    this.flDanmaku = flDanmaku;
    this.flLanguage = flLanguage;
    this.flMicrophone = flMicrophone;
    this.flSpeaker = flSpeaker;
    this.ivSettingBack = ivSettingBack;
    this.scrollSettings = scrollSettings;
    this.swCamera = swCamera;
    this.swCameraBeauty = swCameraBeauty;
    this.swCameraMirror = swCameraMirror;
    this.swCameraSwap = swCameraSwap;
    this.swDanmaku = swDanmaku;
    this.swLanguage = swLanguage;
    this.swMicrophone = swMicrophone;
    this.swSpeaker = swSpeaker;
    this.tvCamera = tvCamera;
    this.tvCameraBeauty = tvCameraBeauty;
    this.tvCameraMirror = tvCameraMirror;
    this.tvCameraSwap = tvCameraSwap;
    this.tvDanmaku = tvDanmaku;
    this.tvLanguage = tvLanguage;
    this.tvMicrophone = tvMicrophone;
    this.tvSpeaker = tvSpeaker;
  }

  @NonNull
  public static RtcFragmetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcFragmetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding cast to this type.
    return ViewDataBinding.<RtcFragmetSettingBinding>inflateInternal(inflater, R.layout.rtc_fragmet_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RtcFragmetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcFragmetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcFragmetSettingBinding>inflateInternal(inflater, R.layout.rtc_fragmet_setting, null, false, component);
  }

  /**
   * The view must have been inflated from rtc_fragmet_setting, because the layout id passed below
   * decides which binding class is built.
   */
  public static RtcFragmetSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcFragmetSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because that layout id maps to a subclass of this type.
    return (RtcFragmetSettingBinding)bind(component, view, R.layout.rtc_fragmet_setting);
  }
}
