package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.databinding.RtcLayoutPopDrawPanelBinding;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTOColorAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTODrawAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.adapter.OTOStokeAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.base.BaseDatabindingAdapter;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * The pen panel in the right-hand column: shown while the teacher lets this user draw on the whiteboard. A tap on
 * the pen button opens the colours, the draw types and the stroke widths by it; a choice goes to the whiteboard
 * through the view model and stays marked for the next opening.
 */
public class DrawPannelManager {
    private static final List<Integer> COLORS = Arrays.asList(0xFFE53935, 0xFFFFC107, 0xFF43A047, 0xFF1E88E5, 0xFF212121, 0xFFFFFFFF);
    /** In the whiteboard's order of draw types: pen, line, rectangle, eraser. */
    private static final List<Integer> DRAW_TYPES = Arrays.asList(R.mipmap.rtc_draw_pen, R.mipmap.rtc_draw_line,
            R.mipmap.rtc_draw_rectangle, R.mipmap.rtc_draw_eraser);
    private static final List<Float> STOKES = Arrays.asList(0.25f, 0.5f, 0.75f, 1f);

    private final View drawPanel;
    private final BaseLiveRtcViewModel viewModel;
    private PopupWindow popupWindow;

    public DrawPannelManager(ViewGroup rightOperatorRoot, BaseLiveRtcViewModel viewModel) {
        this.viewModel = viewModel;
        drawPanel = rightOperatorRoot.findViewById(R.id.iv_draw_panel);
        drawPanel.setVisibility(View.GONE);
        drawPanel.setOnClickListener(v -> showPanel());
    }

    public void setVisiable(int visibility) {
        drawPanel.setVisibility(visibility);
        if (visibility != View.VISIBLE && popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showPanel() {
        if (popupWindow == null) {
            RtcLayoutPopDrawPanelBinding binding = RtcLayoutPopDrawPanelBinding.inflate(LayoutInflater.from(drawPanel.getContext()));
            initList(binding.colorRv, new OTOColorAdapter(), COLORS, (color, position) -> viewModel.setDrawColor(color));
            initList(binding.drawRv, new OTODrawAdapter(), DRAW_TYPES, (icon, position) -> viewModel.setDrawType(position));
            initList(binding.stokeRv, new OTOStokeAdapter(), STOKES, (stoke, position) -> viewModel.setDrawStroke(stoke));
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // beside the pen button, on the side with more room, level with it
        int[] at = new int[2];
        drawPanel.getLocationInWindow(at);
        boolean toTheLeft = at[0] > drawPanel.getRootView().getWidth() / 2;
        popupWindow.showAsDropDown(drawPanel, toTheLeft ? -content.getMeasuredWidth() : drawPanel.getWidth(),
                -(drawPanel.getHeight() + content.getMeasuredHeight()) / 2);
    }

    /** The pen starts with the first of each list. */
    private <T> void initList(RecyclerView list, BaseDatabindingAdapter<T> adapter, List<T> items,
                              BaseDatabindingAdapter.OnItemClickListener<T> listener) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setDataList(items);
        adapter.setSelectPosition(0);
        adapter.setOnItemClickListener(listener);
        listener.onItemClick(items.get(0), 0);
        list.setAdapter(adapter);
    }
}
