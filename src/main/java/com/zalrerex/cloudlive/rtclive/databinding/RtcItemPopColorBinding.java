/*
 * Holds the single colorView reference of a colour swatch layout and the static factories that
 * inflate R.layout.rtc_item_pop_color or attach to an existing view of it. The layout declares no
 * data variables, so nothing in the binding writes to colorView. The non-deprecated inflate and
 * bind pass DataBindingUtil's default component to the deprecated overloads that do the work.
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

/**
 * Typed view references for rtc_item_pop_color, a pen colour of the drawing panel.
 */
public abstract class RtcItemPopColorBinding extends ViewDataBinding {
  @NonNull
  public final View colorView;

  protected RtcItemPopColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
  }

  @NonNull
  public static RtcItemPopColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcItemPopColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to it.
    return ViewDataBinding.<RtcItemPopColorBinding>inflateInternal(inflater, R.layout.rtc_item_pop_color, root, attachToRoot, component);
  }

  public static RtcItemPopColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcItemPopColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RtcItemPopColorBinding)bind(component, view, R.layout.rtc_item_pop_color);
  }
}
