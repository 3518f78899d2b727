/* Stand-in for NewbieGuide (not served by Maven Central): a guide page's layout is there to be set up. */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;

public interface OnLayoutInflatedListener {
    void onLayoutInflated(View view, Controller controller);
}
