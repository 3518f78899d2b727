/*
 * Declares the two view references of rtc_layout_action_lottery_stop, ivLotteryClose and
 * rvLotteryWinningList, and the static factories that return a binding of this type. Inflate
 * overloads with a parent leave attaching to attachToRoot, and those without one inflate detached.
 * Every path reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.rtc_layout_action_lottery_stop, using DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_layout_action_lottery_stop, the winners of a lottery and its close button.
 */
public abstract class RtcLayoutActionLotteryStopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLotteryClose;

  @NonNull
  public final RecyclerView rvLotteryWinningList;

  /**
   * Stores the views in the order the concrete subclass passes them: the ImageView first, then the
   * RecyclerView.
   */
  protected RtcLayoutActionLotteryStopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLotteryClose,
      RecyclerView rvLotteryWinningList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLotteryClose = ivLotteryClose;
    this.rvLotteryWinningList = rvLotteryWinningList;
  }

  @NonNull
  public static RtcLayoutActionLotteryStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutActionLotteryStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutActionLotteryStopBinding>inflateInternal(inflater, R.layout.rtc_layout_action_lottery_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutActionLotteryStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutActionLotteryStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root whose layout_ attributes
    // get no parent LayoutParams until it is added somewhere.
    return ViewDataBinding.<RtcLayoutActionLotteryStopBinding>inflateInternal(inflater, R.layout.rtc_layout_action_lottery_stop, null, false, component);
  }

  public static RtcLayoutActionLotteryStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutActionLotteryStopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of this layout.
    return (RtcLayoutActionLotteryStopBinding)bind(component, view, R.layout.rtc_layout_action_lottery_stop);
  }
}
