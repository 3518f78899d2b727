/*
 * Exposes the responder frame of rtc_fragment_responder as the final field flResponder and offers
 * static inflate and bind factories. The short overloads fill in DataBindingUtil's default
 * component and call the deprecated ones. Those pass R.layout.rtc_fragment_responder to
 * ViewDataBinding, so the library builds the concrete subclass, which hands the frame to the
 * protected constructor. Other code reaches the frame only through that field.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_fragment_responder, the frame that holds the responder view.
 */
public abstract class RtcFragmentResponderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flResponder;

  protected RtcFragmentResponderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flResponder) {
    // The local field count is forwarded unchanged; the Impl passes 0, as it has no observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.flResponder = flResponder;
  }

  @NonNull
  public static RtcFragmentResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcFragmentResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root and the binding is still returned; with
    // false, root is used only for layout params.
    return ViewDataBinding.<RtcFragmentResponderBinding>inflateInternal(inflater, R.layout.rtc_fragment_responder, root, attachToRoot, component);
  }

  @NonNull
  public static RtcFragmentResponderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcFragmentResponderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params.
    return ViewDataBinding.<RtcFragmentResponderBinding>inflateInternal(inflater, R.layout.rtc_fragment_responder, null, false, component);
  }

  public static RtcFragmentResponderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcFragmentResponderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view already inflated from rtc_fragment_responder; the layout id
    // chooses the class and the result is cast.
    return (RtcFragmentResponderBinding)bind(component, view, R.layout.rtc_fragment_responder);
  }
}
