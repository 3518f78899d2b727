/*
 * Fills document list rows with a thumbnail, name, page count, size and a colored extension badge.
 * Each row is also tied to the download manager so it shows that document's download state. On
 * every bind the holder is registered as an observer of its item, and then the current status is
 * read once so the row is painted right away. Load-more paging comes from the library's
 * LoadMoreModule hook.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.comon_ui.documentdownload.DocumentDownloadViewHolder;
import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.manager.DocumentDownloadManager;
import com.zalrerex.widget.round.RoundTextView;

/**
 * description : 文档列表适配器
 */

public class RtcDocumentListAdapter extends BaseQuickAdapter<DocumentItem, DocumentDownloadViewHolder> implements LoadMoreModule {

    public RtcDocumentListAdapter() {
        super(R.layout.rtc_layout_document_list);
    }

    @Override
    protected void convert(DocumentDownloadViewHolder holder, DocumentItem item) {
        ImageView thumbView = holder.getView(R.id.iv_thumb);
        RoundTextView extView = holder.getView(R.id.tv_ext);
        // Glide loads the thumbnail into the row's image view asynchronously and ties the request
        // to the adapter's context.
        Glide.with(getContext()).load(item.thumbnail).into(thumbView);
        holder.setText(R.id.tv_name, item.name);
        // The page count gets a fixed suffix, so a value of 12 shows as "12" followed by that
        // character.
        holder.setText(R.id.tv_page, item.pages + "页");
        holder.setText(R.id.tv_size, item.size);
        extView.setText(item.ext);
        // Matching uses contains, so "pptx" or "docx" fall into the same branches as "ppt" and
        // "doc". item.ext must be non-null, or this call throws.
        if (item.ext.contains("ppt")) {
            extView.setVisibility(View.VISIBLE);
            extView.getDelegate().setBackgroundColor(Color.parseColor("#EF4040"));
        } else if (item.ext.contains("doc")) {
            extView.setVisibility(View.VISIBLE);
            extView.getDelegate().setBackgroundColor(Color.parseColor("#00B9FF"));
        } else if (item.ext.contains("pdf")) {
            extView.setVisibility(View.VISIBLE);
            extView.getDelegate().setBackgroundColor(Color.parseColor("#FF7920"));
        } else {
            extView.setVisibility(View.GONE);
        }
        // The holder is registered as this item's observer on every bind, so later status changes
        // for the item reach this row's holder.
        DocumentDownloadManager.getInstance().addObserver(item, holder);
        int status = DocumentDownloadManager.getInstance().getStatus(item);
        // Status codes not listed here, such as 0, change none of the download views. A recycled
        // holder then keeps whatever state it showed for its previous item.
        switch (status) {
            case 1:
                holder.updateDownloadPending(item);
                break;
            // Codes -2 and 3 are both drawn as an active download.
            case -2:
            case 3:
                holder.updateDownloading(item, true);
                break;
            case -3:
                holder.updateDownloadCompleted();
                break;
            case -1:
                holder.updateDownloadError();
                break;
        }
    }

    /**
     * Returns a load-more module that wraps the adapter passed in, which is how the library
     * enables paging for this list.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
