package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.cloudlive.rtclive.play.live.rtc.viewmodel.BaseLiveRtcViewModel;

/**
 * The pen panel in the right-hand column: shown while the teacher lets this user draw on the whiteboard.
 */
public class DrawPannelManager {
    private final View drawPanel;

    public DrawPannelManager(ViewGroup rightOperatorRoot, BaseLiveRtcViewModel viewModel) {
        drawPanel = rightOperatorRoot.findViewById(R.id.iv_draw_panel);
        drawPanel.setVisibility(View.GONE);
    }

    public void setVisiable(int visibility) {
        drawPanel.setVisibility(visibility);
    }
}
