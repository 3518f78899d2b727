/*
 * Lists a lucky bag's winners in a vertical RecyclerView, with a prize line and a winner-count
 * title. Winning info passed to newInstance is shown directly. When it is null, the fragment asks
 * the activity-scoped LuckyBagViewModel for the list and fills the same views from the reply. The
 * winner dialogs host it in their child containers.
 */
package com.zalrerex.comon_ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.common.utils.ToastUtil;
import com.zalrerex.comon_ui.adapter.LuckyBagWinnerListAdapter;
import com.zalrerex.cloudlive.rtclive.databinding.CommonFragmentLuckyBagWinnerListBinding;
import com.zalrerex.comon_ui.viewmodel.LuckyBagViewModel;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.LuckyBagWinningInfo;

/**
 * 描述：中奖名单布局
 */
public class LuckyBagWinnerListFragment extends Fragment {
    private CommonFragmentLuckyBagWinnerListBinding mViewBinding;
    /**
     * Created in init, so data from either path goes through this one adapter.
     */
    private LuckyBagWinnerListAdapter lotteryWinListAdapter;

    /**
     * Winning info read back from the arguments; null means it has to be fetched.
     */
    private LuckyBagWinningInfo mLuckyBagWinnerInfo;

    /**
     * A null argument is allowed and is stored as a null Serializable, which later selects the
     * fetch path.
     */
    public static LuckyBagWinnerListFragment newInstance(LuckyBagWinningInfo luckyBagWinnerInfo) {
        LuckyBagWinnerListFragment fragment = new LuckyBagWinnerListFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", luckyBagWinnerInfo);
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
        // A missing key or a stored null both give null here, which selects the fetch path in
        // init.
        mLuckyBagWinnerInfo = (LuckyBagWinningInfo) arguments.getSerializable("data");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = CommonFragmentLuckyBagWinnerListBinding.inflate(inflater, container, false);
        init();
        return mViewBinding.getRoot();
    }

    private void init() {
        lotteryWinListAdapter = new LuckyBagWinnerListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mViewBinding.recyclerView.setAdapter(lotteryWinListAdapter);
        if (mLuckyBagWinnerInfo != null) {
            lotteryWinListAdapter.setDataList(mLuckyBagWinnerInfo.getWinners());
            mViewBinding.tvContent.setText(mLuckyBagWinnerInfo.getPrize());
            // The count is joined to the audience suffix; for example, a winnerNum of 5 gives "5"
            // followed by that suffix.
            mViewBinding.tvTitle.setText(mLuckyBagWinnerInfo.getWinnerNum() + "位幸运观众");
        } else {
            initViewModel();
        }
    }

    private void initViewModel() {
        LuckyBagViewModel luckyBagViewModel = ViewModelProviders.of(requireActivity()).get(LuckyBagViewModel.class);
        luckyBagViewModel.getLuckyBagWinnerList(new Callback<LuckyBagWinningInfo>() {
            @Override
            public void success(LuckyBagWinningInfo winningInfo) {
                // A null reply still sets a zero count, so the title is not left at the layout's
                // default; the list and prize line stay empty.
                if (winningInfo == null) {
                    mViewBinding.tvTitle.setText("0位幸运观众");
                } else {
                    lotteryWinListAdapter.setDataList(winningInfo.getWinners());
                    // In a fetched reply, the prize and count come from the nested bag info,
                    // unlike the passed-in case, which reads them from the winning info itself.
                    mViewBinding.tvContent.setText(winningInfo.getLuckyBagInfo().getPrize());
                    mViewBinding.tvTitle.setText(winningInfo.getLuckyBagInfo().getWinnerNum() + "位幸运观众");
                }
            }

            @Override
            public void failed(String errorMsg) {
                // As for a null result, the layout's default title is not left showing.
                mViewBinding.tvTitle.setText("0位幸运观众");
                // The toast needs a context, so it is shown only while the fragment is still
                // attached.
                if (getContext() != null) {
                    ToastUtil.show(getContext(), errorMsg);
                }
            }
        });
    }
}
