/*
 * Concrete binding for rtc_fragmet_setting. The public constructor walks the inflated tree once
 * with mapBindings, filling a 28-slot array where slot 0 is the root and slots 1 to 27 hold the
 * views listed in sViewsWithIds. The private constructor then hands those slots to the superclass
 * fields. No variables are stored and no fields are observed, so the only state after construction
 * is mDirtyFlags. invalidateAll sets it and schedules a rebind, executeBindings clears it without
 * writing to any view, and hasPendingBindings reports whether it is still nonzero.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;

public class RtcFragmetSettingBindingImpl extends RtcFragmetSettingBinding  {

    /**
     * A null sIncludes tells mapBindings there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and these slot numbers must match
        // the indexes the private constructor reads. For example, R.id.fl_camera goes to slot 5,
        // and bindings[5] becomes flCamera.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.con_toggle, 1);
        sViewsWithIds.put(R.id.iv_setting_back, 2);
        sViewsWithIds.put(R.id.scroll_settings, 3);
        sViewsWithIds.put(R.id.tv_camera, 4);
        sViewsWithIds.put(R.id.fl_camera, 5);
        sViewsWithIds.put(R.id.sw_camera, 6);
        sViewsWithIds.put(R.id.tv_camera_swap, 7);
        sViewsWithIds.put(R.id.fl_camera_swap, 8);
        sViewsWithIds.put(R.id.sw_camera_swap, 9);
        sViewsWithIds.put(R.id.tv_camera_mirror, 10);
        sViewsWithIds.put(R.id.fl_camera_mirror, 11);
        sViewsWithIds.put(R.id.sw_camera_mirror, 12);
        sViewsWithIds.put(R.id.tv_camera_beauty, 13);
        sViewsWithIds.put(R.id.fl_camera_beauty, 14);
        sViewsWithIds.put(R.id.sw_camera_beauty, 15);
        sViewsWithIds.put(R.id.tv_microphone, 16);
        sViewsWithIds.put(R.id.fl_microphone, 17);
        sViewsWithIds.put(R.id.sw_microphone, 18);
        sViewsWithIds.put(R.id.tv_speaker, 19);
        sViewsWithIds.put(R.id.fl_speaker, 20);
        sViewsWithIds.put(R.id.sw_speaker, 21);
        sViewsWithIds.put(R.id.tv_danmaku, 22);
        sViewsWithIds.put(R.id.fl_danmaku, 23);
        sViewsWithIds.put(R.id.sw_danmaku, 24);
        sViewsWithIds.put(R.id.tv_language, 25);
        sViewsWithIds.put(R.id.fl_language, 26);
        sViewsWithIds.put(R.id.sw_language, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RtcFragmetSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 28 is one more than the highest slot, 27, because slot 0 is reserved for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private RtcFragmetSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the local field count, consistent with onFieldChange never
        // reporting a change. Slots are passed in the superclass's parameter order, not in slot
        // order. For example, bindings[14] fills the flCameraBeauty position right after
        // bindings[5] for flCamera.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[6]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[15]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[12]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[9]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[24]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[27]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[18]
            , (com.zalrerex.cloudlive.rtclive.play.live.rtc.view.MySwitchButton) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            );
        // Slot 0 is the root view itself, which has no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to root under a keyed
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's monitor, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // Only bit 0 is used. The field starts as all ones, and this assignment narrows it
                // to the single invalidation bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed when the local field count is 0, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole rebind: no view is written, so the views keep whatever
        // the layout or other code gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
