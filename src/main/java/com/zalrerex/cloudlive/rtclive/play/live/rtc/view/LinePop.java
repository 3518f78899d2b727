package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalrerex.cloudlive.rtclive.databinding.RtcItemCdnLineBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;

import java.util.List;

/**
 * The line (CDN) switch popup of the class screen: one row per line of the stream, the playing one
 * selected; a tap switches to that line. In the RTC layout modes the class runs over RTC and the
 * popup offers no CDN lines.
 */
public class LinePop extends PopupWindow {
    private final BaseLiveRtcViewModel viewModel;
    private final LinearLayout lineList;
    private boolean rtc;

    public LinePop(Context context, BaseLiveRtcViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        lineList = new LinearLayout(context);
        lineList.setOrientation(LinearLayout.VERTICAL);
        setContentView(lineList);
        setWidth((int) (120 * context.getResources().getDisplayMetrics().density));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void setType(boolean rtc) {
        this.rtc = rtc;
    }

    public void showPopupWindow(View anchor) {
        List<String> lines = viewModel.getLines();
        if (rtc || lines.isEmpty()) {
            return;
        }
        lineList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(anchor.getContext());
        for (int i = 0; i < lines.size(); i++) {
            RtcItemCdnLineBinding item = RtcItemCdnLineBinding.inflate(inflater, lineList, true);
            item.tvContent.setText(lines.get(i));
            item.tvContent.setSelected(i == viewModel.getCurrentLine());
            final int index = i;
            item.getRoot().setOnClickListener(v -> {
                viewModel.switchLine(index);
                dismiss();
            });
        }
        showAsDropDown(anchor);
    }
}
