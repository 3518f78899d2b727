/*
 * Shows or hides the media area as the SDK reports media playback, then passes the same event on
 * to an optional screen listener. setRect sizes and places the area by margins. The area starts
 * hidden, and both onMediaApp(false) and onMediaClose hide it.
 */
package com.zalrerex.cloudlive.rtclive.play.live.rtc.manager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.zalrerex.sdk.event.MultiMediaStatusListener;

/**
 * The multimedia area over the whiteboard: shown while the teacher plays a media file.
 */
public class MultiMediaViewManager implements MultiMediaStatusListener {
    private final View multiMediaView;
    private MediaStatusListener mediaStatusListener;

    public MultiMediaViewManager(View multiMediaView) {
        this.multiMediaView = multiMediaView;
        multiMediaView.setVisibility(View.GONE);
    }

    /** Places the multimedia area over this part of its parent. */
    public void setRect(Rect rect) {
        // The view's layout params must be MarginLayoutParams, or the cast throws. Rect(10, 20,
        // 110, 80) gives margins of 10 and 20 and a 100 by 60 area.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) multiMediaView.getLayoutParams();
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        params.width = rect.width();
        params.height = rect.height();
        multiMediaView.setLayoutParams(params);
    }

    public void setMediaStatusListener(MediaStatusListener listener) {
        mediaStatusListener = listener;
    }

    @Override
    public void onMediaApp(boolean mediaApp) {
        multiMediaView.setVisibility(mediaApp ? View.VISIBLE : View.GONE);
        // The view is updated first; with no listener set, only the view changes.
        if (mediaStatusListener != null) {
            mediaStatusListener.onMediaApp(mediaApp);
        }
    }

    @Override
    public void onMediaClose() {
        multiMediaView.setVisibility(View.GONE);
        if (mediaStatusListener != null) {
            mediaStatusListener.onMediaClose();
        }
    }

    public interface MediaStatusListener {
        void onMediaApp(boolean mediaApp);

        void onMediaClose();
    }
}
