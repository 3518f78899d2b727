/*
 * Renders each filtered frame to the screen and, while a recording is active, renders it a second
 * time into a MediaRecorder input surface so the filtered output is saved as video. startRecording
 * and stopRecording only queue work through runOnDraw, so recorder setup and teardown run on the
 * drawing thread between frames. onInit captures the screen's EGL display, context and draw
 * surface so onDraw can switch back to them after each encoder frame. The encoder surface is built
 * on the first recorded frame and torn down on stop or destroy, so each recording gets a fresh
 * one.
 */
package jp.co.cyberagent.android.gpuimage;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.opengl.EGL14;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import jp.co.cyberagent.android.gpuimage.encoder.EglCore;
import jp.co.cyberagent.android.gpuimage.encoder.MediaEncoder;
import jp.co.cyberagent.android.gpuimage.encoder.WindowSurface;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageMovieRecord extends GPUImageFilter {
    private EglCore mEGLCore;
    private EGL10 mEGL;
    private EGLContext mEGLContext;
    private EGLDisplay mEGLDisplay;
    private EGLSurface mEGLScreenSurface;
    private WindowSurface mCodecInput;
    private MediaRecorder recorder;
    /**
     * Set only after the recorder has started, and cleared first in the stop task, so onDraw never
     * renders into a recorder that is stopping.
     */
    private boolean mIsRecording;
    private final MediaEncoder.MediaEncoderListener mMediaEncoderListener;
    public Runnable stopRunnable; // 录制停止回调

    public GPUImageMovieRecord(Runnable runnable) {
        mIsRecording = false;
        mMediaEncoderListener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onPrepared(final MediaEncoder encoder) {
            }

            @Override
            public void onStopped(final MediaEncoder encoder) {
            }

            @Override
            public void onMuxerStopped() {
            }

        };
        stopRunnable = runnable;
    }

    @Override
    public void onInit() {
        super.onInit();
        // Captured once at init because onDraw must make the screen surface current again after
        // drawing into the encoder surface.
        mEGL = (EGL10) EGLContext.getEGL();
        mEGLDisplay = mEGL.eglGetCurrentDisplay();
        mEGLContext = mEGL.eglGetCurrentContext();
        mEGLScreenSurface = mEGL.eglGetCurrentSurface(EGL10.EGL_DRAW);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        super.onDraw(textureId, cubeBuffer, textureBuffer);
        try {
            if (mIsRecording) {
                // The recorder's input surface exists only after prepare(), so the encoder surface
                // is created here on the first frame drawn after a successful start.
                if (mCodecInput == null && recorder != null) {
                    mEGLCore = new EglCore(EGL14.eglGetCurrentContext(), EglCore.FLAG_RECORDABLE);
                    mCodecInput = new WindowSurface(mEGLCore, recorder.getSurface(), false);
                }
                if (mCodecInput != null) {
                    mCodecInput.makeCurrent();
                }
                // Second draw of the same frame, this time into the encoder surface; swapBuffers
                // then hands it to the recorder.
                super.onDraw(textureId, cubeBuffer, textureBuffer);
                if (mCodecInput != null) {
                    mCodecInput.swapBuffers();
                }
            }
            // Runs on every frame, recording or not, so later GL work targets the screen surface
            // again.
            mEGL.eglMakeCurrent(mEGLDisplay, mEGLScreenSurface, mEGLScreenSurface, mEGLContext);
        } catch (final Exception e) {
            e.printStackTrace();
        }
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
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                    // The profile supplies output format and codecs, and the calls after it
                    // override its frame rate, size and bitrate; setProfile must follow the two
                    // source calls.
                    CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
                    recorder.setProfile(profile);
                    recorder.setOutputFile(videoPath);
                    recorder.setVideoFrameRate(25);
                    recorder.setVideoSize(width, height);  // 视频尺寸
                    // 300 * 1000 ms caps a recording at five minutes; the bitrate below is
                    // 4,000,000 bits per second.
                    recorder.setMaxDuration(300 * 1000);
                    recorder.setVideoEncodingBitRate(4000000);
                    recorder.prepare();
                    recorder.start();
                    mIsRecording = true;
                } catch (Throwable e) {
                    // mIsRecording stays false on failure, so onDraw keeps drawing only to the
                    // screen and a later start can retry.
                    e.printStackTrace();
                    // A recorder that failed to prepare or start still holds its native resources.
                    if (recorder != null) {
                        recorder.release();
                    }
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
                    try {
                        recorder.stop();
                    } catch (RuntimeException e) {
                        // Thrown when no frame was encoded yet: the file holds no video, and the
                        // recorder is released all the same.
                        e.printStackTrace();
                    }
                    recorder.release();
                    // Dropping the encoder surface lets the next recording build a new one on its
                    // own recorder's surface.
                    releaseEncodeSurface();
                    if (stopRunnable != null) {
                        stopRunnable.run();
                    }
                }
            }
        });
    }

    private void releaseEncodeSurface() {
        // Nulling each field after release lets onDraw rebuild the surface for the next recording
        // and makes a repeat call do nothing.
        if (mEGLCore != null) {
            mEGLCore.makeNothingCurrent();
            mEGLCore.release();
            mEGLCore = null;
        }
        if (mCodecInput != null) {
            mCodecInput.release();
            mCodecInput = null;
        }
    }
}
