/*
 * Stand-in for NewbieGuide (not served by Maven Central): guide pages laid over an activity, one at a
 * time. with(activity) builds a guide; show() lays the first page over the activity's content.
 */
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
