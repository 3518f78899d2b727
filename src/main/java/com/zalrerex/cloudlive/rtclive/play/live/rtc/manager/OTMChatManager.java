/*
 * Keeps an in-memory chat history capped at MAX_CHAT_COUNT items, plus the latest notice, and
 * pushes every change to registered listeners. Incoming data goes through onUpdateChatList. A
 * NoticeEntity replaces the stored notice and is sent through updateChatNotice. Anything else is
 * appended to chatList, trimmed from the front, and the whole list is sent through updateChatList.
 * Listeners are registered under string keys so they can be removed by key. After onDestroy, no
 * listener is notified.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.text.TextUtils;

import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NoticeEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class OTMChatManager {
    /**
     * This is not final, so it can be changed at runtime; the new cap is applied the next time an
     * item is appended.
     */
    public static int MAX_CHAT_COUNT = 100;
    public static final String TAG_OTM_CHAT_VIEW = "OTMChatView";
    public static final String TAG_OTM_CHAT_DIALOG_FRAGMENT = "OTMChatDialogFragment";

    private List<ChatDataListener> chatDataListeners = new ArrayList<>();
    /**
     * Maps each key to its listener so it can be removed by key. The same listener also goes into
     * chatDataListeners, and that list fixes the order of notification.
     */
    private final Map<String, ChatDataListener> chatDataMap = new HashMap<>();
    private final List<Object> chatList = new ArrayList<>();
    private Object noticeData;

    public OTMChatManager() {

    }

    public interface IGetChatDataManager {
        OTMChatManager getChatDataManager();
    }

    public List<Object> getChatList() {
        // Returns the live list itself, and listeners receive the same instance, so they see later
        // additions and removals.
        return chatList;
    }

    public Object getNoticeData() {
        return noticeData;
    }

    /**
     * Removes every ChatEntity whose uuid matches, including duplicates. It then rebroadcasts the
     * list even if nothing matched. A null or empty uuid returns without notifying anyone.
     */
    public void deleteChatMessage(String uuid){
        if(TextUtils.isEmpty(uuid)){
            return;
        }
        Iterator<Object> iterator = chatList.iterator();
        while (iterator.hasNext()){
            Object chatObj = iterator.next();
            if(chatObj instanceof ChatEntity && TextUtils.equals(((ChatEntity) chatObj).getUuid(), uuid)){
                iterator.remove();
            }
        }
        if (chatDataListeners != null) {
            for (int i = 0; i < chatDataListeners.size(); i++) {
                chatDataListeners.get(i).updateChatList(chatList);
            }
        }
    }


    /**
     * Notices are never added to chatList; only the latest one is kept.
     */
    public void onUpdateChatList(Object data) {
        if (data instanceof NoticeEntity) {
            noticeData = data;
            if (chatDataListeners !=  null) {
                for (int i = 0; i < chatDataListeners.size(); i++) {
                    chatDataListeners.get(i).updateChatNotice(data);
                }
            }
        } else {
            chatList.add(data);
            // With the default cap of 100 and 100 items stored, adding one gives 101, so index 0
            // (the oldest) is removed, leaving 100.
            while (chatList.size() > MAX_CHAT_COUNT) {
                //移除掉最早加入的聊天消息
                chatList.remove(0);
            }

            if (chatDataListeners !=  null) {
                for (int i = 0; i < chatDataListeners.size(); i++) {
                    chatDataListeners.get(i).updateChatList(chatList);
                }
            }
        }
    }

    public void onDestroy() {
        if (chatDataListeners != null) {
            chatDataListeners = null;
        }
    }

    /**
     * Unknown keys are ignored. List.remove drops only the first occurrence of that listener.
     */
    public void removeChatDataListener(String key) {
        if (chatDataMap.containsKey(key)) {
            ChatDataListener chatDataListener = chatDataMap.remove(key);
            if (chatDataListener != null && chatDataListeners != null) {
                chatDataListeners.remove(chatDataListener);
            }
        }
    }

    /**
     * A null listener is ignored, and nothing is added to the map or the list.
     */
    public void addChatDataListener(String key, ChatDataListener chatDataListener) {
        if (chatDataListener == null) {
            return;
        }
        chatDataMap.put(key, chatDataListener);
        chatDataListeners.add(chatDataListener);
    }

    public interface ChatDataListener {
        void updateChatList(List<Object> chatList);

        void updateChatNotice(Object noticeData);
    }
}
