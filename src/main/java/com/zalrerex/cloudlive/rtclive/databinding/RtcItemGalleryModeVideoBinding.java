/*
 * Holds final references to ten views, filled once through the constructor, plus static entry
 * points that create a binding for R.layout.rtc_item_gallery_mode_video or attach one to an
 * existing view of it. The three-argument inflate and the one-argument bind fetch
 * DataBindingUtil's default component and forward to their deprecated overloads, which call
 * inflateInternal or the base bind with this layout's id and return the result typed as this
 * class. No data variables are declared, so there are no setters and nothing here writes to the
 * views.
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
import com.zalrerex.widget.ProcessView;
import com.zalrerex.widget.round.RoundLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_item_gallery_mode_video, a tile of the gallery live mode (another version's screen: compiled, not shown here).
 */
public abstract class RtcItemGalleryModeVideoBinding extends ViewDataBinding {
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
  public final ImageView ivRtcFullExitScreen;

  @NonNull
  public final RoundLinearLayout llBottom;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvAwardCount;

  @NonNull
  public final FrameLayout videoLayout;

  /**
   * _localFieldCount is the number of observable fields the base class will track. Each view
   * argument is stored exactly as given, in the order the caller resolved them.
   */
  protected RtcItemGalleryModeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout allClose, LinearLayout awardLl, ImageView ivAllCloseAvatar, ImageView ivAudio, ProcessView ivAudioProcess, ImageView ivRtcFullExitScreen, RoundLinearLayout llBottom, ProgressBar progressLoading, TextView tvAwardCount, FrameLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allClose = allClose;
    this.awardLl = awardLl;
    this.ivAllCloseAvatar = ivAllCloseAvatar;
    this.ivAudio = ivAudio;
    this.ivAudioProcess = ivAudioProcess;
    this.ivRtcFullExitScreen = ivRtcFullExitScreen;
    this.llBottom = llBottom;
    this.progressLoading = progressLoading;
    this.tvAwardCount = tvAwardCount;
    this.videoLayout = videoLayout;
  }

  @NonNull
  public static RtcItemGalleryModeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemGalleryModeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the top element.
    return ViewDataBinding.<RtcItemGalleryModeVideoBinding>inflateInternal(inflater, R.layout.rtc_item_gallery_mode_video, root, attachToRoot, component);
  }

  public static RtcItemGalleryModeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemGalleryModeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated rtc_item_gallery_mode_video layout.
    return (RtcItemGalleryModeVideoBinding)bind(component, view, R.layout.rtc_item_gallery_mode_video);
  }
}
