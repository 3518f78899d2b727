/*
 * Wires one inflated screen layout to its binding object. The static tables tell mapBindings how
 * to fill 29 slots: three container views, seven included sub-layout bindings and nineteen views
 * found by id. The constructor passes those slots up to the parent class. Each included binding
 * then acts as a child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * fan out to all seven children, and onFieldChange sets a bit in mDirtyFlags for whichever child
 * reports a full change. The constructor has to end with invalidateAll so that the first rebind
 * pass is scheduled.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcActivityLiveOtmBindingImpl extends RtcActivityLiveOtmBinding  {

    /**
     * Keyed by the slot of the view that contains the includes. Slot 0, the root, holds the
     * includes in slots 7, 8 and 9. Slot 1 holds slots 3, 4 and 6, and slot 2 holds slot 5. In
     * each call the layout names, slot numbers and layout ids must line up position by position,
     * or a child binding is built from the wrong layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 through 28 of the bindings array. The casts in the private
     * constructor use these same numbers, so moving an id here means moving the matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"rtc_tool_bar", "rtc_layout_bottom_bar", "rtc_layout_swith_mode_tips"},
            new int[] {7, 8, 9},
            new int[] {R.layout.rtc_tool_bar, R.layout.rtc_layout_bottom_bar, 
                R.layout.rtc_layout_swith_mode_tips});
        sIncludes.setIncludes(1, 
            new String[] {"rtc_layout_whiteboard_oprator_parent", "rtc_layout_live_otm_right_oprator", "rtc_layout_net_work_error_tips"},
            new int[] {3, 4, 6},
            new int[] {R.layout.rtc_layout_whiteboard_oprator_parent, R.layout.rtc_layout_live_otm_right_oprator, 
                R.layout.rtc_layout_net_work_error_tips});
        sIncludes.setIncludes(2, 
            new String[] {"rtc_layout_otm_roll"},
            new int[] {5},
            new int[] {R.layout.rtc_layout_otm_roll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ml_multi_status, 10);
        sViewsWithIds.put(R.id.ll_parent, 11);
        sViewsWithIds.put(R.id.live_mode_layout_container, 12);
        sViewsWithIds.put(R.id.dkv_danmu, 13);
        sViewsWithIds.put(R.id.fl_inter_action, 14);
        sViewsWithIds.put(R.id.fl_lottery, 15);
        sViewsWithIds.put(R.id.fl_rv_video_parent, 16);
        sViewsWithIds.put(R.id.rv_video, 17);
        sViewsWithIds.put(R.id.fl_rmtp_video_parent, 18);
        sViewsWithIds.put(R.id.fl_rmtp_video, 19);
        sViewsWithIds.put(R.id.view_top_rtc_video_space, 20);
        sViewsWithIds.put(R.id.iv_rtc_video_flag, 21);
        sViewsWithIds.put(R.id.tv_rtc_video_space, 22);
        sViewsWithIds.put(R.id.fl_full_screen, 23);
        sViewsWithIds.put(R.id.view_anchor, 24);
        sViewsWithIds.put(R.id.con_rtc_chat, 25);
        sViewsWithIds.put(R.id.otm_rtc_chat, 26);
        sViewsWithIds.put(R.id.con_rtc_chat_send, 27);
        sViewsWithIds.put(R.id.tv_rtc_send, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 0, the root ConstraintLayout, and slot 1, the FrameLayout that contains three includes,
     * are reached by binding tag rather than by id. They are kept only in this class.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and fills the 29-slot array using sIncludes
     * and sViewsWithIds. The private constructor then unpacks that array.
     */
    public RtcActivityLiveOtmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private RtcActivityLiveOtmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, one per included binding, and it matches the seven cases in
        // onFieldChange. The argument order must follow the parent constructor's parameter list,
        // while the bracketed numbers are slots from mapBindings.
        super(bindingComponent, root, 7
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[13]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSwithModeTipsBinding) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[12]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.zalrerex.widget.MultipleStatusLayout) bindings[10]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBinding) bindings[5]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.OTMChatView) bindings[26]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding) bindings[4]
            , (com.zalrerex.comon_ui.view.DraggableRecyclerView) bindings[17]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read on this view, which leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking each included binding as contained routes that child's rebind requests through
        // this binding.
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.includeFlSwitchMode);
        setContainedBinding(this.llBadNetStatus);
        this.llContainer.setTag(null);
        setContainedBinding(this.otmRoll);
        setContainedBinding(this.rightOpratorRl);
        setContainedBinding(this.toolBar);
        setContainedBinding(this.whiboardOprator);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // mDirtyFlags starts with all bits set; this call narrows it to bit 7, invalidates every
        // child and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 7, which no child owns, so this binding has pending work of its own. Each
        // child is then invalidated separately because it tracks its own dirty state, and a single
        // rebind is requested at the end.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        whiboardOprator.invalidateAll();
        rightOpratorRl.invalidateAll();
        otmRoll.invalidateAll();
        llBadNetStatus.invalidateAll();
        toolBar.invalidateAll();
        bottomBar.invalidateAll();
        includeFlSwitchMode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the writers in invalidateAll, the onChange
        // methods and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After this binding's own bits, the children are checked in turn, and the method returns
        // true at the first one that still has work.
        if (whiboardOprator.hasPendingBindings()) {
            return true;
        }
        if (rightOpratorRl.hasPendingBindings()) {
            return true;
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
        if (includeFlSwitchMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the parent class first, then to all seven children, so every included
     * layout observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        whiboardOprator.setLifecycleOwner(lifecycleOwner);
        rightOpratorRl.setLifecycleOwner(lifecycleOwner);
        otmRoll.setLifecycleOwner(lifecycleOwner);
        llBadNetStatus.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        includeFlSwitchMode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 6 map to llBadNetStatus, rightOpratorRl, toolBar, bottomBar,
        // otmRoll, whiboardOprator and includeFlSwitchMode. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLlBadNetStatus((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding) object, fieldId);
            case 1 :
                return onChangeRightOpratorRl((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding) object, fieldId);
            case 2 :
                return onChangeToolBar((com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding) object, fieldId);
            case 3 :
                return onChangeBottomBar((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding) object, fieldId);
            case 4 :
                return onChangeOtmRoll((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBinding) object, fieldId);
            case 5 :
                return onChangeWhiboardOprator((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding) object, fieldId);
            case 6 :
                return onChangeIncludeFlSwitchMode((com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutSwithModeTipsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only when the child reports BR._all, meaning the whole child changed. A
     * single-field notice returns false and asks for nothing. The other onChange methods follow
     * the same pattern. For example, a full change from toolBar ORs in 0x4, so flags of 0x0 become
     * 0x4 and hasPendingBindings turns true.
     */
    private boolean onChangeLlBadNetStatus(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutNetWorkErrorTipsBinding LlBadNetStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightOpratorRl(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutLiveOtmRightOpratorBinding RightOpratorRl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.zalrerex.cloudlive.rtclive.databinding.RtcToolBarBinding ToolBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomBar(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutBottomBarBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOtmRoll(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutOtmRollBinding OtmRoll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWhiboardOprator(com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutWhiteboardOpratorParentBinding WhiboardOprator, int fieldId) {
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
        // Clears every bit under the lock before running the children. A change that a child
        // reports during the pass sets a fresh bit afterwards and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding sets no values of its own. The pass only runs each child's pending
        // bindings, in this fixed order.
        executeBindingsOn(whiboardOprator);
        executeBindingsOn(rightOpratorRl);
        executeBindingsOn(otmRoll);
        executeBindingsOn(llBadNetStatus);
        executeBindingsOn(toolBar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(includeFlSwitchMode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llBadNetStatus
        flag 1 (0x2L): rightOpratorRl
        flag 2 (0x4L): toolBar
        flag 3 (0x8L): bottomBar
        flag 4 (0x10L): otmRoll
        flag 5 (0x20L): whiboardOprator
        flag 6 (0x40L): includeFlSwitchMode
        flag 7 (0x80L): null
    flag mapping end*/
}
