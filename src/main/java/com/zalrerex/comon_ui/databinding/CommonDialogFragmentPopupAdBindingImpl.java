/*
 * Implements the popup ad binding by mapping the layout's views into a five-slot array and then
 * keeping the time label in step with the bound PopupItem. setData and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and, when either bit is set, writes the formatted duration into tvTime. The other views are
 * only exposed and are never written here.
 */
package com.zalrerex.comon_ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.BR;

public class CommonDialogFragmentPopupAdBindingImpl extends CommonDialogFragmentPopupAdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slot 0 is the root, and slot 1 (tvTime)
        // has no entry here, so mapBindings fills it from the layout's binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivPopup, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonDialogFragmentPopupAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: the root, tvTime and the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonDialogFragmentPopupAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.zalrerex.widget.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read these tags, so they are cleared here.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll marks everything dirty, so
        // the first rebind fills tvTime even before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 stands for a full refresh and covers a pending
                // 0x1, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Starts true because mDirtyFlags begins with all bits set and the constructor's invalidateAll
     * keeps it nonzero. It turns false only after executeBindings clears the flags.
     */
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
        // Only BR.data is handled; any other ID leaves the binding unchanged and returns false.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zalrerex.sdk.module.PopupItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zalrerex.sdk.module.PopupItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed. The lock pairs with the read-and-clear in
            // executeBindings, so a set made during a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change is
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock lets later setData calls mark new work
        // while this pass runs on the old flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataDuration = 0;
        com.zalrerex.sdk.module.PopupItem data = mData;
        java.lang.String javaLangStringGetResourcesTvTimeAndroidStringCommonPopupAdTimeLableDataDuration = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the duration stays 0, and the label is still formatted, using 0.
                if (data != null) {
                    // read data.duration
                    dataDuration = data.duration;
                }


                // read tvTime.getResources().getString(R.string.common_popup_ad_time_lable, data.duration)
                javaLangStringGetResourcesTvTimeAndroidStringCommonPopupAdTimeLableDataDuration = tvTime.getResources().getString(R.string.common_popup_ad_time_lable, dataDuration);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, setData with duration 15 sets flag 0x1; 0x1 & 0x3 is nonzero, so the
            // label becomes the resource string formatted with 15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringGetResourcesTvTimeAndroidStringCommonPopupAdTimeLableDataDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
