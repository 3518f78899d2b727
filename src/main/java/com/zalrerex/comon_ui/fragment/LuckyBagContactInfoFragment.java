/*
 * Collects the contact text a prize winner types and submits it through the activity-scoped
 * LuckyBagViewModel. newInstance stores a prompt string in the arguments, onCreate reads it back,
 * and onCreateView binds the views, wires the submit button and then fetches the view model. On
 * success it hides the keyboard, shows a toast and closes the enclosing dialog when the parent
 * fragment is a DialogFragment; on failure it shows the returned message.
 */
package com.zalrerex.comon_ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.zalrerex.common.utils.KeyBoardUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.cloudlive.rtclive.databinding.CommonFragmentLuckyBagContactBinding;
import com.zalrerex.comon_ui.viewmodel.LuckyBagViewModel;
import com.zalrerex.sdk.event.Callback;

/**
 * 描述：填写提交领奖信息
 */
public class LuckyBagContactInfoFragment extends Fragment {
    /**
     * Prompt text from the "title" argument; it stays null when no arguments were set, and then
     * the layout's own text is kept.
     */
    private String mTitle;

    private CommonFragmentLuckyBagContactBinding mViewBinding;

    private LuckyBagViewModel luckyBagViewModel;

    /**
     * receiveInfo becomes the prompt shown above the input; it is kept in the arguments so it
     * survives fragment recreation.
     */
    public static LuckyBagContactInfoFragment newInstance(String receiveInfo) {
        LuckyBagContactInfoFragment fragment = new LuckyBagContactInfoFragment();
        Bundle args = new Bundle();
        args.putString("title", receiveInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mTitle = arguments.getString("title");
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mViewBinding = CommonFragmentLuckyBagContactBinding.inflate(inflater, container, false);
        init();
        // Runs after init, but the click listener reads luckyBagViewModel only when tapped, and no
        // tap can happen before onCreateView returns.
        initViewModel();
        return mViewBinding.getRoot();
    }

    private void init() {
        if (!TextUtils.isEmpty(mTitle)) {
            mViewBinding.tvContact.setText(mTitle);
        }
        mViewBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contact = mViewBinding.edtContact.getText().toString();
                // Empty input gets a toast and sends no request; text made only of spaces is not
                // empty here and is sent as it is.
                if (TextUtils.isEmpty(contact)) {
                    ToastUtil.show(getContext(), "请输入内容");
                    return;
                }
                if (luckyBagViewModel == null) {
                    return;
                }
                luckyBagViewModel.fillInLuckyBagReceiveInfo(contact, new Callback() {
                    @Override
                    public void success(Object data) {
                        // The answer can come after the dialog was closed and this page detached.
                        if (getContext() == null) {
                            return;
                        }
                        // requireContext cannot throw here because getContext was checked non-null
                        // just above.
                        KeyBoardUtils.closeKeybord(mViewBinding.edtContact, requireContext());
                        ToastUtil.show(getContext(), "提交成功");
                        Fragment parentFragment = getParentFragment();
                        // Only a DialogFragment parent, such as the winner dialog that hosts this
                        // page, is closed; under any other parent the page stays open after a
                        // successful submit.
                        if (parentFragment != null && parentFragment instanceof DialogFragment) {
                            ((DialogFragment) parentFragment).dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void failed(String errorMsg) {
                        if (getContext() == null) {
                            return;
                        }
                        ToastUtil.show(getContext(), errorMsg);
                    }
                });
            }
        });

    }

    /**
     * 初始化viewModel
     */
    private void initViewModel() {
        luckyBagViewModel = ViewModelProviders.of(requireActivity()).get(LuckyBagViewModel.class);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before the view is torn down so it does not stay open after this page
        // is removed.
        KeyBoardUtils.closeKeybord(mViewBinding.edtContact, getActivity());
        super.onDestroyView();
    }
}
