/*
 * Binds an answer row. The constructor maps the root LinearLayout and two TextViews,
 * setQuestionEntity stores the entity and sets dirty bit 0x1, and executeBindings copies the
 * entity's nickname and content into tvName and tvContent. invalidateAll sets bit 0x2 to force a
 * complete pass. mDirtyFlags is read and written only while this object's lock is held, so a
 * setter call that races with executeBindings keeps its bit for the next pass.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcItemOtmQuestionAnsBindingImpl extends RtcItemOtmQuestionAnsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RtcItemOtmQuestionAnsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root takes slot 0, tv_name slot 1 and tv_content slot 2, as
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RtcItemOtmQuestionAnsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are filled even before an entity is set, in which
        // case both receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.questionEntity is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.questionEntity == variableId) {
            setQuestionEntity((com.zalrerex.sdk.module.QuestionEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestionEntity(@Nullable com.zalrerex.sdk.module.QuestionEntity QuestionEntity) {
        this.mQuestionEntity = QuestionEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.questionEntity);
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
            // Copying and then zeroing the flags in one locked step keeps a concurrent setter's
            // bit from being wiped out.
            mDirtyFlags = 0;
        }
        com.zalrerex.sdk.module.QuestionEntity questionEntity = mQuestionEntity;
        java.lang.String questionEntityNickname = null;
        java.lang.String questionEntityContent = null;

        // Mask 0x3 means the entity was set or a full refresh was asked for. For example, after
        // setQuestionEntity on a clean binding the flags are 0x1, and 0x1 & 0x3 = 1, so both texts
        // are rewritten; a null entity writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
                if (questionEntity != null) {
                    questionEntityNickname = questionEntity.getNickname();
                    questionEntityContent = questionEntity.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, questionEntityNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, questionEntityContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): questionEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
