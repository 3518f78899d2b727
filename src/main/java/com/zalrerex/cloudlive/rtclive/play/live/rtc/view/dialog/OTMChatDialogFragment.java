/*
 * Shows chat messages and a pinned notice in a right-hand dialog, reading both from a chat manager
 * that the host activity supplies. While attached, the fragment is registered with that manager
 * under a fixed tag, and it receives list and notice updates through updateChatList and
 * updateChatNotice. The first load and every update trim the list to below CHAT_MAX_SIZE and then
 * move to the newest message. Tapping an image message opens a reused PhotoDialog with the
 * full-size URL. Links in messages or in the notice open through ACTION_VIEW, and a missing
 * handler is silently ignored.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTMChatAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.manager.OTMChatManager;
import com.zalrerex.common.utils.DensityUtils;
import com.zalrerex.comon_ui.dialog.BaseDialogFragment;
import com.zalrerex.comon_ui.util.HyperLinkUtil;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.NoticeEntity;
import com.zalrerex.widget.recycleview.CommonItemDecoration;

import java.util.List;

/**
 * 聊天dialog
 */
public class OTMChatDialogFragment extends BaseDialogFragment implements OTMChatManager.ChatDataListener {

    private RecyclerView chatRV;
    private OTMChatAdapter mLiveRtcChatAdapter;
    private View mNoticeRL;
    private TextView mNoticeTV;
    private PhotoDialog photoDialog;
    private int mToPosition;
    /**
     * Bound for the adapter: each trim leaves at most CHAT_MAX_SIZE minus one items.
     */
    private static final int CHAT_MAX_SIZE = 100;
    private OTMChatManager chatDataManager;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The manager comes from the host context only when that context implements
        // IGetChatDataManager.
        if (context instanceof OTMChatManager.IGetChatDataManager) {
            chatDataManager = ((OTMChatManager.IGetChatDataManager) context).getChatDataManager();
        }
        chatDataManager.addChatDataListener(OTMChatManager.TAG_OTM_CHAT_DIALOG_FRAGMENT, this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters under the same tag used in onAttach, so the manager stops calling this
        // fragment once it is detached.
        chatDataManager.removeChatDataListener(OTMChatManager.TAG_OTM_CHAT_DIALOG_FRAGMENT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter, the RecyclerView and the notice views already
        // exist.
        List<Object> chatList = chatDataManager.getChatList();
        Object noticeData = chatDataManager.getNoticeData();
        if (noticeData != null && noticeData instanceof NoticeEntity) {
            // The notice bar is shown for any NoticeEntity. Its text is set only when the content
            // is non-empty; otherwise the previous text stays.
            mNoticeRL.setVisibility(View.VISIBLE);
            NoticeEntity entity = (NoticeEntity) noticeData;
            if (null != entity && !TextUtils.isEmpty(entity.getContent())) {
                SpannableString ss = new SpannableString(entity.getContent());
                setUrlLinkText(ss);
                mNoticeTV.setMovementMethod(LinkMovementMethod.getInstance());
                mNoticeTV.setText(ss);
            }
        }
        if (chatList != null &&
                chatList.size() > 0) {
            mLiveRtcChatAdapter.setDataList(chatList);
            // The oldest items are dropped until fewer than CHAT_MAX_SIZE stay. A list of 105 items
            // ends up with 99, and one of exactly 100 ends up with 99.
            while (mLiveRtcChatAdapter.getItemCount() >= CHAT_MAX_SIZE) {
                mLiveRtcChatAdapter.getDataList().remove(0);
            }
            mLiveRtcChatAdapter.notifyDataSetChanged();
            // Index of the newest message after trimming, e.g. 98 when 99 items remain.
            mToPosition = mLiveRtcChatAdapter.getItemCount() - 1;
            //滑动到指定位置
            smoothMoveToPosition(chatRV, mToPosition);
        }
    }

    public static OTMChatDialogFragment newInstance() {

        Bundle args = new Bundle();

        OTMChatDialogFragment fragment = new OTMChatDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME,
                R.style.OTMVoteDialogFragment);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views and the adapter are built before initEvent, because initEvent attaches its
        // listeners to that adapter.
        View view = inflater.inflate(R.layout.rtc_live_chat, container, false);
        chatRV = view.findViewById(R.id.chat_layout);
        mNoticeRL = view.findViewById(R.id.rl_notice);
        mNoticeTV = view.findViewById(R.id.tv_notice);
        getDialog().setCanceledOnTouchOutside(true);
        setAdapter();
        initEvent(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window placement, size and animation are applied here, on every start of the fragment.
        setWindowAttribute();
    }

    private void initEvent(View view) {
        view.findViewById(R.id.iv_notice_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNoticeRL.setVisibility(View.GONE);
            }
        });
        mLiveRtcChatAdapter.setOnChildClickListener(new BaseDatabindingAdapter.OnChildClickListener<Object>() {
            @Override
            public void onClick(View v, Object item, int position) {
                if (item instanceof ChatEntity) {
                    // A single PhotoDialog is built on the first image tap and reused for later
                    // taps.
                    if (photoDialog == null) {
                        photoDialog = new PhotoDialog(getContext());
                    }
                    String imgUrl = ((ChatEntity) item).getImgUrl();
                    //去掉url中的_s: only the thumbnail's, at the end of the file name
                    imgUrl = imgUrl.replaceFirst("_s(?=(\\.\\w+)?$)", "");
                    photoDialog.setImageUrl(imgUrl);
                    photoDialog.show();
                }
            }
        });
        mLiveRtcChatAdapter.setOnUrlClickListener(new OTMChatAdapter.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                // A link in a message opens in whichever app handles ACTION_VIEW for that URI.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app opens this link: the tap does nothing.
                }
            }
        });
    }

    private void setWindowAttribute() {
        setCancelable(true);
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.pop_enter_exit_anim);
        // 360 dp converted to pixels gives a fixed width. The height fills the window, and the
        // gravity anchors the dialog to the right and bottom.
        window.setLayout((int) DensityUtils.dip2px(getContext(), 360), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void setAdapter() {
        mLiveRtcChatAdapter = new OTMChatAdapter();
        chatRV.setLayoutManager(new LinearLayoutManager(getContext()));
        chatRV.setAdapter(mLiveRtcChatAdapter);
        CommonItemDecoration decoration = new CommonItemDecoration(0, (int) DensityUtils.dip2px(getContext(), 20));
        chatRV.addItemDecoration(decoration);
    }

    /**
     * Set by setOnDismissListener and called by onDismiss, which then clears it.
     */
    protected DialogInterface.OnDismissListener OnDismissListener;

    @Override
    public void updateChatList(List<Object> chatList) {
        // Trims the same way as onActivityCreated, but jumps to the newest message without
        // animation. A null or empty list leaves the view as it was.
        if (chatList != null &&
                chatList.size() > 0) {
            mLiveRtcChatAdapter.setDataList(chatList);
            while (mLiveRtcChatAdapter.getItemCount() >= CHAT_MAX_SIZE) {
                mLiveRtcChatAdapter.getDataList().remove(0);
            }
            mLiveRtcChatAdapter.notifyDataSetChanged();
            chatRV.scrollToPosition(mLiveRtcChatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void updateChatNotice(Object chatNotice) {
        if (chatNotice instanceof NoticeEntity) {
            mNoticeRL.setVisibility(View.VISIBLE);
            NoticeEntity entity = (NoticeEntity) chatNotice;
            if (null != entity && !TextUtils.isEmpty(entity.getContent())) {
                SpannableString ss = new SpannableString(entity.getContent());
                setUrlLinkText(ss);
                mNoticeTV.setMovementMethod(LinkMovementMethod.getInstance());
                mNoticeTV.setText(ss);
            }
        }
    }

    private void setUrlLinkText(CharSequence sequence) {
        // Empty text is skipped. Otherwise URLs in the text become colored link spans, and a tap
        // on one opens the URL the same way a chat link does.
        if (!TextUtils.isEmpty(sequence.toString())) {
            //文本链接替换为超链接span
            HyperLinkUtil.setUrlClickListener(HyperLinkUtil.transUrlSpan(sequence, Color.parseColor("#31A6FF")),
                    (view, url) -> {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app opens this link: the tap does nothing.
                        }
                    });
        }
    }

    //跳到指定位置
    //根据第一个和最后一个可见位置区分三种情况:
    //1 要置顶的项在当前显示的第一个项的前面时
    //2 要置顶的项已经在显示时
    //3 要置顶的项在当前显示的最后一项的后面时

    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // The layout positions of the first and last attached children bound the range now on
        // screen.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            //第一种可能:跳转位置在第一个可见项之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            //第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;//movePosition是在RecyclerView中的子项位置
            // Example: with items 3 to 8 visible and position 5, movePosition is 2, and scrolling
            // by the third child's top brings item 5 to the top.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                //smoothScrollBy 滑动到指定距离
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            //第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // The target is stored when the scroll has to go past the last visible item.
            mToPosition = position;
        }
    }


    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.OnDismissListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The listener runs after the base dismissal and is then cleared, so a later dismissal
        // does not reach it unless it is set again.
        super.onDismiss(dialog);
        if (OnDismissListener != null) {
            OnDismissListener.onDismiss(dialog);
        }
        OnDismissListener = null;
    }

}
