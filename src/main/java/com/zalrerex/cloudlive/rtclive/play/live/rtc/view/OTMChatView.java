/*
 * Shows the chat messages kept by an OTMChatManager's chat data manager in a vertical list, and
 * refreshes it when that manager reports a change. bindChatDataManager gives the adapter the
 * manager's list and registers this view under TAG_OTM_CHAT_VIEW. updateChatList then redraws
 * every row and jumps to the newest one. A tap on an image opens it in PhotoDialog, and a tap on a
 * link goes to the browser.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.databinding.OtmChatViewBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTMChatAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.OTMChatManager;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog.PhotoDialog;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.List;

/**
 * The chat column of the class screen: the chat list of the screen's OTMChatManager, kept up to date.
 */
public class OTMChatView extends FrameLayout implements OTMChatManager.ChatDataListener {
    private final OtmChatViewBinding binding;
    private final OTMChatAdapter adapter = new OTMChatAdapter();

    public OTMChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = OtmChatViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvOtcChat.setLayoutManager(new LinearLayoutManager(context));
        binding.rvOtcChat.setAdapter(adapter);
        // as in the chat dialog: an image opens full size (without the thumbnail's _s), a link in the browser
        adapter.setOnChildClickListener((view, item, position) -> {
            PhotoDialog photoDialog = new PhotoDialog(context);
            // The pattern removes the first "_s" that stands right before the extension or at the
            // end: "pic_s.png" becomes "pic.png", "pic_s" becomes "pic", and "a_s_b.png" is left
            // as it is.
            photoDialog.setImageUrl(((ChatEntity) item).getImgUrl().replaceFirst("_s(?=(\\.\\w+)?$)", ""));
            photoDialog.show();
        });
        adapter.setOnUrlClickListener(url -> {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No installed app opens this link: the tap does nothing.
            }
        });
    }

    public void bindChatDataManager(OTMChatManager.IGetChatDataManager manager) {
        adapter.setDataList(manager.getChatDataManager().getChatList());
        manager.getChatDataManager().addChatDataListener(OTMChatManager.TAG_OTM_CHAT_VIEW, this);
    }

    @Override
    public void updateChatList(List<Object> chatList) {
        // chatList is used only for its last index; the adapter is told to redraw its data, not
        // handed chatList.
        if (binding.rvOtcChat.getAdapter() != null) {
            binding.rvOtcChat.getAdapter().notifyDataSetChanged();
            binding.rvOtcChat.scrollToPosition(chatList.size() - 1);
        }
    }

    @Override
    public void updateChatNotice(Object noticeData) {
    }
}
