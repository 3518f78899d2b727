/*
 * Supplies the shared list machinery for the screen's adapters: a list of items, one inflated
 * data-binding layout per row, and click reporting. Subclasses supply the layout and the variable
 * id, and may override view types, inflation or binding. Their onBindViewHolder calls this one
 * first, which sets the item as the variable, marks the selected row and installs the row click.
 * With the select function open, tapping a row moves selectPosition and redraws every row before
 * the click listener hears of it. Subclasses report taps on child views through onChildClick.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are one data-binding layout: each row's item is set as the layout's variable
 * (getVariableId()). Reports item clicks, double clicks and child clicks; with the select function open, a
 * clicked row becomes the selected one.
 */
public abstract class BaseDatabindingAdapter<T> extends RecyclerView.Adapter<BaseDatabindingAdapter.ViewHolder<T>> {
    /**
     * Held exactly as given to setDataList, not copied; it must not be null, since getItemCount
     * reads its size.
     */
    protected List<T> dataList = new ArrayList<>();
    /**
     * Set when the first row view is created, and null before that.
     */
    protected Context mContext;
    /**
     * A value of -1 means no row is selected.
     */
    protected int selectPosition = -1;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemDoubleClickListener<T> onItemDoubleClickListener;
    private OnChildClickListener<T> onChildClickListener;

    protected abstract int getLayoutId();

    protected abstract int getVariableId();

    protected boolean isOpenSelectFunction() {
        return false;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        return new ViewHolder<>(binding);
    }

    /**
     * Required by RecyclerView.Adapter; RecyclerView calls the payload overload below, which does
     * the binding.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position, @NonNull List<Object> payloads) {
        // A position past the end of the list leaves the row as it is.
        if (position >= dataList.size()) {
            return;
        }
        T item = dataList.get(position);
        holder.getBinding().setVariable(getVariableId(), item);
        // Applies the binding at once rather than on the next frame, so the row shows its new item
        // before it is drawn.
        holder.getBinding().executePendingBindings();
        holder.itemView.setSelected(isOpenSelectFunction() && position == selectPosition);
        holder.itemView.setOnClickListener(v -> {
            // Read at tap time, so it is the row's current place; it is -1 if the row has been
            // removed in the meantime.
            int clicked = holder.getAdapterPosition();
            if (isOpenSelectFunction()) {
                // The selection changes first, so the listener already sees the new selection.
                setSelectPosition(clicked);
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, clicked);
            }
        });
    }

    /** With the select function open, the row at this position shows as selected. */
    public void setSelectPosition(int position) {
        selectPosition = position;
        // Every row is redrawn, so the old selected row is cleared as well as the new one marked.
        notifyDataSetChanged();
    }

    /** Reports a double click of a row; the subclass decides what counts as one. */
    protected void onItemDoubleClick(T item, int position) {
        if (onItemDoubleClickListener != null) {
            onItemDoubleClickListener.onItemDoubleClick(item, position);
        }
    }

    protected void onChildClick(View view, T item, int position) {
        if (onChildClickListener != null) {
            onChildClickListener.onClick(view, item, position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDoubleClickListener(OnItemDoubleClickListener<T> listener) {
        onItemDoubleClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener<T> listener) {
        onChildClickListener = listener;
    }

    /**
     * Keeps the binding so subclasses can reach its views; the binding's root is the row view.
     */
    public static class ViewHolder<T> extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    public interface OnItemDoubleClickListener<T> {
        void onItemDoubleClick(T item, int position);
    }

    public interface OnChildClickListener<T> {
        void onClick(View view, T item, int position);
    }
}
