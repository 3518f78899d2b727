/*
 * Shows a confirmation popup centred on screen, built on BasePopupWindow and inflated from the
 * rtc_dialog_confirmation layout. The constructor looks up four text views and turns off dismissal
 * on outside taps. Callers chain the config methods, each of which stores one ConfigText, and then
 * call showPopupWindow, which runs setConfig before the base class displays the window.
 */
package com.zalrerex.cloudlive.rtclive.common.view.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.zalrerex.cloudlive.rtclive.R;

import razerdp.basepopup.BasePopupWindow;

public class CommonPop extends BasePopupWindow implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvNavigate;
    private TextView tvPositive;
    private ConfigText titleConfig;
    private ConfigText contentConfig;
    private ConfigText positiveConfig;
    private ConfigText navigateConfig;

    public CommonPop(Context context) {
        super(context);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        tvNavigate = findViewById(R.id.tv_navigate);
        tvPositive = findViewById(R.id.tv_positive);
        setPopupGravity(Gravity.CENTER);
        // With outside dismissal off, a tap outside the popup does not close it.
        setOutSideDismiss(false);
    }

    /**
     * Each setter replaces any earlier value for its slot and returns this so calls can chain,
     * e.g. new CommonPop(ctx).configTitle(a).configContent(b).showPopupWindow().
     */
    public CommonPop configTitle(ConfigText config) {
        this.titleConfig = config;
        return this;
    }

    public CommonPop configContent(ConfigText config) {
        this.contentConfig = config;
        return this;
    }

    public CommonPop configPositive(ConfigText config) {
        this.positiveConfig = config;
        return this;
    }

    public CommonPop configNavigate(ConfigText config) {
        this.navigateConfig = config;
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.rtc_dialog_confirmation);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_positive) {
        } else if (id == R.id.tv_navigate) {
        }
    }

    @Override
    public void showPopupWindow() {
        // setConfig runs on every call and before super.showPopupWindow, so it sees whatever
        // configs were stored most recently.
        setConfig();
        super.showPopupWindow();
    }

    private void setConfig() {}
}
