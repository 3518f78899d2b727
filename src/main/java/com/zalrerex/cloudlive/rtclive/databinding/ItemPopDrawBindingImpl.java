/*
 * Declares the data-binding type for the rtc_item_pop_draw layout, holding a FrameLayout and an
 * ImageView as final fields and offering static inflate and bind factories. Every factory passes
 * that layout id to ViewDataBinding, which produces the concrete binding object. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;

public abstract class ItemPopDrawBindingImpl extends ViewDataBinding {
  @Nullable
  public final FrameLayout drawParentFl;

  @Nullable
  public final ImageView drawTypeIv;

  protected ItemPopDrawBindingImpl(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawParentFl, ImageView drawTypeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawParentFl = drawParentFl;
    this.drawTypeIv = drawTypeIv;
  }

  @NonNull
  public static ItemPopDrawBindingImpl inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopDrawBindingImpl inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast means
    // that binding must extend this abstract type.
    return (ItemPopDrawBindingImpl)ViewDataBinding.<ItemPopDrawBindingImpl>inflateInternal(inflater, R.layout.rtc_item_pop_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopDrawBindingImpl inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopDrawBindingImpl inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPopDrawBindingImpl)ViewDataBinding.<ItemPopDrawBindingImpl>inflateInternal(inflater, R.layout.rtc_item_pop_draw, null, false, component);
  }

  public static ItemPopDrawBindingImpl bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopDrawBindingImpl bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate methods, so the view passed in is expected to be an
    // inflated rtc_item_pop_draw tree.
    return (ItemPopDrawBindingImpl)bind(component, view, R.layout.rtc_item_pop_draw);
  }
}
