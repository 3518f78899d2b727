package jp.co.cyberagent.android.gpuimage;

import android.opengl.EGL14;
import android.util.Log;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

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
    private EGL10 mEGL;
    private EGLContext mEGLContext;
    private EGLDisplay mEGLDisplay;
    private EGLSurface mEGLScreenSurface;
    private WindowSurface mCodecInput;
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
        mEGL = (EGL10) EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetCurrentDisplay();
        mEGLContext = mEGL.eglGetCurrentContext();
        mEGLScreenSurface = mEGL.eglGetCurrentSurface(EGL10.EGL_DRAW);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        if (!mIsRecording) {
            return;
        }
        try {
            // Made on the first recording frame, sharing the screen's context and so its textures.
            if (mCodecInput == null) {
                mEGLCore = new EglCore(EGL14.eglGetCurrentContext(), EglCore.FLAG_RECORDABLE);
                mCodecInput = new WindowSurface(mEGLCore, mVideoEncoder.getInputSurface(), true);
            }
            mCodecInput.makeCurrent();
            super.onDraw(textureId, cubeBuffer, textureBuffer);
            mCodecInput.setPresentationTime(System.nanoTime());
            mCodecInput.swapBuffers();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mEGL.eglMakeCurrent(mEGLDisplay, mEGLScreenSurface, mEGLScreenSurface, mEGLContext);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseEncodeSurface();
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
                }
            }
        });
    }

    public void releaseEncodeSurface() {
        // Nulling the fields makes a repeat call, as from onDestroy, do nothing.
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
