/*
 * Binds a list of drawable resource ids to the draw-type icons in a popup. Each row shows its
 * image, and the row whose position equals the base adapter's selectPosition is marked selected,
 * so the chosen tool is highlighted.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.databinding.ItemPopDrawBindingImpl;

import java.util.List;

public class OTODrawAdapter extends BaseDatabindingAdapter<Integer> {
    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_pop_draw;
    }

    @Override
    public void onBindViewHolder(ViewHolder<Integer> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        ItemPopDrawBindingImpl binding = (ItemPopDrawBindingImpl) holder.getBinding();
        // The selected state is refreshed on every bind, so a recycled row never keeps the
        // highlight from the position it showed before.
        binding.drawTypeIv.setSelected(selectPosition == position);
        Integer item = getItem(position);
        // A null entry skips setImageResource, so a recycled row keeps whatever image it showed
        // last.
        if (item != null){
            binding.drawTypeIv.setImageResource(item);
        }
    }

    @Override
    protected int getVariableId() {
        return -1;
    }

    @Override
    public boolean isOpenSelectFunction() {
        return true;
    }
}
