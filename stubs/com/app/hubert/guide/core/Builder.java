/* Stand-in for NewbieGuide (not served by Maven Central): the guide's pages, shown by show(). */
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    final Activity activity;
    final List<GuidePage> pages = new ArrayList<>();
    String label;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /** Names the guide. */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /** The guide shows each time show() is called (the caller decides whether to call it). */
    public Builder alwaysShow(boolean alwaysShow) {
        return this;
    }

    public Controller show() {
        Controller controller = new Controller(this);
        controller.showPage(0);
        return controller;
    }
}
