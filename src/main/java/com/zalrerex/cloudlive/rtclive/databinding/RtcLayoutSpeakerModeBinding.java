/*
 * Declares the data-binding holder for rtc_layout_speaker_mode, exposing fifteen of its views as
 * final fields. Inflation and binding run through ViewDataBinding's inflateInternal and bind with
 * this layout's id. The overloads without a component first fetch DataBindingUtil's default one.
 * Instances come from those calls, and the protected constructor only stores the views it is
 * handed.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.ProcessView;
import com.zalrerex.widget.round.RoundImageView;
import com.zalrerex.widget.round.RoundLinearLayout;

public abstract class RtcLayoutSpeakerModeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSpeakerAllClose;

  @NonNull
  public final FrameLayout flVideoLayout;

  @NonNull
  public final FrameLayout flVideoParent;

  @NonNull
  public final RoundImageView fullExitScreen;

  @NonNull
  public final ImageView ivSpeakerAllCloseAvatar;

  @NonNull
  public final ImageView ivSpeakerAudio;

  @NonNull
  public final ProcessView ivSpeakerAudioProcess;

  @NonNull
  public final ImageView ivSpeakerLogo;

  /**
   * liveStatus is the layout's root view. The subclass fills it from bindings slot 0, not from an
   * entry in its id table.
   */
  @NonNull
  public final FrameLayout liveStatus;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final ProgressBar progressSpeakerLoading;

  @NonNull
  public final TextView rtcSpeakerModeTvName;

  @NonNull
  public final FrameLayout rtcSpeakerRvVideoParent;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * The parameters follow field name order, not the order of views in the layout. The subclass
   * must therefore match each argument to its named field rather than to its slot number.
   */
  protected RtcLayoutSpeakerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSpeakerAllClose, FrameLayout flVideoLayout, FrameLayout flVideoParent,
      RoundImageView fullExitScreen, ImageView ivSpeakerAllCloseAvatar, ImageView ivSpeakerAudio,
      ProcessView ivSpeakerAudioProcess, ImageView ivSpeakerLogo, FrameLayout liveStatus,
      RoundLinearLayout llBottom, ProgressBar progressSpeakerLoading,
      TextView rtcSpeakerModeTvName, FrameLayout rtcSpeakerRvVideoParent, RecyclerView rvVideo,
      FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSpeakerAllClose = flSpeakerAllClose;
    this.flVideoLayout = flVideoLayout;
    this.flVideoParent = flVideoParent;
    this.fullExitScreen = fullExitScreen;
    this.ivSpeakerAllCloseAvatar = ivSpeakerAllCloseAvatar;
    this.ivSpeakerAudio = ivSpeakerAudio;
    this.ivSpeakerAudioProcess = ivSpeakerAudioProcess;
    this.ivSpeakerLogo = ivSpeakerLogo;
    this.liveStatus = liveStatus;
    this.llBottom = llBottom;
    this.progressSpeakerLoading = progressSpeakerLoading;
    this.rtcSpeakerModeTvName = rtcSpeakerModeTvName;
    this.rtcSpeakerRvVideoParent = rtcSpeakerRvVideoParent;
    this.rvVideo = rvVideo;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static RtcLayoutSpeakerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutSpeakerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutSpeakerModeBinding>inflateInternal(inflater, R.layout.rtc_layout_speaker_mode, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutSpeakerModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a root, the component variant below always inflates detached, passing null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutSpeakerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutSpeakerModeBinding>inflateInternal(inflater, R.layout.rtc_layout_speaker_mode, null, false, component);
  }

  public static RtcLayoutSpeakerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutSpeakerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the shared bind routine builds this layout's holder for view, and
    // the result is cast to this abstract type.
    return (RtcLayoutSpeakerModeBinding)bind(component, view, R.layout.rtc_layout_speaker_mode);
  }
}
