/*
 * Builds the whiteboard operator parent binding from a five-slot view map and keeps it in step
 * with its two included bindings. The static tables put the root at slot 0, the multimedia include
 * at 1, the empty-whiteboard include at 2, and the desktop and whiteboard frames at 3 and 4. The
 * constructor registers both includes as contained bindings. onFieldChange maps local fields 0 and
 * 1 to these includes and sets dirty bits 0x1 and 0x2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on both includes.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcLayoutWhiteboardOpratorParentBindingImpl extends RtcLayoutWhiteboardOpratorParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the includes declared below sit directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Parallel arrays: layout name, target slot and layout id line up by position. So the
        // empty-whiteboard include lands in slot 2 and the multimedia include in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"rtc_layout_live_one_to_multi_empty_whiteboard", "rtc_layout_live_one_to_multi_media"},
            new int[] {2, 1},
            new int[] {R.layout.rtc_layout_live_one_to_multi_empty_whiteboard, R.layout.rtc_layout_live_one_to_multi_media});
        sViewsWithIds = new SparseIntArray();
        // The views with ids take the remaining slots, 3 and 4.
        sViewsWithIds.put(R.id.fl_desktop_layout, 3);
        sViewsWithIds.put(R.id.whiteboard_fl, 4);
    }
    // views

    public RtcLayoutWhiteboardOpratorParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots matches the tables above: the root, two includes and two frames with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RtcLayoutWhiteboardOpratorParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves room for the two include bindings that onFieldChange
        // handles.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiMediaBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiEmptyWhiteboardBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.parentViewgroup.setTag(null);
        // Makes the include pass its rebind requests through this binding instead of scheduling
        // its own.
        setContainedBinding(this.multimediaLayout);
        setContainedBinding(this.rlEmptyWhiteboard);
        setRootTag(root);
        // Runs after both includes are attached, since invalidateAll also invalidates them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, this binding's own bit; because this is a plain assignment,
                // the include bits 0x1 and 0x2 are cleared.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated outside the lock, after this binding's own flag is set.
        multimediaLayout.invalidateAll();
        rlEmptyWhiteboard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so a caller checking the parent
        // sees the state of the whole tree.
        if (multimediaLayout.hasPendingBindings()) {
            return true;
        }
        if (rlEmptyWhiteboard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and keeps nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so lifecycle-aware updates in them follow this
        // binding's owner.
        multimediaLayout.setLifecycleOwner(lifecycleOwner);
        rlEmptyWhiteboard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match the local field indices: 0 is the multimedia include and 1 the empty
        // whiteboard; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMultimediaLayout((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiMediaBinding) object, fieldId);
            case 1 :
                return onChangeRlEmptyWhiteboard((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiEmptyWhiteboardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultimediaLayout(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiMediaBinding MultimediaLayout, int fieldId) {
        // Only a whole-object change counts. For example, BR._all from the multimedia include sets
        // bit 0x1, so hasPendingBindings turns true until the next executeBindings clears it. Any
        // narrower field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlEmptyWhiteboard(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOneToMultiEmptyWhiteboardBinding RlEmptyWhiteboard, int fieldId) {
        // Same rule for the empty-whiteboard include, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all three bits before running the includes, so a change that arrives during
            // their pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending pass inside this one: multimedia first,
        // then the empty whiteboard.
        executeBindingsOn(multimediaLayout);
        executeBindingsOn(rlEmptyWhiteboard);
    }
    /**
     * All bits are set until invalidateAll in the constructor body replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multimediaLayout
        flag 1 (0x2L): rlEmptyWhiteboard
        flag 2 (0x4L): null
    flag mapping end*/
}
