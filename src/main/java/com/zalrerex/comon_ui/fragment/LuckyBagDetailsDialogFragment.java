/*
 * Shows the current lucky bag's details in a centered, fixed-width dialog that cannot be
 * cancelled, and lets the viewer join the draw. onCreateView inflates the layout, wires the close
 * and join buttons, then asks the activity-scoped LuckyBagViewModel for details; the reply fills
 * the prize image, name, task text and counts and is stored for the join step. A successful join
 * sends the bag's participation text as a chat message and closes the dialog. A caller's dismiss
 * listener is forwarded once from onDismiss, and setCountDown lets the caller update the
 * remaining-time text.
 */
package com.zalrerex.comon_ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.cloudlive.rtclive.databinding.CommonDialogFragmentLuckyBagDetailsBinding;
import com.zalrerex.comon_ui.viewmodel.LuckyBagViewModel;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.LuckyBagInfo;
import com.zalrerex.widget.dialogfragment.BaseDialogFragment;

/**
 * 描述：福袋详情
 */
public class LuckyBagDetailsDialogFragment extends BaseDialogFragment {

    /**
     * Set in onCreateView; every method that touches views, setCountDown included, expects it to
     * be set already.
     */
    private CommonDialogFragmentLuckyBagDetailsBinding mViewBinding;

    private LuckyBagViewModel luckyBagViewModel;

    /**
     * Cleared after each dismiss, so a caller must set it again before each showing.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public static LuckyBagDetailsDialogFragment newInstance() {
        return new LuckyBagDetailsDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the default dialog frame; window size, position and background are applied later
        // in onStart.
        setStyle(STYLE_NO_FRAME, R.style.DialogFullScreenStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = CommonDialogFragmentLuckyBagDetailsBinding.inflate(inflater);
        initView();
        initViewModel();
        return mViewBinding.getRoot();
    }

    /**
     * Details from the last successful fetch; the join handler needs its participation text and
     * stops early on success while this is still null.
     */
    private LuckyBagInfo currentLuckyBagInfo;

    /**
     * 初始化viewModel
     */
    private void initViewModel() {
        luckyBagViewModel = ViewModelProviders.of(requireActivity()).get(LuckyBagViewModel.class);
        luckyBagViewModel.getLuckyBagDetails(new Callback<LuckyBagInfo>() {
            @Override
            public void success(LuckyBagInfo luckyBagInfo) {
                if (getContext() == null) {
                    return;
                }
                // A null result leaves the views as inflated and currentLuckyBagInfo unset.
                if (luckyBagInfo == null) {
                    return;
                }
                currentLuckyBagInfo = luckyBagInfo;
                // Glide loads the prize image and falls back to the bundled bag icon if loading
                // fails.
                Glide.with(getContext()).load(luckyBagInfo.getPrizeImage()).
                        error(R.mipmap.common_icon_lucky_bag).into(mViewBinding.ivIcon);
                mViewBinding.tvLuckyBagName.setText(luckyBagInfo.getPrize());
                mViewBinding.tvTaskContent.setText(getString(R.string.common_lucky_bag_participate_text, luckyBagInfo.getParticipateText()));
                // The participant count is appended only when getParticipantNumShow is exactly 1;
                // any other value shows the prize count alone. Example: with the flag at 1,
                // prizeNum 3 and participantNum 50 give the formatted prize-count string, one
                // space, then the formatted participant-count string.
                if (luckyBagInfo.getParticipantNumShow() == 1) {
                    mViewBinding.tvLuckyBagCount.setText(getString(R.string.common_lucky_bag_count, luckyBagInfo.getPrizeNum())
                            + " " + getString(R.string.common_lucky_bag_participate_count, luckyBagInfo.getParticipantNum()));
                } else {
                    mViewBinding.tvLuckyBagCount.setText(getString(R.string.common_lucky_bag_count, luckyBagInfo.getPrizeNum()));
                }
                // The button appears only once details have arrived. If the view model reports
                // that the viewer already joined, it is disabled with a waiting label; otherwise
                // it is enabled with the send-comment label.
                mViewBinding.tvBtn.setVisibility(View.VISIBLE);
                if (luckyBagViewModel.isParticipated()) {
                    mViewBinding.tvBtn.setText("参与成功，等待开奖");
                    mViewBinding.tvBtn.setEnabled(false);
                } else {
                    mViewBinding.tvBtn.setText("发送评论，参与抽奖");
                    mViewBinding.tvBtn.setEnabled(true);
                }
            }

            // A failed fetch shows no message and leaves the views as inflated.
            @Override
            public void failed(String errorMsg) {

            }
        });
    }

    private void initView() {
        mViewBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (luckyBagViewModel == null) {
                    return;
                }
                luckyBagViewModel.participateLuckyBag(new Callback<String>() {
                    @Override
                    public void success(String data) {
                        // Without fetched details there is no participation text to send, so a
                        // successful join is then followed by no chat message, toast or dismiss.
                        if (currentLuckyBagInfo == null) {
                            return;
                        }
                        // Sent before the context check, so the chat message still goes out when
                        // the dialog has already been detached.
                        luckyBagViewModel.sendChatMessage(currentLuckyBagInfo.getParticipateText());
                        // The answer can come after the dialog was closed and this page detached.
                        if (getContext() == null) {
                            return;
                        }
                        ToastUtil.show(getContext(), "参与成功，等待开奖");
                        dismiss();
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
     * 设置倒计时
     *
     * @param time
     */
    public void setCountDown(String time) {
        // A null or empty time keeps the previous text. mViewBinding must exist, so call this only
        // after the view has been created.
        if (TextUtils.isEmpty(time)) {
            return;
        }
        mViewBinding.tvCountDown.setText(getString(R.string.common_lucky_bag_details_count_down, time));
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

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first so the base dismissal finishes before the caller is told; the listener
        // is then cleared so a later dismissal does not call it again.
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        this.onDismissListener = null;
    }

}
