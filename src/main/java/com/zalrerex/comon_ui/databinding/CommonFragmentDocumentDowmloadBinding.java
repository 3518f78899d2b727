/*
 * Base type of the generated binding for the handout list layout: it holds the SwipeRecyclerView
 * reference and offers static inflate and bind factories that all end in ViewDataBinding's
 * internal inflate or bind with this layout's id. The concrete class comes from the module's
 * mapper, which matches the root tag.
 */
package com.zalrerex.comon_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zalrerex.cloudlive.rtclive.R;

/**
 * Typed view references for common_fragment_document_dowmload, the handout list.
 */
public abstract class CommonFragmentDocumentDowmloadBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerview;

  /**
   * The local field count tells the base class how many observable fields the subclass watches.
   */
  protected CommonFragmentDocumentDowmloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonFragmentDocumentDowmloadBinding>inflateInternal(inflater, R.layout.common_fragment_document_dowmload, root, attachToRoot, component);
  }

  @NonNull
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonFragmentDocumentDowmloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<CommonFragmentDocumentDowmloadBinding>inflateInternal(inflater, R.layout.common_fragment_document_dowmload, null, false, component);
  }

  public static CommonFragmentDocumentDowmloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonFragmentDocumentDowmloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns the Impl subclass for this layout and throws on a
    // wrong tag.
    return (CommonFragmentDocumentDowmloadBinding)bind(component, view, R.layout.common_fragment_document_dowmload);
  }
}
