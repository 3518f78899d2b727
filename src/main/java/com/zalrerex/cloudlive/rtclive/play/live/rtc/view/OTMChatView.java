package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrerex.cloudlive.rtclive.databinding.OtmChatViewBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.OTMChatManager;

import java.util.List;

/**
 * The chat column of the class screen: the chat list of the screen's OTMChatManager, kept up to date.
 */
public class OTMChatView extends FrameLayout implements OTMChatManager.ChatDataListener {
    private final OtmChatViewBinding binding;

    public OTMChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = OtmChatViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvOtcChat.setLayoutManager(new LinearLayoutManager(context));
    }

    public void bindChatDataManager(OTMChatManager.IGetChatDataManager manager) {
        manager.getChatDataManager().addChatDataListener(OTMChatManager.TAG_OTM_CHAT_VIEW, this);
    }

    @Override
    public void updateChatList(List<Object> chatList) {
        if (binding.rvOtcChat.getAdapter() != null) {
            binding.rvOtcChat.getAdapter().notifyDataSetChanged();
            binding.rvOtcChat.scrollToPosition(chatList.size() - 1);
        }
    }

    @Override
    public void updateChatNotice(Object noticeData) {
    }
}
