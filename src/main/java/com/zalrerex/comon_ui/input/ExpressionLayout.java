/*
 * Builds the emoticon panel from a bound layout: a horizontal RecyclerView shows one image per
 * entry of the paired CODES and IMAGES arrays, and the delete button runs delete. Emoticon clicks
 * and delete both act on the EditText given through setEditText and do nothing until one is set.
 */
package com.zalrerex.comon_ui.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.CommonExpressionLayoutBinding;
import com.zalrerex.cloudlive.rtclive.databinding.CommonItemExpressionLayoutBinding;

/**
 * The emoticon panel under a text input: a tap on an emoticon writes its code at the cursor, the delete
 * button removes the emoticon code or character before the cursor.
 */
public class ExpressionLayout extends FrameLayout {
    /**
     * CODES and IMAGES pair by index; the item count comes from CODES, so IMAGES needs an entry
     * for each code.
     */
    private static final String[] CODES = {"[smile]", "[heart]", "[ok]", "[clap]"};
    private static final int[] IMAGES = {R.drawable.common_emoticon_smile, R.drawable.common_emoticon_heart,
            R.drawable.common_emoticon_ok, R.drawable.common_emoticon_clap};
    private EditText editText;

    public ExpressionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CommonExpressionLayoutBinding binding = CommonExpressionLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.rvEmoticon.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvEmoticon.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(CommonItemExpressionLayoutBinding.inflate(LayoutInflater.from(context), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each bind binds the recycled item view again and sets a new click listener in
                // place of the old one.
                CommonItemExpressionLayoutBinding item = CommonItemExpressionLayoutBinding.bind(holder.itemView);
                item.ivExpressionView.setImageResource(IMAGES[position]);
                item.ivExpressionView.setContentDescription(CODES[position]);
                item.ivExpressionView.setOnClickListener(v -> {
                    if (editText != null) {
                        // The position is read at click time, and the code replaces any selected
                        // text or is inserted at the cursor.
                        editText.getText().replace(editText.getSelectionStart(), editText.getSelectionEnd(), CODES[holder.getAdapterPosition()]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return CODES.length;
            }
        });
        binding.flDel.setOnClickListener(v -> delete());
    }

    /** The input that the emoticons write to. */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Deletes backwards from the selection start only, removing a whole emoticon code when the
     * text before it ends with one. For "hi[ok]" with the cursor at 6, start begins at 5, "[ok]"
     * matches and start becomes 2, so "[ok]" goes; for "hi" it deletes "i".
     */
    private void delete() {
        // A start of 0, nothing before the cursor, or -1, no selection, leaves the text alone.
        if (editText == null || editText.getSelectionStart() <= 0) {
            return;
        }
        int end = editText.getSelectionStart();
        Editable text = editText.getText();
        int start = end - 1;
        for (String code : CODES) {
            if (text.subSequence(0, end).toString().endsWith(code)) {
                start = end - code.length();
            }
        }
        text.delete(start, end);
    }
}
