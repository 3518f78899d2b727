/*
 * Fills each row of common_item_lucky_bag_winner_list with a winner's number, nickname and avatar,
 * loading the avatar with Glide; setDataList replaces the whole list.
 */
package com.zalrerex.comon_ui.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.sdk.module.LuckyBagWinningInfo;

import java.util.List;

/**
 * The winners of a lucky bag, numbered, with their avatars.
 */
public class LuckyBagWinnerListAdapter extends BaseQuickAdapter<LuckyBagWinningInfo.Winner, BaseViewHolder> {
    public LuckyBagWinnerListAdapter() {
        super(R.layout.common_item_lucky_bag_winner_list);
    }

    public void setDataList(List<LuckyBagWinningInfo.Winner> winners) {
        setList(winners);
    }

    @Override
    protected void convert(BaseViewHolder holder, LuckyBagWinningInfo.Winner item) {
        // Numbered from the item's place in the list plus one, so the first winner shows 1 and the
        // third shows 3.
        holder.setText(R.id.tv_number, String.valueOf(getItemPosition(item) + 1));
        holder.setText(R.id.tv_name, item.nickname);
        Glide.with(getContext()).load(item.avatar).into(holder.<android.widget.ImageView>getView(R.id.iv_user_avatar));
    }
}
