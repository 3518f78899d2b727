/*
 * Abstract data binding for the rtc_layout_bottom_bar layout, exposing its nineteen named views as
 * final fields that a subclass passes to the protected constructor. Callers get an instance
 * through the static inflate or bind overloads. All of these end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.widget.round.RoundTextView;

public abstract class RtcLayoutBottomBarBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, unlike the other two containers, flRtc and rlIvFlower.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FrameLayout flRtc;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDanmu;

  @NonNull
  public final ImageView ivDocumentDownload;

  @NonNull
  public final ImageView ivExchangeVideoPpt;

  @NonNull
  public final ImageView ivFlower;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivNumberOne;

  @NonNull
  public final ImageView ivNumberTwo;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRtcApply;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final RelativeLayout rlIvFlower;

  @NonNull
  public final RoundTextView tvChat;

  @NonNull
  public final TextView tvFlowerNum;

  @NonNull
  public final RoundTextView tvRtcTip;

  /**
   * Parameters follow the fields' alphabetical order. Thirteen of them are ImageView, so a
   * subclass that passed two in swapped positions would still compile but wire each field to the
   * other view. Any edit to this list must be mirrored in the subclass.
   */
  protected RtcLayoutBottomBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBar, FrameLayout flRtc, ImageView ivChat, ImageView ivDanmu,
      ImageView ivDocumentDownload, ImageView ivExchangeVideoPpt, ImageView ivFlower,
      ImageView ivFullScreen, ImageView ivNumberOne, ImageView ivNumberTwo, ImageView ivOk,
      ImageView ivQuestion, ImageView ivRight, ImageView ivRtcApply, ImageView ivVote,
      RelativeLayout rlIvFlower, RoundTextView tvChat, TextView tvFlowerNum,
      RoundTextView tvRtcTip) {
    // _localFieldCount goes to the base class, which sizes its tracking of observable fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.flRtc = flRtc;
    this.ivChat = ivChat;
    this.ivDanmu = ivDanmu;
    this.ivDocumentDownload = ivDocumentDownload;
    this.ivExchangeVideoPpt = ivExchangeVideoPpt;
    this.ivFlower = ivFlower;
    this.ivFullScreen = ivFullScreen;
    this.ivNumberOne = ivNumberOne;
    this.ivNumberTwo = ivNumberTwo;
    this.ivOk = ivOk;
    this.ivQuestion = ivQuestion;
    this.ivRight = ivRight;
    this.ivRtcApply = ivRtcApply;
    this.ivVote = ivVote;
    this.rlIvFlower = rlIvFlower;
    this.tvChat = tvChat;
    this.tvFlowerNum = tvFlowerNum;
    this.tvRtcTip = tvRtcTip;
  }

  @NonNull
  public static RtcLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rtc_layout_bottom_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static RtcLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and creates the binding registered for its id; the type
    // argument only fixes the return type.
    return ViewDataBinding.<RtcLayoutBottomBarBinding>inflateInternal(inflater, R.layout.rtc_layout_bottom_bar, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.rtc_layout_bottom_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static RtcLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller must add its root to a container for it to appear.
    return ViewDataBinding.<RtcLayoutBottomBarBinding>inflateInternal(inflater, R.layout.rtc_layout_bottom_bar, null, false, component);
  }

  public static RtcLayoutBottomBarBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static RtcLayoutBottomBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast narrows
    // the base type returned.
    return (RtcLayoutBottomBarBinding)bind(component, view, R.layout.rtc_layout_bottom_bar);
  }
}
