/*
 * Binds a list of Float values to stroke-width dots in a popup. Each value is passed to the row's
 * dot view, and the row at selectPosition is marked selected.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemPopStokeBinding;

import java.util.List;

public class OTOStokeAdapter extends BaseDatabindingAdapter<Float> {

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_pop_stoke;
    }

    @Override
    public void onBindViewHolder(ViewHolder<Float> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        RtcItemPopStokeBinding binding = (RtcItemPopStokeBinding) holder.getBinding();
        Float item = getItem(position);
        // A null value skips setDotPerent, so a recycled row keeps its previous dot value. The
        // selected state below is still updated either way.
        if (item != null){
            binding.stokeDv.setDotPerent(item);
        }
        // This is compared on every bind, so moving selectPosition and rebinding the rows is
        // enough to move the highlight.
        binding.stokeDv.setSelected(position == selectPosition);
    }

    @Override
    protected int getVariableId() {
        return 0;
    }
    @Override
    public boolean isOpenSelectFunction() {
        return true;
    }
}
