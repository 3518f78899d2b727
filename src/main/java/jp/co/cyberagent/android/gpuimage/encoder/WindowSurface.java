/*
 * Pairs an Android Surface with an EGL window surface made by an EglCore, and passes make-current,
 * swap and presentation-time calls on to that core. release() destroys the EGL surface, and also
 * the Surface if that was asked for at construction. It runs before the core's release, as the
 * movie writer orders it, because releaseSurface does nothing once the core's display is gone.
 */
package jp.co.cyberagent.android.gpuimage.encoder;

import android.opengl.EGLSurface;
import android.view.Surface;

/**
 * An EGL window surface over an Android Surface, such as a MediaCodec input surface.
 */
public class WindowSurface {
    private EglCore mEglCore;
    private EGLSurface mEGLSurface;
    private Surface mSurface;
    private final boolean mReleaseSurface;

    /**
     * @param releaseSurface whether release() also releases the Surface
     */
    public WindowSurface(EglCore eglCore, Surface surface, boolean releaseSurface) {
        mEglCore = eglCore;
        mSurface = surface;
        mReleaseSurface = releaseSurface;
        // Throws a RuntimeException if EGL rejects the surface.
        mEGLSurface = eglCore.createWindowSurface(surface);
    }

    public void makeCurrent() {
        mEglCore.makeCurrent(mEGLSurface);
    }

    public boolean swapBuffers() {
        return mEglCore.swapBuffers(mEGLSurface);
    }

    public void setPresentationTime(long nsecs) {
        mEglCore.setPresentationTime(mEGLSurface, nsecs);
    }

    public void release() {
        if (mEGLSurface != null) {
            mEglCore.releaseSurface(mEGLSurface);
            // Nulling the field makes a second release skip the destroy.
            mEGLSurface = null;
        }
        if (mSurface != null && mReleaseSurface) {
            mSurface.release();
        }
        mSurface = null;
    }
}
