/*
 * Concrete holder for rtc_layout_quesiton. mapBindings scans the inflated tree into a three-slot
 * array, with slot 0 holding the RelativeLayout root and the other slots placed by sViewsWithIds.
 * The private constructor passes slots 2 and 1 up as llLanchQuestion and rvQuestion. The layout
 * binds no variables, so the dirty-flag methods only track whether a rebind request is still
 * pending.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;

public class RtcLayoutQuesitonBindingImpl extends RtcLayoutQuesitonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slots in the bindings array; for example, rv_question
        // lands at bindings[1].
        sViewsWithIds.put(R.id.rv_question, 1);
        sViewsWithIds.put(R.id.ll_lanch_question, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RtcLayoutQuesitonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RtcLayoutQuesitonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this holder on root so it can be found from the view later.
        // invalidateAll then marks the holder dirty and schedules a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with all bits set, which hasPendingBindings reads as pending. The
     * constructor's invalidateAll replaces it with 1, and executeBindings resets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
