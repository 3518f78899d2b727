/*
 * Base for dialog fragments that use a data-binding layout. onCreate picks a frameless style, and
 * onCreateView inflates getLayoutId() into mBinding and then calls init(), so subclasses can use
 * mBinding there. setWindowAttribute() runs on every onStart, after the superclass has shown the
 * dialog. One dismiss listener can be registered, and it is dropped once it has fired.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.zalrerex.cloudlive.rtclive.R;

public abstract class BaseDialogFragment<DB extends ViewDataBinding> extends DialogFragment {
    protected DB mBinding;
    /**
     * Holds the single external dismiss callback; setting a new one replaces the previous one.
     */
    protected DialogInterface.OnDismissListener OnDismissListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the returned root is attached by the fragment
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        getDialog().setCanceledOnTouchOutside(true);
        // init runs after mBinding is assigned but before the root is returned, so subclasses can
        // wire the views there.
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.OTMVoteDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called after super.onStart(), so window changes are applied to the dialog once it is
        // showing.
        setWindowAttribute();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        OnDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
        // Cleared after firing, so a registered listener runs at most once and is not held after
        // dismissal.
        OnDismissListener=null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void setWindowAttribute();

    protected abstract void init();
}
