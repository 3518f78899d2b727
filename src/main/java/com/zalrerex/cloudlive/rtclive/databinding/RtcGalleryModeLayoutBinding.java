/*
 * Exposes the two views of rtc_gallery_mode_layout, a FrameLayout and a RecyclerView. Every
 * inflate and bind overload routes to ViewDataBinding with that layout id, which constructs the
 * concrete subclass. The overloads without a component argument use DataBindingUtil's default
 * component, and the ones taking a component are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;

public abstract class RtcGalleryModeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout liveStatus;

  @NonNull
  public final RecyclerView rvGalleryVideo;

  /**
   * A subclass passes the FrameLayout first and the RecyclerView second; both fields are final and
   * set only here.
   */
  protected RtcGalleryModeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout liveStatus, RecyclerView rvGalleryVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveStatus = liveStatus;
    this.rvGalleryVideo = rvGalleryVideo;
  }

  @NonNull
  public static RtcGalleryModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcGalleryModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtcGalleryModeLayoutBinding>inflateInternal(inflater, R.layout.rtc_gallery_mode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RtcGalleryModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcGalleryModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back unattached.
    return ViewDataBinding.<RtcGalleryModeLayoutBinding>inflateInternal(inflater, R.layout.rtc_gallery_mode_layout, null, false, component);
  }

  public static RtcGalleryModeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcGalleryModeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from rtc_gallery_mode_layout; the layout id chooses the binding class
    // that this cast expects.
    return (RtcGalleryModeLayoutBinding)bind(component, view, R.layout.rtc_gallery_mode_layout);
  }
}
