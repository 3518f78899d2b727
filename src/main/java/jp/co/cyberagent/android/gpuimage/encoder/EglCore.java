/*
 * Sets up an EGL display, a config with 8-bit RGBA and GLES 2 rendering, and a context that shares
 * objects with a given one. WindowSurface in this package asks it for window surfaces and passes
 * make-current, swap and presentation-time calls through this display and context. The working
 * order is: construct, create a surface, make it current, draw, set the time, swap. Surfaces are
 * released before release(), which clears the fields; after that, releaseSurface and
 * makeNothingCurrent do nothing.
 */
package jp.co.cyberagent.android.gpuimage.encoder;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;

/**
 * An EGL display, config and GLES 2 context that shares its textures and programs with another
 * context, so a second surface (an encoder's input) can draw the same frames.
 */
public class EglCore {
    /** The config can draw into a MediaCodec input surface. */
    public static final int FLAG_RECORDABLE = 0x01;
    private static final int EGL_RECORDABLE_ANDROID = 0x3142;

    private EGLDisplay mEGLDisplay;
    private EGLContext mEGLContext;
    private EGLConfig mEGLConfig;

    public EglCore(EGLContext sharedContext, int flags) {
        mEGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // The major version is written to index 0 of version and the minor to index 1.
        // Initializing a display that is already initialized succeeds, so this can run beside the
        // screen's own EGL state.
        if (!EGL14.eglInitialize(mEGLDisplay, version, 0, version, 1)) {
            throw new RuntimeException("eglInitialize failed: " + EGL14.eglGetError());
        }
        // The EGL_NONE, 0 pair before the end is a slot for the recordable flag. Left as EGL_NONE,
        // it ends the list there, and the last EGL_NONE is never read.
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_NONE, 0,
                EGL14.EGL_NONE
        };
        if ((flags & FLAG_RECORDABLE) != 0) {
            // The array has 13 entries, so length - 3 and length - 2 are indexes 10 and 11, which
            // is that slot.
            attributes[attributes.length - 3] = EGL_RECORDABLE_ANDROID;
            attributes[attributes.length - 2] = 1;
        }
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Only the first matching config is kept. A count of 0 means nothing matched, even though
        // eglChooseConfig still reports success.
        if (!EGL14.eglChooseConfig(mEGLDisplay, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new RuntimeException("no EGL config for a recordable GLES 2 surface");
        }
        mEGLConfig = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        // A null shared context gives an unshared one. The movie writer passes the screen's
        // context, so the filter's program and input texture can be used in this one.
        mEGLContext = EGL14.eglCreateContext(mEGLDisplay, mEGLConfig,
                sharedContext == null ? EGL14.EGL_NO_CONTEXT : sharedContext, contextAttributes, 0);
        if (mEGLContext == null || mEGLContext == EGL14.EGL_NO_CONTEXT) {
            throw new RuntimeException("eglCreateContext failed: " + EGL14.eglGetError());
        }
    }

    EGLSurface createWindowSurface(Object surface) {
        // The attribute list is empty. The object passed must be one EGL accepts as a window, such
        // as a Surface.
        EGLSurface eglSurface = EGL14.eglCreateWindowSurface(mEGLDisplay, mEGLConfig, surface, new int[]{EGL14.EGL_NONE}, 0);
        if (eglSurface == null || eglSurface == EGL14.EGL_NO_SURFACE) {
            throw new RuntimeException("eglCreateWindowSurface failed: " + EGL14.eglGetError());
        }
        return eglSurface;
    }

    void makeCurrent(EGLSurface eglSurface) {
        if (!EGL14.eglMakeCurrent(mEGLDisplay, eglSurface, eglSurface, mEGLContext)) {
            throw new RuntimeException("eglMakeCurrent failed: " + EGL14.eglGetError());
        }
    }

    boolean swapBuffers(EGLSurface eglSurface) {
        // The result is returned to the caller, not checked, unlike in makeCurrent.
        return EGL14.eglSwapBuffers(mEGLDisplay, eglSurface);
    }

    /** The time, in nanoseconds, that the encoder gives the next frame swapped into the surface. */
    void setPresentationTime(EGLSurface eglSurface, long nsecs) {
        // Must be called before the swap of the frame it stamps.
        EGLExt.eglPresentationTimeANDROID(mEGLDisplay, eglSurface, nsecs);
    }

    void releaseSurface(EGLSurface eglSurface) {
        if (mEGLDisplay != null) {
            EGL14.eglDestroySurface(mEGLDisplay, eglSurface);
        }
    }

    public void makeNothingCurrent() {
        if (mEGLDisplay != null) {
            // Detaches whatever context is current on this thread, the screen's included. The
            // caller has to make its own context current again afterwards, as the movie writer's
            // stop does.
            EGL14.eglMakeCurrent(mEGLDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        }
    }

    /**
     * Destroys this context only. The display stays initialized, since the screen's context lives on it.
     */
    public void release() {
        if (mEGLDisplay != null) {
            EGL14.eglDestroyContext(mEGLDisplay, mEGLContext);
            // Drops this thread's EGL state, so no context is current after this.
            EGL14.eglReleaseThread();
        }
        mEGLDisplay = null;
        mEGLContext = null;
        mEGLConfig = null;
    }
}
