/*
 * Exposes typed references to the views, custom widgets and included-layout bindings of the
 * rtc_activity_live_otm layout. It also provides static factories that inflate that layout or wrap
 * a view already inflated from it. All inflate overloads go to ViewDataBinding.inflateInternal,
 * and both bind overloads go to ViewDataBinding.bind, with R.layout.rtc_activity_live_otm. The
 * data binding library therefore chooses the concrete subclass that fills the fields.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.OTMChatView;
import com.zalrerex.comon_ui.view.DraggableRecyclerView;
import com.zalrerex.widget.MultipleStatusLayout;

import master.flame.danmaku.ui.widget.DanmakuView;

public abstract class RtcActivityLiveOtmBinding extends ViewDataBinding {
  /**
   * The included layouts appear here as binding objects: bottomBar, includeFlSwitchMode,
   * llBadNetStatus, otmRoll, rightOpratorRl, toolBar and whiboardOprator. Their views are reached
   * through those bindings.
   */
  @NonNull
  public final RtcLayoutBottomBarBinding bottomBar;

  @NonNull
  public final ConstraintLayout conRtcChat;

  @NonNull
  public final ConstraintLayout conRtcChatSend;

  /**
   * This class only holds the reference to this view from the imported danmaku package. Starting,
   * pausing or releasing it is left to callers.
   */
  @NonNull
  public final DanmakuView dkvDanmu;

  @NonNull
  public final FrameLayout flFullScreen;

  @NonNull
  public final FrameLayout flInterAction;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flRmtpVideo;

  @NonNull
  public final FrameLayout flRmtpVideoParent;

  @NonNull
  public final FrameLayout flRvVideoParent;

  @NonNull
  public final RtcLayoutSwithModeTipsBinding includeFlSwitchMode;

  @NonNull
  public final ImageView ivRtcVideoFlag;

  @NonNull
  public final FrameLayout liveModeLayoutContainer;

  @NonNull
  public final RtcLayoutNetWorkErrorTipsBinding llBadNetStatus;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This is a ConstraintLayout here, whereas the mix layout's llParent is a LinearLayout. Code
   * shared by both screens cannot treat the fields as the same type.
   */
  @NonNull
  public final ConstraintLayout llParent;

  @NonNull
  public final MultipleStatusLayout mlMultiStatus;

  @NonNull
  public final RtcLayoutOtmRollBinding otmRoll;

  @NonNull
  public final OTMChatView otmRtcChat;

  @NonNull
  public final RtcLayoutLiveOtmRightOpratorBinding rightOpratorRl;

  /**
   * This is typed as DraggableRecyclerView, unlike the plain RecyclerView field of the mix layout
   * binding.
   */
  @NonNull
  public final DraggableRecyclerView rvVideo;

  @NonNull
  public final RtcToolBarBinding toolBar;

  @NonNull
  public final TextView tvRtcSend;

  @NonNull
  public final TextView tvRtcVideoSpace;

  @NonNull
  public final View viewAnchor;

  @NonNull
  public final View viewTopRtcVideoSpace;

  @NonNull
  public final RtcLayoutWhiteboardOpratorParentBinding whiboardOprator;

  /**
   * Parameters follow the field names in alphabetical order, and each one is stored unchanged. A
   * subclass must cast its slots in exactly this order: two same-typed arguments, such as the
   * FrameLayouts or TextViews, could be swapped without a compile error.
   */
  protected RtcActivityLiveOtmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RtcLayoutBottomBarBinding bottomBar, ConstraintLayout conRtcChat,
      ConstraintLayout conRtcChatSend, DanmakuView dkvDanmu, FrameLayout flFullScreen,
      FrameLayout flInterAction, FrameLayout flLottery, FrameLayout flRmtpVideo,
      FrameLayout flRmtpVideoParent, FrameLayout flRvVideoParent,
      RtcLayoutSwithModeTipsBinding includeFlSwitchMode, ImageView ivRtcVideoFlag,
      FrameLayout liveModeLayoutContainer, RtcLayoutNetWorkErrorTipsBinding llBadNetStatus,
      LinearLayout llContainer, ConstraintLayout llParent, MultipleStatusLayout mlMultiStatus,
      RtcLayoutOtmRollBinding otmRoll, OTMChatView otmRtcChat,
      RtcLayoutLiveOtmRightOpratorBinding rightOpratorRl, DraggableRecyclerView rvVideo,
      RtcToolBarBinding toolBar, TextView tvRtcSend, TextView tvRtcVideoSpace, View viewAnchor,
      View viewTopRtcVideoSpace, RtcLayoutWhiteboardOpratorParentBinding whiboardOprator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.conRtcChat = conRtcChat;
    this.conRtcChatSend = conRtcChatSend;
    this.dkvDanmu = dkvDanmu;
    this.flFullScreen = flFullScreen;
    this.flInterAction = flInterAction;
    this.flLottery = flLottery;
    this.flRmtpVideo = flRmtpVideo;
    this.flRmtpVideoParent = flRmtpVideoParent;
    this.flRvVideoParent = flRvVideoParent;
    this.includeFlSwitchMode = includeFlSwitchMode;
    this.ivRtcVideoFlag = ivRtcVideoFlag;
    this.liveModeLayoutContainer = liveModeLayoutContainer;
    this.llBadNetStatus = llBadNetStatus;
    this.llContainer = llContainer;
    this.llParent = llParent;
    this.mlMultiStatus = mlMultiStatus;
    this.otmRoll = otmRoll;
    this.otmRtcChat = otmRtcChat;
    this.rightOpratorRl = rightOpratorRl;
    this.rvVideo = rvVideo;
    this.toolBar = toolBar;
    this.tvRtcSend = tvRtcSend;
    this.tvRtcVideoSpace = tvRtcVideoSpace;
    this.viewAnchor = viewAnchor;
    this.viewTopRtcVideoSpace = viewTopRtcVideoSpace;
    this.whiboardOprator = whiboardOprator;
  }

  @NonNull
  public static RtcActivityLiveOtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveOtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build and which layout to inflate.
    return ViewDataBinding.<RtcActivityLiveOtmBinding>inflateInternal(inflater, R.layout.rtc_activity_live_otm, root, attachToRoot, component);
  }

  @NonNull
  public static RtcActivityLiveOtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcActivityLiveOtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false return a detached root with no parent layout
    // params, so the caller must attach it.
    return ViewDataBinding.<RtcActivityLiveOtmBinding>inflateInternal(inflater, R.layout.rtc_activity_live_otm, null, false, component);
  }

  public static RtcActivityLiveOtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcActivityLiveOtmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from rtc_activity_live_otm.
    return (RtcActivityLiveOtmBinding)bind(component, view, R.layout.rtc_activity_live_otm);
  }
}
