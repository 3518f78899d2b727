/*
 * Declares twelve view references of a video tile plus two data variables, videoData and
 * fullscreen, and the static factories that build or attach a binding for
 * R.layout.rtc_item_one_to_multi_video. Subclasses fill the views through the constructor and
 * implement the abstract setters, which store into mVideoData and mFullscreen. The getters read
 * those fields back without triggering any rebind. Every inflate or bind overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * that twin calls inflateInternal or bind with this layout's id.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData;
import com.zalrerex.widget.ProcessView;
import com.zalrerex.widget.round.RoundLinearLayout;

/**
 * Typed view references for rtc_item_one_to_multi_video, one tile of the mic strip, with its variables videoData and fullscreen.
 */
public abstract class RtcItemOneToMultiVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout allClose;

  @NonNull
  public final LinearLayout awardLl;

  @NonNull
  public final ImageView ivAllCloseAvatar;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ProcessView ivAudioProcess;

  @NonNull
  public final ImageView ivDraw;

  @NonNull
  public final ImageView ivRtcFullExitScreen;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvAwardCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout videoLayout;

  @Bindable
  protected VideoStatusData mVideoData;

  @Bindable
  protected Boolean mFullscreen;

  protected RtcItemOneToMultiVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout allClose, LinearLayout awardLl, ImageView ivAllCloseAvatar, ImageView ivAudio, ProcessView ivAudioProcess, ImageView ivDraw, ImageView ivRtcFullExitScreen, RoundLinearLayout llBottom, ProgressBar progressLoading, TextView tvAwardCount, TextView tvName, FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allClose = allClose;
    this.awardLl = awardLl;
    this.ivAllCloseAvatar = ivAllCloseAvatar;
    this.ivAudio = ivAudio;
    this.ivAudioProcess = ivAudioProcess;
    this.ivDraw = ivDraw;
    this.ivRtcFullExitScreen = ivRtcFullExitScreen;
    this.llBottom = llBottom;
    this.progressLoading = progressLoading;
    this.tvAwardCount = tvAwardCount;
    this.tvName = tvName;
    this.videoLayout = videoLayout;
  }

  public abstract void setVideoData(@Nullable VideoStatusData videoData);

  /**
   * Returns the last value a setter stored, or null before any call. It can be newer than what the
   * views show until the next executeBindings runs.
   */
  @Nullable
  public VideoStatusData getVideoData() {
    return mVideoData;
  }

  public abstract void setFullscreen(@Nullable Boolean fullscreen);

  /**
   * Returns the boxed value as stored, so null is possible; the binding pass treats null as false.
   */
  @Nullable
  public Boolean getFullscreen() {
    return mFullscreen;
  }

  @NonNull
  public static RtcItemOneToMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemOneToMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcItemOneToMultiVideoBinding>inflateInternal(inflater, R.layout.rtc_item_one_to_multi_video, root, attachToRoot, component);
  }

  /**
   * Passes null as parent and false for attach, so layout parameters declared on the root element
   * are not applied.
   */
  @NonNull
  public static RtcItemOneToMultiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemOneToMultiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcItemOneToMultiVideoBinding>inflateInternal(inflater, R.layout.rtc_item_one_to_multi_video, null, false, component);
  }

  /**
   * view must be the root of an inflated rtc_item_one_to_multi_video layout.
   */
  public static RtcItemOneToMultiVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemOneToMultiVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtcItemOneToMultiVideoBinding)bind(component, view, R.layout.rtc_item_one_to_multi_video);
  }
}
