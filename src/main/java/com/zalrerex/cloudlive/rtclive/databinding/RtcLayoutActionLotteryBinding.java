/*
 * Declares the rvLottery reference, a BlockTouchRecyclerView, for rtc_layout_action_lottery, and
 * the static ways to obtain a binding of this type. Four inflate overloads and two bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.rtc_layout_action_lottery. The
 * ones without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.BlockTouchRecyclerView;

/**
 * Typed view references for rtc_layout_action_lottery, the rolling list of a lottery being drawn.
 */
public abstract class RtcLayoutActionLotteryBinding extends ViewDataBinding {
  @NonNull
  public final BlockTouchRecyclerView rvLottery;

  protected RtcLayoutActionLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockTouchRecyclerView rvLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLottery = rvLottery;
  }

  @NonNull
  public static RtcLayoutActionLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutActionLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutActionLotteryBinding>inflateInternal(inflater, R.layout.rtc_layout_action_lottery, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any container and the caller has to add the returned root to a parent itself.
   */
  @NonNull
  public static RtcLayoutActionLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutActionLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutActionLotteryBinding>inflateInternal(inflater, R.layout.rtc_layout_action_lottery, null, false, component);
  }

  /**
   * Wraps an existing view tree; the view must be the root of this layout for the cast in the
   * overload below to hold.
   */
  public static RtcLayoutActionLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutActionLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtcLayoutActionLotteryBinding)bind(component, view, R.layout.rtc_layout_action_lottery);
  }
}
