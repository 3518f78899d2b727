/*
 * Holds references for a layout with a video RecyclerView and two child bindings, rightOperatorRl
 * and whiteboardOperator, whose own fields reach further views. Callers get an instance either
 * from the inflate overloads, which inflate R.layout.rtc_layout_course_ward_mode, or from bind on
 * an existing root. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for rtc_layout_course_ward_mode, the course-ware live mode (another version's screen: compiled, not shown here).
 */
public abstract class RtcLayoutCourseWardModeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final RtcLayoutLiveOtmRightOpratorBinding rightOperatorRl;

  @NonNull
  public final RtcLayoutWhiteboardOpratorParentBinding whiteboardOperator;

  /**
   * Fields are final and set once here, so a binding stays tied to the views it was built from.
   */
  protected RtcLayoutCourseWardModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvVideo, RtcLayoutLiveOtmRightOpratorBinding rightOperatorRl, RtcLayoutWhiteboardOpratorParentBinding whiteboardOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
    this.rightOperatorRl = rightOperatorRl;
    this.whiteboardOperator = whiteboardOperator;
  }

  @NonNull
  public static RtcLayoutCourseWardModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtcLayoutCourseWardModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; either way the binding
    // returned belongs to the layout's own root view.
    return ViewDataBinding.<RtcLayoutCourseWardModeBinding>inflateInternal(inflater, R.layout.rtc_layout_course_ward_mode, root, attachToRoot, component);
  }

  public static RtcLayoutCourseWardModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtcLayoutCourseWardModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on view being this layout's root for the downcast.
    return (RtcLayoutCourseWardModeBinding)bind(component, view, R.layout.rtc_layout_course_ward_mode);
  }
}
