/*
 * Shows a rolling-names lottery animation. On view creation it picks one of three fixed name lists
 * at random and gives it to an adapter that reports Integer.MAX_VALUE items and wraps each
 * position back into the list. It then smoothly scrolls a slowed layout manager toward position
 * 1000, so the names appear to cycle past continuously. Touch is blocked on the list so the user
 * cannot stop or drag the scroll.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutActionLotteryBinding;
import com.zalrerex.cloudlive.rtclive.play.live.normal.manager.ScrollSpeedLinearLayoutManger;

import java.util.Arrays;
import java.util.List;

public class LotteryStartFragment extends Fragment {
    private RtcLayoutActionLotteryBinding binding;
    /**
     * Three fixed lists of ten display names each; initData chooses one of them each time the view
     * is created.
     */
    private static List<List<String>> lotteryLists = Arrays.asList(
            Arrays.asList("王峻熙", "张嘉懿", "李煜城", "赵懿轩", "王烨华", "杨煜祺", "阎智宸", "孙正豪", "吴昊然", "郭志泽"),
            Arrays.asList("李明杰", "杨弘文", "靳烨伟", "马苑博", "张鹏涛", "叶红艳", "张天荣", "孙志梅", "刘雪恩", "孙荣"),
            Arrays.asList("严正明", "樊梨花", "范海霞", "卢玉霞", "刘小二", "张素珍", "刘晓芒", "杨素萍", "潘晓娟", "车路"));

    public static LotteryStartFragment newInstance() {

        Bundle args = new Bundle();

        LotteryStartFragment fragment = new LotteryStartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.rtc_layout_action_lottery, container, false);
        initData();
        return binding.getRoot();
    }

    private void initData() {
        // Math.random() is in [0, 1), so multiplying by 3 and truncating gives 0, 1 or 2, which is
        // always a valid index into the three lists.
        int index = (int) (Math.random() * 3);
        binding.rvLottery.setAdapter(new LotteryItemAdapter(lotteryLists.get(index)));
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getActivity());
        manger.setSpeedSlow();
        binding.rvLottery.setBlockTouch(true);
        binding.rvLottery.setLayoutManager(manger);
        // Delayed by 100 ms so scrolling starts after the adapter and layout manager set above are
        // in place. Scrolling to position 1000 on a ten-name list passes each name about a hundred
        // times.
        binding.rvLottery.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvLottery.smoothScrollToPosition(1000);
            }
        }, 100);
    }

    public class LotteryItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public LotteryItemAdapter(List<String> strings) {
            super(R.layout.rtc_item_action_lottery, strings);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name, item);

        }


        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            // wrap the position so the short list repeats endlessly
            int i = position % getData().size();
            // Example: position 23 in a ten-name list maps to index 3.
            String item = getItem(i);
            // An empty name skips binding, so that row keeps whatever text its recycled holder
            // last showed.
            if (TextUtils.isEmpty(item)) {
                return;
            }
            convert(holder, getItem(i));
        }

        @Override
        public int getItemViewType(int position) {
            // Every position uses view type 0, so all rows share one layout.
            return 0;
        }

        @Override
        public int getItemCount() {
            // A count of Integer.MAX_VALUE means scrolling never reaches an end. The modulo in
            // onBindViewHolder maps each position back into the real list, which must be
            // non-empty, or the modulo throws ArithmeticException.
            return Integer.MAX_VALUE;
        }
    }
}
