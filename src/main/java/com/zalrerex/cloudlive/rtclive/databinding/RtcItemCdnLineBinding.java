/*
 * Holds the single TextView of rtc_item_cdn_line. Every inflate and bind overload routes to
 * ViewDataBinding with that layout id, which builds the concrete subclass and passes tvContent
 * through the protected constructor.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;

public abstract class RtcItemCdnLineBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Only tvContent is exposed here; the root view is reached through ViewDataBinding's getRoot.
   */
  protected RtcItemCdnLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static RtcItemCdnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemCdnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<RtcItemCdnLineBinding>inflateInternal(inflater, R.layout.rtc_item_cdn_line, root, attachToRoot, component);
  }

  @NonNull
  public static RtcItemCdnLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemCdnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back unattached.
    return ViewDataBinding.<RtcItemCdnLineBinding>inflateInternal(inflater, R.layout.rtc_item_cdn_line, null, false, component);
  }

  /**
   * The view must come from rtc_item_cdn_line for the cast in the overload below to hold.
   */
  public static RtcItemCdnLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemCdnLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtcItemCdnLineBinding)bind(component, view, R.layout.rtc_item_cdn_line);
  }
}
