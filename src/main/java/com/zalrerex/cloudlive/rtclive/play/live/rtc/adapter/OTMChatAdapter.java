/*
 * Turns a mixed list of chat messages and broadcasts into rows of three layouts, picked in
 * getItemViewType: broadcasts, the signed-in user's own messages, and everyone else's.
 * onCreateViewHolder inflates the layout for the type. onBindViewHolder first lets the base class
 * set the item as the chatEntity variable. It then fills broadcasts through their own variable
 * and, for messages, builds the linked text and loads the optional image by hand. Link taps go to
 * the listener set through setOnUrlClickListener, and image taps go to the base class's
 * child-click listener.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatLeftBinding;
import com.zalrerex.cloudlive.rtclive.databinding.RtcItemChatRightBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.comon_ui.util.HyperLinkUtil;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.module.BroadcastEntity;
import com.zalrerex.sdk.module.ChatEntity;
import com.zalrerex.sdk.module.RoomInfo;

import java.util.List;

/**
 * The chat list's rows: the user's own messages on the right, others' on the left, and broadcasts.
 * Web addresses in a message are links (OnUrlClickListener); a tap on a message's image is a child click.
 */
public class OTMChatAdapter extends BaseDatabindingAdapter<Object> {
    /**
     * Row types; getItemViewType and onCreateViewHolder must agree on these values.
     */
    private static final int TYPE_LEFT = 0;
    private static final int TYPE_RIGHT = 1;
    private static final int TYPE_BROADCAST = 2;

    /**
     * Read at tap time, so it may be set before or after rows are bound; while it is null, link
     * taps do nothing.
     */
    private OnUrlClickListener onUrlClickListener;

    @Override
    protected int getLayoutId() {
        // Layout of the left type, which onCreateViewHolder also uses for any type it does not
        // match.
        return R.layout.rtc_item_chat_left;
    }

    @Override
    protected int getVariableId() {
        return BR.chatEntity;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof BroadcastEntity) {
            return TYPE_BROADCAST;
        }
        RoomInfo roomInfo = HtSdk.getInstance().getRoomInfo();
        // With no room info every message counts as someone else's. TextUtils.equals also matches
        // two null ids, so a message with no xid shows on the right when the user's xid is null
        // too.
        boolean own = item instanceof ChatEntity && roomInfo != null
                && TextUtils.equals(roomInfo.getUser().getXid(), ((ChatEntity) item).getXid());
        return own ? TYPE_RIGHT : TYPE_LEFT;
    }

    @NonNull
    @Override
    public ViewHolder<Object> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        // Example: a BroadcastEntity gives type 2 and the broadcast layout; a ChatEntity from the
        // user gives type 1 and the right-hand layout.
        int layoutId = viewType == TYPE_BROADCAST ? R.layout.rtc_item_chat_broadcast
                : viewType == TYPE_RIGHT ? R.layout.rtc_item_chat_right : getLayoutId();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<Object> holder, int position, @NonNull List<Object> payloads) {
        // The base class binds the item to the chatEntity variable and sets the row click; the
        // code below adds what the layout does not bind.
        super.onBindViewHolder(holder, position, payloads);
        Object item = getItem(position);
        ViewDataBinding binding = holder.getBinding();
        if (item instanceof BroadcastEntity) {
            binding.setVariable(BR.broadcastEntity, item);
            binding.executePendingBindings();
            return;
        }
        // Every item that is not a broadcast must be a ChatEntity, or this cast throws.
        ChatEntity chat = (ChatEntity) item;
        TextView content;
        ImageView image;
        // The binding class follows from the view type chosen in onCreateViewHolder: anything that
        // is not the right-hand layout is the left one.
        if (binding instanceof RtcItemChatRightBinding) {
            content = ((RtcItemChatRightBinding) binding).tvContent;
            image = ((RtcItemChatRightBinding) binding).ivImage;
        } else {
            content = ((RtcItemChatLeftBinding) binding).tvContent;
            image = ((RtcItemChatLeftBinding) binding).ivImage;
        }
        // A null message becomes empty text, which hides the text view below.
        SpannableString text = new SpannableString(chat.getMsg() == null ? "" : chat.getMsg());
        HyperLinkUtil.setUrlClickListener(HyperLinkUtil.transUrlSpan(text, Color.parseColor("#31A6FF")), (view, url) -> {
            if (onUrlClickListener != null) {
                onUrlClickListener.onUrlClick(url);
            }
        });
        content.setText(text);
        // Without LinkMovementMethod the click spans in the text would not receive taps.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        content.setVisibility(text.length() == 0 ? View.GONE : View.VISIBLE);
        boolean hasImage = !TextUtils.isEmpty(chat.getImgUrl());
        image.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        if (hasImage) {
            Glide.with(image).load(chat.getImgUrl()).placeholder(R.color.rtc_image).into(image);
            // The position is read when the image is tapped, so it stays correct after rows above
            // are added or removed.
            image.setOnClickListener(v -> onChildClick(v, item, holder.getAdapterPosition()));
        }
    }

    public void setOnUrlClickListener(OnUrlClickListener onUrlClickListener) {
        this.onUrlClickListener = onUrlClickListener;
    }

    public interface OnUrlClickListener {
        void onUrlClick(String url);
    }
}
