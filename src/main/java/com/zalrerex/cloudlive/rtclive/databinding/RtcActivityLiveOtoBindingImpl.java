/*
 * Builds the binding for one inflated screen layout. The static tables tell mapBindings how to
 * fill 13 slots: three container views, four included sub-layout bindings and six views found by
 * id. The constructor hands those slots to RtcActivityLiveOtoBinding. The four children, otmRoll,
 * llBadNetStatus, toolBar and bottomBar, receive every invalidate, lifecycle-owner and execute
 * call, and onFieldChange records in mDirtyFlags which child reported a full change. The bit
 * numbering is not the same as in RtcActivityLiveOtmBindingImpl: here bottomBar owns bit 0.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcActivityLiveOtoBindingImpl extends RtcActivityLiveOtoBinding  {

    /**
     * Slot 0, the root, holds the includes in slots 5 and 6. Slot 1 holds the
     * rtc_layout_net_work_error_tips include in slot 4, and slot 2 holds the rtc_layout_otm_roll
     * include in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 7 through 12 are found by view id, and the casts in the private constructor use these
     * same numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 must equal the array size passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"rtc_tool_bar", "rtc_layout_bottom_bar"},
            new int[] {5, 6},
            new int[] {R.layout.rtc_tool_bar, R.layout.rtc_layout_bottom_bar});
        sIncludes.setIncludes(1, 
            new String[] {"rtc_layout_net_work_error_tips"},
            new int[] {4},
            new int[] {R.layout.rtc_layout_net_work_error_tips});
        sIncludes.setIncludes(2, 
            new String[] {"rtc_layout_otm_roll"},
            new int[] {3},
            new int[] {R.layout.rtc_layout_otm_roll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ml_multi_status, 7);
        sViewsWithIds.put(R.id.live_mode_layout_container, 8);
        sViewsWithIds.put(R.id.dkv_danmu, 9);
        sViewsWithIds.put(R.id.fl_inter_action, 10);
        sViewsWithIds.put(R.id.fl_lottery, 11);
        sViewsWithIds.put(R.id.fl_full_screen, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slots 0 and 1, both FrameLayouts, are reached by binding tag and are kept only in this
     * class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public RtcActivityLiveOtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and fills the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RtcActivityLiveOtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one per included binding, and it matches the four cases in
        // onFieldChange. If the layout puts a different view type at one of these ids, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding) bindings[6]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalrerex.widget.MultipleStatusLayout) bindings[7]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBinding) bindings[3]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the binding tag that mapBindings read, which leaves the tag free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each include to this binding so that the child's rebind requests go through here.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.llBadNetStatus);
        this.llContainer.setTag(null);
        setContainedBinding(this.otmRoll);
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Narrows the all-ones starting flags to bit 4, invalidates the children and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 4, which no child owns. Each child is then invalidated on its own, and one
        // rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        otmRoll.invalidateAll();
        llBadNetStatus.invalidateAll();
        toolBar.invalidateAll();
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits are non-zero. Otherwise it checks the children
        // in order, starting with otmRoll, and stops at the first that has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (otmRoll.hasPendingBindings()) {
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent class stores the owner first, then every child gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        otmRoll.setLifecycleOwner(lifecycleOwner);
        llBadNetStatus.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 map to bottomBar, otmRoll, llBadNetStatus and toolBar. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding) object, fieldId);
            case 1 :
                return onChangeOtmRoll((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBinding) object, fieldId);
            case 2 :
                return onChangeLlBadNetStatus((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding) object, fieldId);
            case 3 :
                return onChangeToolBar((com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, meaning the whole child changed, sets a bit and returns true.
     * bottomBar sets 0x1, otmRoll 0x2, llBadNetStatus 0x4 and toolBar 0x8. So if toolBar and
     * otmRoll both report, the flags become 0xA. A single-field notice returns false and requests
     * nothing.
     */
    private boolean onChangeBottomBar(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtmRoll(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBinding OtmRoll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlBadNetStatus(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding LlBadNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bits under the lock before running the children. A change reported during the
        // pass then sets a fresh bit and still triggers a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no values of its own. The pass only runs each child's pending
        // bindings, in this order.
        executeBindingsOn(otmRoll);
        executeBindingsOn(llBadNetStatus);
        executeBindingsOn(toolBar);
        executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
        flag 1 (0x2L): otmRoll
        flag 2 (0x4L): llBadNetStatus
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): null
    flag mapping end*/
}
