package com.zalrerex.comon_ui.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;

/**
 * Turns the web addresses in a text into coloured links whose clicks go to a listener.
 */
public class HyperLinkUtil {

    /**
     * Marks every web address in the text as a link of this colour. A Spannable text is marked in
     * place and returned; any other text is copied first.
     */
    public static Spannable transUrlSpan(CharSequence text, int color) {
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new UrlSpan(matcher.group(), color), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /** A click on any link of the text reports its address. */
    public static void setUrlClickListener(Spannable spannable, OnUrlClickListener listener) {
        for (UrlSpan span : spannable.getSpans(0, spannable.length(), UrlSpan.class)) {
            span.listener = listener;
        }
    }

    public interface OnUrlClickListener {
        void onUrlClick(View view, String url);
    }

    private static class UrlSpan extends ClickableSpan {
        private final String url;
        private final int color;
        private OnUrlClickListener listener;

        UrlSpan(String url, int color) {
            this.url = url;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onUrlClick(widget, url);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }
}
