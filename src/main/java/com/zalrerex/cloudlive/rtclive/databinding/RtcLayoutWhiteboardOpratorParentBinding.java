/*
 * Describes the whiteboard operator parent layout: a root FrameLayout, two further frames, and two
 * included layouts, the multimedia area and an empty-whiteboard view. Each included layout is
 * exposed as its own binding. Because the fields mix raw views with nested bindings, code reaches
 * deeper views by chaining, as in multimediaLayout.flMultiMedia. Construction stores all five
 * references once. The concrete subclass decides which view fills which field and links the two
 * nested bindings to this one. The public inflate and bind methods supply DataBindingUtil's
 * default component and go through deprecated overloads that pass this layout's resource id to
 * ViewDataBinding.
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
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiEmptyWhiteboardBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiMediaBinding;

/**
 * Typed view references for rtc_layout_whiteboard_oprator_parent: the whiteboard, the desktop share, the multimedia area and the empty placeholder.
 */
public abstract class RtcLayoutWhiteboardOpratorParentBinding extends ViewDataBinding {
  /**
   * Frame mapped from the fl_desktop_layout id.
   */
  @NonNull
  public final FrameLayout flDesktopLayout;

  /**
   * Nested binding of the included multimedia layout.
   */
  @NonNull
  public final RtcLayoutLiveOneToMultiMediaBinding multimediaLayout;

  /**
   * The root of this layout, not a child.
   */
  @NonNull
  public final FrameLayout parentViewgroup;

  /**
   * Nested binding of the included empty-whiteboard layout.
   */
  @NonNull
  public final RtcLayoutLiveOneToMultiEmptyWhiteboardBinding rlEmptyWhiteboard;

  /**
   * Frame mapped from the whiteboard_fl id.
   */
  @NonNull
  public final FrameLayout whiteboardFl;

  protected RtcLayoutWhiteboardOpratorParentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flDesktopLayout, RtcLayoutLiveOneToMultiMediaBinding multimediaLayout, FrameLayout parentViewgroup, RtcLayoutLiveOneToMultiEmptyWhiteboardBinding rlEmptyWhiteboard, FrameLayout whiteboardFl) {
    // Each assignment follows the super call, so these fields are still null while the base
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDesktopLayout = flDesktopLayout;
    this.multimediaLayout = multimediaLayout;
    this.parentViewgroup = parentViewgroup;
    this.rlEmptyWhiteboard = rlEmptyWhiteboard;
    this.whiteboardFl = whiteboardFl;
  }

  @NonNull
  public static RtcLayoutWhiteboardOpratorParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutWhiteboardOpratorParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The only place where the parent-aware route names this layout's resource id.
    return ViewDataBinding.<RtcLayoutWhiteboardOpratorParentBinding>inflateInternal(inflater, R.layout.rtc_layout_whiteboard_oprator_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RtcLayoutWhiteboardOpratorParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutWhiteboardOpratorParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null parent, no attach.
    return ViewDataBinding.<RtcLayoutWhiteboardOpratorParentBinding>inflateInternal(inflater, R.layout.rtc_layout_whiteboard_oprator_parent, null, false, component);
  }

  public static RtcLayoutWhiteboardOpratorParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutWhiteboardOpratorParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result to this type.
    return (RtcLayoutWhiteboardOpratorParentBinding)bind(component, view, R.layout.rtc_layout_whiteboard_oprator_parent);
  }
}
