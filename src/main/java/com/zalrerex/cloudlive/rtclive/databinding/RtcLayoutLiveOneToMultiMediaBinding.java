/*
 * Gives callers typed access to the multimedia layout's inner FrameLayout. A caller can get it in
 * two ways: by inflating the layout fresh, or by binding a view tree that is already inflated.
 * Every inflate and bind overload ends in ViewDataBinding's internal inflate or bind with this
 * layout's resource id. When the caller gives no component, DataBindingUtil's default component is
 * filled in. The concrete subclass does the view lookup; this abstract type only holds the field
 * and the entry points.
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
 * Typed view references for rtc_layout_live_one_to_multi_media, the multimedia area over the whiteboard.
 */
public abstract class RtcLayoutLiveOneToMultiMediaBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's view lookup; it is the inner frame, not the
   * layout root.
   */
  @NonNull
  public final FrameLayout flMultiMedia;

  protected RtcLayoutLiveOneToMultiMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMultiMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMultiMedia = flMultiMedia;
  }

  @NonNull
  public static RtcLayoutLiveOneToMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutLiveOneToMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcLayoutLiveOneToMultiMediaBinding>inflateInternal(inflater, R.layout.rtc_layout_live_one_to_multi_media, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutLiveOneToMultiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutLiveOneToMultiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<RtcLayoutLiveOneToMultiMediaBinding>inflateInternal(inflater, R.layout.rtc_layout_live_one_to_multi_media, null, false, component);
  }

  public static RtcLayoutLiveOneToMultiMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutLiveOneToMultiMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, which is typed as plain ViewDataBinding.
    return (RtcLayoutLiveOneToMultiMediaBinding)bind(component, view, R.layout.rtc_layout_live_one_to_multi_media);
  }
}
