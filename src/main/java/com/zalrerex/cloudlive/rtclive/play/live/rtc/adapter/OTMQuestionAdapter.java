/*
 * Shows questions and their answers in one flat list, choosing a question or an answer layout from
 * each entry's isAnswer flag; both layouts use the questionEntity variable. deleteQuestion removes
 * a question together with its answers from the shared data list and redraws the whole list.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrerex.cloudlive.rtclive.BR;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.sdk.module.QuestionEntity;

import java.util.Iterator;

/**
 * The questions of the class, each followed by its answers.
 */
public class OTMQuestionAdapter extends BaseDatabindingAdapter<QuestionEntity> {
    private static final int TYPE_QUESTION = 0;
    private static final int TYPE_ANSWER = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.rtc_item_otm_question_ques;
    }

    @Override
    protected int getVariableId() {
        return BR.questionEntity;
    }

    @Override
    public int getItemViewType(int position) {
        // Entries marked as answers get the answer layout, and all others get the question layout.
        return getItem(position).isAnswer() ? TYPE_ANSWER : TYPE_QUESTION;
    }

    @NonNull
    @Override
    public ViewHolder<QuestionEntity> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        int layoutId = viewType == TYPE_ANSWER ? R.layout.rtc_item_otm_question_ans : getLayoutId();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), layoutId, parent, false);
        return new ViewHolder<>(binding);
    }

    /** Removes the question with this id and the answers to it. */
    public void deleteQuestion(String questionId) {
        // Removing through the iterator avoids a ConcurrentModificationException while walking the
        // list. Example: with a question of id q1 and an answer whose replyId is q1,
        // deleteQuestion("q1") removes both. A null id removes every entry whose id or replyId is
        // null.
        for (Iterator<QuestionEntity> it = dataList.iterator(); it.hasNext(); ) {
            QuestionEntity entity = it.next();
            if (TextUtils.equals(questionId, entity.getId()) || TextUtils.equals(questionId, entity.getReplyId())) {
                it.remove();
            }
        }
        // Removed rows may be scattered through the list, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
