/*
 * Binds a chat row whose root is a LinearLayout. The constructor resolves the three child views,
 * and setChatEntity stores a ChatEntity and raises bit 0x1. executeBindings then writes the
 * entity's nickname and message into tvName and tvContent, and invalidateAll raises bit 0x2 to
 * force a complete pass. Every method reads and writes mDirtyFlags inside synchronized(this), so a
 * setter's bits and the clear in executeBindings cannot overwrite one another.
 */
package com.zalrerex.cloudlive.rtclive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;

public class RtcItemChatRightBindingImpl extends RtcItemChatRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are the slot numbers that mapBindings fills. Slot 0 is the root, so four slots are
        // requested below, and the constructor casts slots 1 to 3 in this same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RtcItemChatRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RtcItemChatRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass even if no entity is ever set, in which case both texts receive
        // null.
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
        // Other ids return false and change nothing, while a value that is not a ChatEntity throws
        // ClassCastException at the cast.
        if (BR.chatEntity == variableId) {
            setChatEntity((com.zalrerex.sdk.module.ChatEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChatEntity(@Nullable com.zalrerex.sdk.module.ChatEntity ChatEntity) {
        this.mChatEntity = ChatEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chatEntity);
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
            // Copying and zeroing the flags in one locked step means a concurrent setter's bit
            // either lands in this copy or stays set for the next pass.
            mDirtyFlags = 0;
        }
        com.zalrerex.sdk.module.ChatEntity chatEntity = mChatEntity;
        java.lang.String chatEntityNickname = null;
        java.lang.String chatEntityMsg = null;

        // Mask 0x3 means the entity changed or a full refresh was asked for. For example,
        // setChatEntity on a clean binding leaves 0x1, and 0x1 & 0x3 = 1, so both texts are
        // rewritten; a null entity writes null to both, and the image view is never written here.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chatEntity != null) {
                    chatEntityNickname = chatEntity.getNickname();
                    chatEntityMsg = chatEntity.getMsg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, chatEntityNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, chatEntityMsg);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
