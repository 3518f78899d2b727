/*
 * Shows the viewer's draw result in a centered, fixed-width dialog that cannot be cancelled,
 * choosing a winner or non-winner layout from the boolean argument. For a winner it fetches the
 * bag details from the activity-scoped LuckyBagViewModel, and its button swaps the result panel
 * for LuckyBagContactInfoFragment in the child container, passing the bag's receive info as the
 * prompt. A non-winner sees a fixed message, a button that closes the dialog, and a link that
 * swaps in LuckyBagWinnerListFragment built from the view model's current winning info. Closing
 * first hides any keyboard opened by the contact page.
 */
package com.zalrerex.comon_ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.KeyBoardUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.databinding.CommonDialogFragmentLuckyBagWinnerBinding;
import com.zalrerex.comon_ui.viewmodel.LuckyBagViewModel;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.LuckyBagInfo;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;

/**
 * 描述：福袋结果弹框
 */
public class LuckyBagWinnerDialogFragment extends BaseDialogFragment {
    /**
     * Argument key for the winner flag.
     */
    private static final String WINNER = "winner";

    /**
     * Set in onCreateView; the click handlers and fetch callbacks all write through it.
     */
    private CommonDialogFragmentLuckyBagWinnerBinding mViewBinding;

    /**
     * Stays false when no arguments were given, so the fragment then shows the non-winner layout.
     */
    private boolean mIsWinner;
    /**
     * The winner's bag details; the claim button does nothing until this has been fetched.
     */
    private LuckyBagInfo mLuckyBagInfo;

    private LuckyBagViewModel luckyBagViewModel;

    /**
     * isLuckyViewer picks the layout and is kept in the arguments so the choice survives
     * recreation.
     */
    public static LuckyBagWinnerDialogFragment newInstance(boolean isLuckyViewer) {
        LuckyBagWinnerDialogFragment fragment = new LuckyBagWinnerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(WINNER, isLuckyViewer);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreenStyle);
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        mIsWinner = arguments.getBoolean(WINNER);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentLuckyBagWinnerBinding.inflate(inflater);
        initView();
        initViewModel();
        return mViewBinding.getRoot();
    }

    /**
     * 初始化viewModel
     */
    private void initViewModel() {
        luckyBagViewModel = ViewModelProviders.of(requireActivity()).get(LuckyBagViewModel.class);
        // Only a winner needs a request; the non-winner layout is filled at once from fixed
        // strings and a bundled image.
        if (mIsWinner) {
            luckyBagViewModel.getLuckyBagDetails(new Callback<LuckyBagInfo>() {
                @Override
                public void success(LuckyBagInfo luckyBagInfo) {
                    if (getContext() == null) {
                        return;
                    }
                    // A null result leaves mLuckyBagInfo null, which keeps the claim button inert.
                    if (luckyBagInfo == null) {
                        return;
                    }
                    mLuckyBagInfo = luckyBagInfo;
                    Glide.with(getContext()).load(luckyBagInfo.getPrizeImage()).
                            error(R.mipmap.common_icon_lucky_bag).into(mViewBinding.ivIcon);
                    mViewBinding.tvTitle.setText("恭喜抽中福袋");
                    mViewBinding.tvContent.setText(luckyBagInfo.getPrize());
                    mViewBinding.tvBtn.setText("立即领取");
                    mViewBinding.tvBtn.setVisibility(View.VISIBLE);
                    mViewBinding.tvTip.setVisibility(View.VISIBLE);
                    mViewBinding.tvTip.setText(luckyBagInfo.getTips());
                    // Winners do not get the winner-list link; only the non-winner branch makes it
                    // visible.
                    mViewBinding.tvLuckyViewer.setVisibility(View.GONE);
                }

                @Override
                public void failed(String errorMsg) {
                    if (getContext() == null) {
                        return;
                    }
                    ToastUtil.show(getContext(), errorMsg);
                }
            });
        } else {
            mViewBinding.tvTitle.setText("没抽中福袋");
            mViewBinding.tvContent.setText("送您一个好运气~");
            // Glide loads a bundled drawable here, not a remote image.
            Glide.with(getContext()).load(R.mipmap.common_ic_lucky_bag_not_winner).into(mViewBinding.ivIcon);
            mViewBinding.tvBtn.setText("知道了");
            mViewBinding.tvBtn.setVisibility(View.VISIBLE);
            mViewBinding.tvTip.setVisibility(View.GONE);
            mViewBinding.tvLuckyViewer.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs before dismiss, while the child page's view still exists, so the keyboard
                // can be hidden from its input.
                closeKeyBord();
                dismiss();
            }
        });
        mViewBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsWinner) {
                    if (mLuckyBagInfo == null) {
                        return;
                    }
                    // Showing the container and hiding the result panel lets the contact page take
                    // over the dialog's content.
                    mViewBinding.fragmentContainer.setVisibility(View.VISIBLE);
                    mViewBinding.constraintLayout.setVisibility(View.GONE);
                    // replace rather than add, so a second tap swaps the page instead of stacking
                    // another on top.
                    getChildFragmentManager()
                            .beginTransaction()
                            .replace(mViewBinding.fragmentContainer.getId(), LuckyBagContactInfoFragment.newInstance(mLuckyBagInfo.getReceiveInfo()))
                            .commit();
                } else {
                    dismiss();
                }
            }
        });

        mViewBinding.tvLuckyViewer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.fragmentContainer.setVisibility(View.VISIBLE);
                mViewBinding.constraintLayout.setVisibility(View.GONE);
                // The winning info is read from the view model at tap time; if it is null, the
                // list fragment fetches the list itself.
                getChildFragmentManager()
                        .beginTransaction()
                        .replace(mViewBinding.fragmentContainer.getId(), LuckyBagWinnerListFragment.newInstance(luckyBagViewModel.getCurrentLuckyBagWinningInfo()))
                        .commit();
            }
        });

    }

    private void closeKeyBord() {
        // Only a contact page in the container has an input to close; an empty container or the
        // winner-list page returns early.
        Fragment fragment = getChildFragmentManager().findFragmentById(mViewBinding.fragmentContainer.getId());
        if (fragment == null) {
            return;
        }
        if (!(fragment instanceof LuckyBagContactInfoFragment)) {
            return;
        }
        // Looks the input up by id in the child page's view.
        EditText editText = fragment.getView().findViewById(R.id.edt_contact);
        if (editText != null) {
            editText.clearFocus();
            KeyBoardUtils.closeKeybord(editText, requireContext());
        }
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
        window.setGravity(Gravity.CENTER);

        // Width is 342 dp converted to pixels by DensityUtils; height follows the content.
        window.setLayout((int) DensityUtils.dip2px(requireContext(), 342), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
