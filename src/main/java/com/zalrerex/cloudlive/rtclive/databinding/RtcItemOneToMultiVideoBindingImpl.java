/*
 * Drives one video tile. The constructor resolves thirteen views, the setters store a
 * VideoStatusData or a Boolean and mark a dirty bit, and executeBindings applies only the parts
 * whose bits are set. Bit 0x1 stands for videoData, 0x2 for fullscreen and 0x4 for a full refresh.
 * The nickname of the data's RtcUserEntity goes to tvName, and fullscreen decides whether
 * ivRtcFullExitScreen is shown. Every method holds this object's lock while it reads or writes
 * mDirtyFlags, so bits set from one thread are not lost while executeBindings reads and clears
 * them.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcItemOneToMultiVideoBindingImpl extends RtcItemOneToMultiVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view takes in the array that mapBindings returns, and the
        // constructor casts slots 1 to 12 in the same order. Slot 0 is the root FrameLayout, which
        // gives the array size of 13.
        sViewsWithIds.put(R.id.all_close, 1);
        sViewsWithIds.put(R.id.award_ll, 2);
        sViewsWithIds.put(R.id.iv_all_close_avatar, 3);
        sViewsWithIds.put(R.id.iv_audio, 4);
        sViewsWithIds.put(R.id.iv_audio_process, 5);
        sViewsWithIds.put(R.id.iv_draw, 6);
        sViewsWithIds.put(R.id.iv_rtc_full_exit_screen, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.progress_loading, 9);
        sViewsWithIds.put(R.id.tv_award_count, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.video_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RtcItemOneToMultiVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RtcItemOneToMultiVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zalrerex.widget.ProcessView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.zalrerex.widget.round.RoundLinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs both masks even if neither variable is set, which leaves
        // tvName null and the exit button GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both 0x5 and 0x6, so this one bit is enough to refresh every
                // binding.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. Unknown ids return false without touching any state, and a
        // value of the wrong type fails with ClassCastException at the cast.
        if (BR.videoData == variableId) {
            setVideoData((com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData) variable);
        }
        else if (BR.fullscreen == variableId) {
            setFullscreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoData(@Nullable com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData VideoData) {
        this.mVideoData = VideoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the property changed, then
        // requestRebind schedules the view update.
        notifyPropertyChanged(BR.videoData);
        super.requestRebind();
    }
    public void setFullscreen(@Nullable java.lang.Boolean Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrerex.cloudlive.rtclive.common.entity.VideoStatusData videoData = mVideoData;
        java.lang.String videoDataRtcUserEntityNickname = null;
        com.zalrerex.sdk.rtc.entity.RtcUserEntity videoDataRtcUserEntity = null;
        java.lang.Boolean fullscreen = mFullscreen;
        boolean androidxDatabindingViewDataBindingSafeUnboxFullscreen = false;
        int fullscreenViewVISIBLEViewGONE = 0;

        // 0x5 selects a videoData change or a full refresh. The two null checks walk from
        // videoData to its RtcUserEntity, so a null at either step leaves the nickname null, and
        // that null is still written to tvName.
        if ((dirtyFlags & 0x5L) != 0) {
                if (videoData != null) {
                    videoDataRtcUserEntity = videoData.getRtcUserEntity();
                }
                if (videoDataRtcUserEntity != null) {
                    videoDataRtcUserEntityNickname = videoDataRtcUserEntity.getNickname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox maps null to false, so an unset fullscreen hides the exit button. For
                // example, setFullscreen(true) leaves only bit 0x2, which passes the 0x6 mask but
                // not 0x5, so the visibility becomes VISIBLE and tvName is left alone.
                androidxDatabindingViewDataBindingSafeUnboxFullscreen = androidx.databinding.ViewDataBinding.safeUnbox(fullscreen);
                fullscreenViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxFullscreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivRtcFullExitScreen.setVisibility(fullscreenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, videoDataRtcUserEntityNickname);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoData
        flag 1 (0x2L): fullscreen
        flag 2 (0x4L): null
    flag mapping end*/
}
