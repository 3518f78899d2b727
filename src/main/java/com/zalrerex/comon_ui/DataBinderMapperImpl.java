/*
 * Resolves data-binding layouts to binding classes for this module: getDataBinder turns a layout
 * resource id into a local constant, checks the root view's tag and builds the matching binding.
 * getLayoutId and convertBrIdToString translate tags and variable ids through two lazily built
 * tables, and anything unknown yields null or 0. collectDependencies adds the library's
 * base-adapter mapper so its ids resolve too.
 */
package com.zalrerex.comon_ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.databinding.CommonFragmentDocumentDowmloadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the common layouts that this program inflates through data binding to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONFRAGMENTDOCUMENTDOWMLOAD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_document_dowmload, LAYOUT_COMMONFRAGMENTDOCUMENTDOWMLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts not in the table give 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONFRAGMENTDOCUMENTDOWMLOAD: {
          // The tag written on the inflated root must name this layout and its variant 0; any
          // other tag is rejected with an exception.
          if ("layout/common_fragment_document_dowmload_0".equals(tag)) {
            return new CommonFragmentDocumentDowmloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_document_dowmload is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings are not mapped: both paths return null.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same value that means no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes, so each table is filled only when first used; InnerBrLookup covers only
   * ids 0, 4 and 5 of BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(4, "clickHandler");
      sKeys.put(5, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/common_fragment_document_dowmload_0", R.layout.common_fragment_document_dowmload);
    }
  }
}
