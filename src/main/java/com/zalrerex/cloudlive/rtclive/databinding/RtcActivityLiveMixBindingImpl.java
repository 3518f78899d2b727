/*
 * Concrete binding for rtc_activity_live_mix that maps the inflated view tree into a 15-slot
 * array, hands those slots to the parent-class fields, and keeps seven included-layout bindings in
 * step with itself. The layout declares no variables, so this binding has no work of its own.
 * Invalidation, pending-binding checks, the lifecycle owner and executeBindings are each forwarded
 * to the seven children in a fixed order. A child change reported as BR._all sets one bit in
 * mDirtyFlags, and executeBindings clears all bits before re-running the children.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcActivityLiveMixBindingImpl extends RtcActivityLiveMixBinding {

    /**
     * Built once in the static block. Together with sViewsWithIds, it fixes which array slot each
     * view or included binding receives.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // Groups included layouts by the slot of the container that holds them. Container slot 0,
        // the root, holds includes 7 to 9. Slot 1 holds include 6, and slot 2 holds includes 3 to
        // 5.
        sIncludes.setIncludes(0, 
            new String[] {"rtc_tool_bar", "rtc_layout_bottom_bar", "rtc_layout_swith_mode_tips"},
            new int[] {7, 8, 9},
            new int[] {com.zalrerex.cloudlive.rtclive.R.layout.rtc_tool_bar, com.zalrerex.cloudlive.rtclive.R.layout.rtc_layout_bottom_bar,
                com.zalrerex.cloudlive.rtclive.R.layout.rtc_layout_swith_mode_tips});
        sIncludes.setIncludes(1, 
            new String[] {"rtc_layout_net_work_error_tips"},
            new int[] {6},
            new int[] {com.zalrerex.cloudlive.rtclive.R.layout.rtc_layout_net_work_error_tips});
        sIncludes.setIncludes(2, 
            new String[] {"rtc_layout_whiteboard_oprator_parent", "rtc_layout_live_otm_left_oprator", "rtc_layout_live_otm_right_oprator"},
            new int[] {3, 4, 5},
            new int[] {com.zalrerex.cloudlive.rtclive.R.layout.rtc_layout_whiteboard_oprator_parent, com.zalrerex.cloudlive.rtclive.R.layout.rtc_layout_live_otm_left_oprator,
                com.zalrerex.cloudlive.rtclive.R.layout.rtc_layout_live_otm_right_oprator});
        // Views that are found by id rather than by a binding tag take slots 10 to 14. With
        // containers 0 to 2 and includes 3 to 9, this fills all 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 10);
        sViewsWithIds.put(R.id.rv_video, 11);
        sViewsWithIds.put(R.id.fl_rmtp_video_parent, 12);
        sViewsWithIds.put(R.id.fl_rmtp_video, 13);
        sViewsWithIds.put(R.id.fl_full_screen, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Containers at slots 1 and 2 have no field in the parent class. This subclass keeps them
     * privately as the parents of the includes listed in sIncludes.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public RtcActivityLiveMixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array. Its size, 15, must cover the
        // highest slot used, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RtcActivityLiveMixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 7 is the local field count: one observed field per included binding, matching
        // onFieldChange cases 0 to 6. For example, toolBar comes from slot 7 and rvVideo from slot
        // 11.
        super(bindingComponent, root, 7
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSwithModeTipsBinding) bindings[9]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmLeftOpratorBinding) bindings[4]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding) bindings[7]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to recognise this container, which leaves
        // the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of each include, so that a child's requestRebind is
        // routed through this binding.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.includeFlSwitchMode);
        setContainedBinding(this.leftOpratorRl);
        setContainedBinding(this.llBadNetStatus);
        setContainedBinding(this.rightOpratorRl);
        setContainedBinding(this.toolBar);
        setContainedBinding(this.whiboardOprator);
        // Stores this binding on the root view, so that DataBindingUtil lookups by that view can
        // return it.
        setRootTag(root);
        // Runs last, because it touches all seven children and needs every field assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        whiboardOprator.invalidateAll();
        leftOpratorRl.invalidateAll();
        rightOpratorRl.invalidateAll();
        llBadNetStatus.invalidateAll();
        toolBar.invalidateAll();
        bottomBar.invalidateAll();
        includeFlSwitchMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (whiboardOprator.hasPendingBindings()) {
            return true;
        }
        if (leftOpratorRl.hasPendingBindings()) {
            return true;
        }
        if (rightOpratorRl.hasPendingBindings()) {
            return true;
        }
        if (llBadNetStatus.hasPendingBindings()) {
            return true;
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (includeFlSwitchMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whiboardOprator.setLifecycleOwner(lifecycleOwner);
        leftOpratorRl.setLifecycleOwner(lifecycleOwner);
        rightOpratorRl.setLifecycleOwner(lifecycleOwner);
        llBadNetStatus.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        includeFlSwitchMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeLlBadNetStatus((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding) object, fieldId);
            case 2 :
                return onChangeLeftOpratorRl((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmLeftOpratorBinding) object, fieldId);
            case 3 :
                return onChangeRightOpratorRl((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding) object, fieldId);
            case 4 :
                return onChangeWhiboardOprator((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding) object, fieldId);
            case 5 :
                return onChangeToolBar((com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding) object, fieldId);
            case 6 :
                return onChangeIncludeFlSwitchMode((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSwithModeTipsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding BottomBar, int fieldId) {
        // Only a whole-object notification marks the child dirty. For example, with flags at 0x80,
        // a bottomBar change ORs in 0x1 to give 0x81, while any other field id returns false. The
        // six handlers below follow the same pattern with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBadNetStatus(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding LlBadNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftOpratorRl(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmLeftOpratorBinding LeftOpratorRl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightOpratorRl(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding RightOpratorRl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhiboardOprator(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding WhiboardOprator, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFlSwitchMode(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSwithModeTipsBinding IncludeFlSwitchMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported while
            // the children run therefore sets a new bit and is handled by a later rebind instead
            // of being erased.
            mDirtyFlags = 0;
        }
        // Each child runs its pending bindings in place, so all included layouts update in the
        // same pass as this binding.
        executeBindingsOn(whiboardOprator);
        executeBindingsOn(leftOpratorRl);
        executeBindingsOn(rightOpratorRl);
        executeBindingsOn(llBadNetStatus);
        executeBindingsOn(toolBar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(includeFlSwitchMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): llBadNetStatus
        flag 2 (0x4L): leftOpratorRl
        flag 3 (0x8L): rightOpratorRl
        flag 4 (0x10L): whiboardOprator
        flag 5 (0x20L): toolBar
        flag 6 (0x40L): includeFlSwitchMode
        flag 7 (0x80L): null
    flag mapping end*/
}
