/* Stand-in for NewbieGuide (not served by Maven Central): a shown guide, turned to a page or removed. */
package com.app.hubert.guide.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private View pageView;

    Controller(Builder builder) {
        this.builder = builder;
    }

    /** Lays this page over the activity's content in place of the one shown. */
    public void showPage(int position) {
        remove();
        GuidePage page = builder.pages.get(position);
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        pageView = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), content, false);
        pageView.setClickable(true);
        if (page.isEverywhereCancelable()) {
            pageView.setOnClickListener(v -> remove());
        }
        content.addView(pageView);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(pageView, this);
        }
    }

    public void remove() {
        if (pageView != null) {
            ((ViewGroup) pageView.getParent()).removeView(pageView);
            pageView = null;
        }
    }
}
