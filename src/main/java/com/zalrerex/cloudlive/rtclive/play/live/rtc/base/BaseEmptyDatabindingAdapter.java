/*
 * Makes a data-binding adapter show one placeholder row when its list is empty: getItemCount
 * reports one item and getItemViewType tags that row as EMPTY_VIEW, while a null list yields no
 * rows at all.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BaseEmptyDatabindingAdapter<T> extends BaseDatabindingAdapter<T> {
    protected final int EMPTY_VIEW=0x1111;

    @Override
    public int getItemCount() {
        if (dataList == null) {
            return 0;
        }
        // Example: an empty list gives a count of 1 (the placeholder row), and a list of three
        // gives 3.
        return dataList.size()==0?1:dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The empty and null checks here must agree with getItemCount, so that the single row
        // counted for an empty list is the one given the EMPTY_VIEW type.
        return dataList==null||dataList.isEmpty()?EMPTY_VIEW:super.getItemViewType(position);
    }

    public void setEmptyView() {

    }
}
