/*
 * Shows the current bag's winner list in a centered, fixed-width dialog that cannot be cancelled,
 * by hosting LuckyBagWinnerListFragment in its child container. The list fragment is created with
 * null winning info, so it loads the winners itself through the view model; this dialog only
 * handles closing.
 */
package com.zalrerex.comon_ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentLuckyBagWinnerListBinding;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;

/**
 * 描述：中奖名单弹框
 */
public class LuckyBagWinnerListDialogFragment extends BaseDialogFragment {
    private CommonDialogFragmentLuckyBagWinnerListBinding mViewBinding;

    public static LuckyBagWinnerListDialogFragment newInstance() {
        return new LuckyBagWinnerListDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentLuckyBagWinnerListBinding.inflate(inflater);
        initView();
        initViewModel();
        return mViewBinding.getRoot();
    }

    /**
     * Nothing is fetched here; loading is left to the hosted list fragment.
     */
    private void initViewModel() {


    }

    private void initView() {
        // Passing null sends the list fragment down its fetch path, so it requests the winners
        // itself.
        getChildFragmentManager()
                .beginTransaction()
                .replace(mViewBinding.fragmentContainer.getId(), LuckyBagWinnerListFragment.newInstance(null))
                .commit();
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
//        点击空白或点击返回是否取消掉dialog
        setCancelable(false);
        if (getDialog() == null) {
            return;
        }
        final Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Centers the transparent-background window on screen.
        window.setGravity(Gravity.CENTER);

        // Width is 342 dp converted to pixels by DensityUtils; height follows the content.
        window.setLayout((int) DensityUtils.dip2px(requireContext(), 342), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
