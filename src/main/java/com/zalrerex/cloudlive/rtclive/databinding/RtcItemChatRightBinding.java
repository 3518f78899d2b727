/*
 * Declares the name, content and image views of a right-side chat row as public final fields and
 * keeps the bindable chatEntity in a protected field. setChatEntity is abstract, so a subclass
 * decides how the entity reaches the views; getChatEntity only reads the field. Overloads without
 * a component use DataBindingUtil's default and pass R.layout.rtc_item_chat_right to
 * ViewDataBinding, which builds the concrete class. Its members match RtcItemChatLeftBinding, so
 * both rows can be handled alike apart from the layout they inflate.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.module.ChatEntity;

/**
 * Binding for R.layout.rtc_item_chat_right, the user's own chat message, with the variable chatEntity.
 */
public abstract class RtcItemChatRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivImage;

  /**
   * Set by the subclass's setter; it stays null until an entity is stored.
   */
  @Bindable
  protected ChatEntity mChatEntity;

  /**
   * The views arrive in the order tvName, tvContent, ivImage, and a subclass must pass them in
   * that order.
   */
  protected RtcItemChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName, TextView tvContent, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvContent = tvContent;
    this.ivImage = ivImage;
  }

  /**
   * Declared without a body, so every concrete subclass must supply how the entity is stored and
   * shown.
   */
  public abstract void setChatEntity(@Nullable ChatEntity chatEntity);

  @Nullable
  public ChatEntity getChatEntity() {
    return mChatEntity;
  }

  @NonNull
  public static RtcItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<RtcItemChatRightBinding>inflateInternal(inflater, R.layout.rtc_item_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static RtcItemChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemChatRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the row's root takes no parent layout params.
    return ViewDataBinding.<RtcItemChatRightBinding>inflateInternal(inflater, R.layout.rtc_item_chat_right, null, false, component);
  }

  public static RtcItemChatRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for a view already inflated; the result is cast to
    // this type.
    return (RtcItemChatRightBinding)bind(component, view, R.layout.rtc_item_chat_right);
  }
}
