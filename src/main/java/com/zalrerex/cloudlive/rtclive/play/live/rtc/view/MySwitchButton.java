package com.zalrerex.cloudlive.rtclive.play.live.rtc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A switch that asks its listener before it turns: a click offers the new state, and the switch
 * takes it only when the listener answers true.
 */
public class MySwitchButton extends SwitchCompat {
    private PerformClickListener performListener;

    public MySwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPerformListener(PerformClickListener performListener) {
        this.performListener = performListener;
    }

    @Override
    public boolean performClick() {
        boolean checked = !isChecked();
        if (performListener == null || performListener.getPerformClick(this, checked)) {
            setChecked(checked);
        }
        return true;
    }

    public interface PerformClickListener {
        boolean getPerformClick(CompoundButton compoundButton, boolean isChecked);
    }
}
