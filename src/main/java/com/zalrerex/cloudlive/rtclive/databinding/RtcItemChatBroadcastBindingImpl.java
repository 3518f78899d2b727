/*
 * Binds a BroadcastEntity to a chat broadcast row. setBroadcastEntity, or setVariable with
 * BR.broadcastEntity, stores the entity, sets flag 0x1 and asks for a rebind; invalidateAll sets
 * 0x2, the all flag. executeBindings takes and clears the flags under the lock. When either bit is
 * set, it copies the entity's content, params and time into tvContent, tvParams and tvTime. ivIcon
 * and llTop are mapped into fields but not written by this class.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcItemChatBroadcastBindingImpl extends RtcItemChatBroadcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must match the five bindings[] casts in the private constructor, in that
        // order; with the root at 0, that makes the 6 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_params, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RtcItemChatBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RtcItemChatBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all flag. It lies inside the 0x3 mask in executeBindings, so it
                // refreshes all three texts just as a new entity does.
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
        // Only broadcastEntity is taken; any other id returns false and leaves the binding
        // unchanged. A non-null value of another type throws ClassCastException at the cast.
        if (BR.broadcastEntity == variableId) {
            setBroadcastEntity((com.zalrerex.sdk.module.BroadcastEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBroadcastEntity(@Nullable com.zalrerex.sdk.module.BroadcastEntity BroadcastEntity) {
        this.mBroadcastEntity = BroadcastEntity;
        synchronized(this) {
            // OR keeps an all flag that is still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.broadcastEntity);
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
            // Copying and zeroing under one lock means a setter that runs during this pass sets
            // its bit again and gets another pass, rather than having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrerex.sdk.module.BroadcastEntity broadcastEntity = mBroadcastEntity;
        java.lang.String broadcastEntityContent = null;
        java.lang.String broadcastEntityParams = null;
        java.lang.String broadcastEntityTime = null;

        // Example: after setBroadcastEntity the word is 0x1, and 0x1 & 0x3 is nonzero, so the
        // three getters run. A null entity skips them and leaves all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (broadcastEntity != null) {
                    broadcastEntityContent = broadcastEntity.getContent();
                    broadcastEntityParams = broadcastEntity.getParams();
                    broadcastEntityTime = broadcastEntity.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter receives null too, so a row whose entity is cleared shows empty text
            // instead of the old values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, broadcastEntityContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvParams, broadcastEntityParams);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, broadcastEntityTime);
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): broadcastEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
