/*
 * Concrete holder for rtc_layout_speaker_mode. mapBindings walks the inflated tree into a
 * fifteen-slot array, with slot 0 for the root and slots 1 to 14 for the ids in sViewsWithIds. The
 * private constructor casts each slot and hands it to the parent constructor in field order. The
 * layout declares no variables, so the dirty-flag methods only record whether a requested rebind
 * has yet run.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;

public class RtcLayoutSpeakerModeBindingImpl extends RtcLayoutSpeakerModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the view's slot in the bindings array. Slot 0 has no entry here because
        // the root is mapped there.
        sViewsWithIds.put(R.id.rtc_speaker_rv_video_parent, 1);
        sViewsWithIds.put(R.id.rv_video, 2);
        sViewsWithIds.put(R.id.fl_video_parent, 3);
        sViewsWithIds.put(R.id.fl_video_layout, 4);
        sViewsWithIds.put(R.id.video_layout, 5);
        sViewsWithIds.put(R.id.fl_speaker_all_close, 6);
        sViewsWithIds.put(R.id.iv_speaker_all_close_avatar, 7);
        sViewsWithIds.put(R.id.progress_speaker_loading, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.iv_speaker_logo, 10);
        sViewsWithIds.put(R.id.rtc_speaker_mode_tv_name, 11);
        sViewsWithIds.put(R.id.iv_speaker_audio, 12);
        sViewsWithIds.put(R.id.iv_speaker_audio_process, 13);
        sViewsWithIds.put(R.id.full_exit_screen, 14);
    }

    public RtcLayoutSpeakerModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RtcLayoutSpeakerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, so slots are taken out of order. The first
        // argument, flSpeakerAllClose, is bindings[6] because fl_speaker_all_close maps to 6, and
        // liveStatus takes the root in bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zalrerex.widget.round.RoundImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.zalrerex.widget.ProcessView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalrerex.widget.round.RoundLinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Clears the tag on the root view before setRootTag stores this holder on it, so the
        // holder can later be found from the view.
        this.liveStatus.setTag(null);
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
        // This layout has no variables, so nothing is stored and true is reported for any
        // variableId.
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
     * Starts with every bit set, so a rebind counts as pending from construction. invalidateAll
     * sets it to 1 and executeBindings clears it, both under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
