/*
 * Lists the pen colours as swatches, painting each row's background with its colour in
 * onBindViewHolder. Turning on the base class's select function makes a tap mark that row as
 * chosen and unmark the previous one.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemPopColorBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;

import java.util.List;

/**
 * Adapter over pen colours (ARGB) for the drawing panel. Only the row at selectPosition is shown as
 * selected.
 */
public class OTOColorAdapter extends BaseDatabindingAdapter<Integer> {

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_pop_color;
    }

    @Override
    public void onBindViewHolder(ViewHolder<Integer> holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        RtcItemPopColorBinding binding = (RtcItemPopColorBinding) holder.getBinding();
        binding.colorView.setBackgroundColor(getItem(position));
    }

    @Override
    protected int getVariableId() {
        // No layout variable is used; the colour is applied by hand in onBindViewHolder.
        return 0;
    }

    @Override
    public boolean isOpenSelectFunction() {
        return true;
    }
}
