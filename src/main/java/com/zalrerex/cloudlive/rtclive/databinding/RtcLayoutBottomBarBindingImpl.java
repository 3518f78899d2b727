/*
 * Binds a bar layout by mapping its tree into 19 slots and passing all of them, root included, to
 * RtcLayoutBottomBarBinding's constructor. Slot 0 is the root ConstraintLayout, reached afterwards
 * as bottomBar, and slots 1 to 18 are the views whose ids are listed in sViewsWithIds. The
 * lock-guarded mDirtyFlags is the only state: invalidateAll marks it, executeBindings clears it,
 * and no variable or field change affects a view.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.R;

/**
 * Keeps no root field of its own, because the root is itself one of the superclass's views.
 */
public class RtcLayoutBottomBarBindingImpl extends RtcLayoutBottomBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_rtc, 1);
        sViewsWithIds.put(R.id.iv_chat, 2);
        sViewsWithIds.put(R.id.iv_danmu, 3);
        sViewsWithIds.put(R.id.iv_document_download, 4);
        sViewsWithIds.put(R.id.iv_exchange_video_ppt, 5);
        sViewsWithIds.put(R.id.iv_flower, 6);
        sViewsWithIds.put(R.id.iv_full_screen, 7);
        sViewsWithIds.put(R.id.iv_number_one, 8);
        sViewsWithIds.put(R.id.iv_number_two, 9);
        sViewsWithIds.put(R.id.iv_ok, 10);
        sViewsWithIds.put(R.id.iv_question, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.iv_rtc_apply, 13);
        sViewsWithIds.put(R.id.iv_vote, 14);
        sViewsWithIds.put(R.id.rl_iv_flower, 15);
        sViewsWithIds.put(R.id.tv_chat, 16);
        sViewsWithIds.put(R.id.tv_flower_num, 17);
        // Slot order follows these puts, which are sorted by id name; tv_rtc_tip, for example, is
        // slot 18 and is cast to RoundTextView in the constructor.
        sViewsWithIds.put(R.id.tv_rtc_tip, 18);
    }
    // views

    public RtcLayoutBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is root slot 0 plus the 18 ids mapped above; an id absent from the inflated tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RtcLayoutBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.zalrerex.widget.round.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.zalrerex.widget.round.RoundTextView) bindings[18]
            );
        // Clears the root's tag now that mapping has read it; the other 18 views are located by
        // id, so their tags are left alone.
        this.bottomBar.setTag(null);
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
            // Nonzero from construction until the first executeBindings.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
