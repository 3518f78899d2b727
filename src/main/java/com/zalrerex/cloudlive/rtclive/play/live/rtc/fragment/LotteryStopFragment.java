/*
 * Displays the lottery outcome. newInstance stores a LotteryResult as a serializable argument, and
 * onCreate reads it back. onCreateView then builds a vertical list of winners from the result
 * items and wires a close icon. Clicking close only notifies the optional
 * OnLotteryStopClickListener; the fragment does not remove itself, so the listener's owner decides
 * what closing does. Each row shows a one-based rank and a nickname, and the current user's row
 * has its own text color.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionLotteryStopBinding;
import com.zalrerex.sdk.module.LotteryResult;

import java.util.List;

public class LotteryStopFragment extends Fragment {
    private static final String LOTTERY_RESULT = "LotteryResult";
    private OnLotteryStopClickListener onLotteryStopClickListener;
    private RtcLayoutActionLotteryStopBinding binding;
    private LotteryResult mLotteryResult;

    public static LotteryStopFragment newInstance(LotteryResult lotteryResult) {

        Bundle args = new Bundle();
        args.putSerializable(LOTTERY_RESULT, lotteryResult);
        LotteryStopFragment fragment = new LotteryStopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnLotteryStopClickListener(OnLotteryStopClickListener onLotteryStopClickListener) {
        this.onLotteryStopClickListener = onLotteryStopClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the argument in onCreate makes the result available before onCreateView. The
        // fragment must be created through newInstance, since getArguments() is otherwise null.
        mLotteryResult = (LotteryResult) getArguments().getSerializable(LOTTERY_RESULT);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_lottery_stop, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData() {
        binding.rvLotteryWinningList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The result's item list is handed to the adapter as is; each row binds one ResultItem in
        // list order.
        binding.rvLotteryWinningList.setAdapter(new LotteryWinningListItemAdapter(R.layout.rtc_item_action_lottery_stop_winning_list, mLotteryResult.getResult()));
        binding.ivLotteryClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping close does nothing.
                if (onLotteryStopClickListener != null) {
                    onLotteryStopClickListener.onClose();
                }
            }
        });
    }

    public class LotteryWinningListItemAdapter extends BaseQuickAdapter<LotteryResult.ResultItem, BaseViewHolder> {

        public LotteryWinningListItemAdapter(int layoutResId, @Nullable List<LotteryResult.ResultItem> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LotteryResult.ResultItem item) {
            // Layout position is zero-based, so adding one gives the rank shown: the first row
            // reads 1, the tenth reads 10.
            int position = helper.getLayoutPosition() + 1;
            // Rank and nickname are separated by two tab characters. The current user's name is
            // drawn in #FFB656 and every other name in #FFFFFF.
            helper.setText(R.id.tv_winning_nickName, position + "\t\t" + item.nickname)
                    .setTextColor(R.id.tv_winning_nickName, Color.parseColor(item.isCurrentUser() ? "#FFB656" : "#FFFFFF"));
        }
    }

    /**
     * Callback for the close icon; onClose is its only event.
     */
    public interface OnLotteryStopClickListener {
        void onClose();
    }
}
