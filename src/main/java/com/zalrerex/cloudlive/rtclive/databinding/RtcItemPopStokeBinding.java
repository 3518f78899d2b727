/*
 * Declares the stokeDv DotView reference for rtc_item_pop_stoke and the static entry points that
 * produce a binding of this type. Each inflate overload falls through to inflateInternal with
 * R.layout.rtc_item_pop_stoke, and each bind overload falls through to the library's bind with the
 * same layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.zalrerex.cloudlive.rtclive.common.view.DotView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_item_pop_stoke, a pen width of the drawing panel.
 */
public abstract class RtcItemPopStokeBinding extends ViewDataBinding {
  @NonNull
  public final DotView stokeDv;

  protected RtcItemPopStokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotView stokeDv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stokeDv = stokeDv;
  }

  @NonNull
  public static RtcItemPopStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemPopStokeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcItemPopStokeBinding>inflateInternal(inflater, R.layout.rtc_item_pop_stoke, root, attachToRoot, component);
  }

  public static RtcItemPopStokeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemPopStokeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an rtc_item_pop_stoke inflation, whose
    // concrete binding extends this class.
    return (RtcItemPopStokeBinding)bind(component, view, R.layout.rtc_item_pop_stoke);
  }
}
