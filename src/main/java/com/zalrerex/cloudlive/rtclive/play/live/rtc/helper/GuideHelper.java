/*
 * Shows a two-page overlay on top of the activity the first time it is wanted, controlled by a
 * boolean in shared preferences. The first page places a guideline from the video width and moves
 * on to page two through its next button. The second page's button stores false under the same key
 * and removes the overlay, so later show() calls return at once. The context passed in must be an
 * Activity, because it is cast when the guide is built.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.zalrerex.cloudlive.rtclive.R;
import com.zalrerex.common.utils.SharedPreferencesUtil;
import com.zalrerex.comon_ui.consts.Consts;

public class GuideHelper {
    private static final String GUIDE_KEY = "GUIDE";
    private Context context;

    public GuideHelper(Context context, int width) {
        this.context = context;
        videoWidth = width;
    }

    /**
     * Passed to setGuidelineEnd, so it is the guideline's distance from the layout's end edge, in
     * pixels.
     */
    private int videoWidth;

    public void show() {
        // The guide is shown only while this flag reads true. Page two stores false once the user
        // dismisses it.
        boolean showGuide = SharedPreferencesUtil.getBoolean(context, Consts.TF_SP_NAME, GUIDE_KEY);
        if (!showGuide) {
            return;
        }
        GuidePage guidePage = new GuidePage();
        guidePage.setLayoutRes(R.layout.rtc_layout_watch_guide_one);
        // Tapping outside does not close a page; only the page buttons move on or remove the
        // guide.
        guidePage.setEverywhereCancelable(false);
        guidePage.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                Guideline guideline = view.findViewById(R.id.guideline2);
                guideline.setGuidelineEnd(videoWidth);
                View nextIv = view.findViewById(R.id.next_iv);
                nextIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Page indexes follow the order of addGuidePage below, so index 1 is
                        // guidePageTwo.
                        controller.showPage(1);
                    }
                });
            }
        });

        GuidePage guidePageTwo = new GuidePage();
        guidePageTwo.setLayoutRes(R.layout.rtc_layout_watch_guide_two);
        guidePageTwo.setEverywhereCancelable(false);
        guidePageTwo.setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(View view, final Controller controller) {
                View kownIv = view.findViewById(R.id.kown_iv);
                kownIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is saved before the overlay is removed, so the guide will not
                        // return even if the removal is interrupted.
                        SharedPreferencesUtil.saveBoolean(context, Consts.TF_SP_NAME, GUIDE_KEY, false);
                        controller.remove();
                    }
                });
            }
        });
        // alwaysShow(true) stops the library from tracking this label itself, which leaves the
        // once-only decision to the preference flag checked above.
        NewbieGuide.with((Activity) context)
                .setLabel("1")
                .addGuidePage(guidePage)
                .addGuidePage(guidePageTwo)
                .alwaysShow(true)
                .show();
    }
}
