package jp.co.cyberagent.android.gpuimage;

import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Log;

import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.encoder.EglCore;
import jp.co.cyberagent.android.gpuimage.encoder.MediaEncoder;
import jp.co.cyberagent.android.gpuimage.encoder.WindowSurface;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Draws each frame to the screen and, while recording, a second time into the video encoder's input
 * surface. The video and the microphone's audio are encoded into an mp4 (MediaCodec, MediaMuxer).
 * Recording starts and stops on the GL thread.
 */
public class GPUImageMovieWriter extends GPUImageFilter {
    private static final String TAG = "GPUImageMovieWriter";

    private EglCore mEGLCore;
    private EGLContext mEGLContext;
    private EGLDisplay mEGLDisplay;
    private EGLSurface mEGLScreenSurface;
    private WindowSurface mCodecInput;
    private EGLContext mScreenContext;
    private MediaEncoder mVideoEncoder;
    private MediaEncoder mAudioEncoder;
    private boolean mIsRecording;
    private final MediaEncoder.MediaEncoderListener mMediaEncoderListener = new MediaEncoder.MediaEncoderListener() {
        @Override
        public void onPrepared(MediaEncoder encoder) {
            Log.d(TAG, "encoder prepared");
        }

        @Override
        public void onStopped(MediaEncoder encoder) {
            Log.d(TAG, "encoder stopped");
        }

        @Override
        public void onMuxerStopped() {
            Log.d(TAG, "video file finished");
        }
    };

    @Override
    public void onInit() {
        super.onInit();
        // The screen's display, context and surface, to return to after drawing into the encoder.
        mEGLDisplay = EGL14.eglGetCurrentDisplay();
        mEGLContext = EGL14.eglGetCurrentContext();
        mEGLScreenSurface = EGL14.eglGetCurrentSurface(EGL14.EGL_DRAW);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        // A photo draws the filter once more in a context of its own: that frame is not the video's.
        if (!mIsRecording || mCodecInput != null && !mScreenContext.equals(EGL14.eglGetCurrentContext())) {
            return;
        }
        try {
            // Made on the first recording frame, sharing the screen's context and so its textures. It
            // lasts through the filter's destroy and init (a beauty change, a photo) until the stop.
            if (mCodecInput == null) {
                mScreenContext = EGL14.eglGetCurrentContext();
                mEGLCore = new EglCore(mScreenContext, EglCore.FLAG_RECORDABLE);
                mCodecInput = new WindowSurface(mEGLCore, mVideoEncoder.getInputSurface(), true);
            }
            mCodecInput.makeCurrent();
            super.onDraw(textureId, cubeBuffer, textureBuffer);
            mCodecInput.setPresentationTime(System.nanoTime());
            mCodecInput.swapBuffers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EGL14.eglMakeCurrent(mEGLDisplay, mEGLScreenSurface, mEGLScreenSurface, mEGLContext);
    }

    public void startRecording(final String videoPath, final int width, final int height) {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mIsRecording) {
                    return;
                }
                try {
                    MediaEncoder.Muxer muxer = new MediaEncoder.Muxer(videoPath, mMediaEncoderListener);
                    // H.264 takes even sizes only.
                    mVideoEncoder = MediaEncoder.video(muxer, width & ~1, height & ~1, mMediaEncoderListener);
                    mAudioEncoder = MediaEncoder.audio(muxer, mMediaEncoderListener);
                    mVideoEncoder.start();
                    mAudioEncoder.start();
                    mIsRecording = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void stopRecording() {
        runOnDraw(new Runnable() {
            @Override
            public void run() {
                if (mIsRecording) {
                    mIsRecording = false;
                    mVideoEncoder.stop();
                    mAudioEncoder.stop();
                    releaseEncodeSurface();
                    // Releasing the encoder's EGL state leaves this thread with no context: the
                    // screen's is made current again.
                    EGL14.eglMakeCurrent(mEGLDisplay, mEGLScreenSurface, mEGLScreenSurface, mEGLContext);
                }
            }
        });
    }

    public void releaseEncodeSurface() {
        // Nulling the fields makes a repeat call, as from the view after stopRecording, do nothing.
        if (mCodecInput != null) {
            mCodecInput.release();
            mCodecInput = null;
        }
        if (mEGLCore != null) {
            mEGLCore.makeNothingCurrent();
            mEGLCore.release();
            mEGLCore = null;
        }
    }
}
