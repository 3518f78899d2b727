/*
 * Declares the views of rtc_item_chat_broadcast: an ImageView, a LinearLayout and three TextViews.
 * It also declares one bindable BroadcastEntity property, whose setter is left abstract for the
 * concrete subclass. Every inflate and bind overload routes to ViewDataBinding with that layout
 * id, which builds that subclass and passes the views through the protected constructor. The
 * entity lives in the protected field mBroadcastEntity, and getBroadcastEntity reads it back.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.module.BroadcastEntity;

public abstract class RtcItemChatBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BroadcastEntity mBroadcastEntity;

  /**
   * Views arrive in the order ivIcon, llTop, tvContent, tvParams, tvTime. The three TextViews
   * share a type, so a subclass that swapped them would compile but fill the wrong fields.
   */
  protected RtcItemChatBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llTop, TextView tvContent, TextView tvParams, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvParams = tvParams;
    this.tvTime = tvTime;
  }

  /**
   * Abstract, so the concrete subclass decides how the entity is stored and applied; null is an
   * accepted argument.
   */
  public abstract void setBroadcastEntity(@Nullable BroadcastEntity broadcastEntity);

  /**
   * Returns mBroadcastEntity as it is, which is null before any value has been stored.
   */
  @Nullable
  public BroadcastEntity getBroadcastEntity() {
    return mBroadcastEntity;
  }

  @NonNull
  public static RtcItemChatBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemChatBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<RtcItemChatBroadcastBinding>inflateInternal(inflater, R.layout.rtc_item_chat_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static RtcItemChatBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemChatBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back unattached.
    return ViewDataBinding.<RtcItemChatBroadcastBinding>inflateInternal(inflater, R.layout.rtc_item_chat_broadcast, null, false, component);
  }

  public static RtcItemChatBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemChatBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rtc_item_chat_broadcast; the cast relies on that layout id selecting
    // a subclass of this type.
    return (RtcItemChatBroadcastBinding)bind(component, view, R.layout.rtc_item_chat_broadcast);
  }
}
