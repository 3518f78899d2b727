package com.zalrerex.cloudlive.rtclive.play.live.mix;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Map;

/**
 * The popup that asks the user to rate the teacher when the class ends: one row per score item.
 */
public class ScorePop extends PopupWindow {
    private final LinearLayout content;

    public ScorePop(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setScoreItemMap(Map scoreItemMap) {
        content.removeAllViews();
        for (Object item : scoreItemMap.values()) {
            TextView row = new TextView(content.getContext());
            row.setText(String.valueOf(item));
            content.addView(row);
        }
    }

    public void showPopupWindow(View anchor) {
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
