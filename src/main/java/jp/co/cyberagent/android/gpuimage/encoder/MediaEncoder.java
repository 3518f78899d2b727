/*
 * Wraps one MediaCodec encoder and a thread that drains it into a shared Muxer. video() and
 * audio() configure the codec, and audio() also opens an AudioRecord; each construction adds one
 * to the muxer's encoder count. start() starts the codec and the thread, and stop() asks the
 * thread to finish. The thread feeds microphone PCM to the audio codec (video arrives through the
 * input surface), adds its track at the format change, writes samples until end of stream, then
 * releases everything and reports to the muxer. Both encoders must be constructed before either
 * adds a track, or the muxer starts with too few tracks.
 */
package jp.co.cyberagent.android.gpuimage.encoder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes one track of an mp4 on its own thread: the video drawn into its input surface (H.264), or
 * the microphone's audio (AAC). The tracks of one file share a {@link Muxer}.
 */
public class MediaEncoder implements Runnable {
    private static final String TAG = "MediaEncoder";
    /**
     * Each dequeue waits at most 10 ms, so the loop turns between input and output.
     */
    private static final long TIMEOUT_US = 10000;
    private static final int SAMPLE_RATE = 44100;

    public interface MediaEncoderListener {
        void onPrepared(MediaEncoder encoder);

        void onStopped(MediaEncoder encoder);

        void onMuxerStopped();
    }

    /**
     * The mp4 file. It starts once every encoder has added its track, and is finished when the last
     * encoder stops.
     */
    public static class Muxer {
        private final MediaMuxer mMuxer;
        private final MediaEncoderListener mListener;
        /**
         * The number of encoders constructed on this muxer. The start and the finish are both
         * counted against it.
         */
        private int mEncoders;
        private int mTracks;
        /**
         * The number of encoder threads that have ended, whether they succeeded or failed.
         */
        private int mStopped;
        private boolean mStarted;

        public Muxer(String path, MediaEncoderListener listener) throws IOException {
            mMuxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            mListener = listener;
        }

        synchronized int addTrack(MediaFormat format) throws InterruptedException {
            int track = mMuxer.addTrack(format);
            // With two encoders, the first call only adds its track and then waits below. The
            // second call makes mTracks 2, starts the muxer and wakes the first.
            if (++mTracks == mEncoders) {
                mMuxer.start();
                mStarted = true;
                notifyAll();
            }
            // Samples wait until every track is known; an encoder that ends first lets the others go.
            while (!mStarted && mStopped == 0) {
                // wait() releases the monitor, which lets the other encoder's addTrack or
                // encoderStopped run. An interrupt reaches the encoder thread's catch as
                // InterruptedException.
                wait();
            }
            return track;
        }

        synchronized void write(int track, ByteBuffer data, MediaCodec.BufferInfo info) {
            // Samples written before the muxer starts are dropped. This happens once an encoder
            // that ended early has released a waiter.
            if (mStarted) {
                mMuxer.writeSampleData(track, data, info);
            }
        }

        synchronized void encoderStopped() {
            // Wakes any encoder waiting in addTrack. It can only run after this method returns,
            // and by then mStopped is nonzero, so its wait ends.
            notifyAll();
            if (++mStopped < mEncoders) {
                return;
            }
            try {
                // A muxer that never started has nothing to finish, and MediaMuxer.stop would
                // throw on it.
                if (mStarted) {
                    mMuxer.stop();
                }
            } finally {
                // In finally, so the file is released and the listener told even when stop throws.
                mMuxer.release();
                mListener.onMuxerStopped();
            }
        }
    }

    private final Muxer mMuxer;
    private final MediaCodec mCodec;
    private final AudioRecord mAudio;
    private final Surface mInputSurface;
    private final MediaEncoderListener mListener;
    /**
     * Written by stop() on the caller's thread and read by the encoding thread, hence volatile.
     */
    private volatile boolean mStopRequested;

    /** The video track: frames drawn into {@link #getInputSurface()}. */
    public static MediaEncoder video(Muxer muxer, int width, int height, MediaEncoderListener listener) throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // 4 Mbit/s at 25 frames a second, with a key frame every second.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 4000000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 25);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        return new MediaEncoder(muxer, format, null, listener);
    }

    /** The audio track, read from the microphone. */
    public static MediaEncoder audio(Muxer muxer, MediaEncoderListener listener) throws IOException {
        // Both the recording buffer and the codec's largest input are four times the device's
        // minimum buffer for 44.1 kHz mono 16-bit PCM.
        int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audio = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 4);
        if (audio.getState() != AudioRecord.STATE_INITIALIZED) {
            // Released here because the caller gets only the exception. The movie writer's start
            // then catches it and leaves recording off.
            audio.release();
            throw new IOException("the microphone can't be opened");
        }
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, size * 4);
        return new MediaEncoder(muxer, format, audio, listener);
    }

    private MediaEncoder(Muxer muxer, MediaFormat format, AudioRecord audio, MediaEncoderListener listener) throws IOException {
        mMuxer = muxer;
        mAudio = audio;
        mListener = listener;
        // The codec is chosen by the format's MIME type, AVC or AAC.
        mCodec = MediaCodec.createEncoderByType(format.getString(MediaFormat.KEY_MIME));
        mCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // Only the video encoder gets an input surface. MediaCodec requires it to be created after
        // configure and before start, which is the order here.
        mInputSurface = audio == null ? mCodec.createInputSurface() : null;
        synchronized (muxer) {
            // Counted under the muxer's lock, which addTrack and encoderStopped also hold.
            muxer.mEncoders++;
        }
        listener.onPrepared(this);
    }

    public Surface getInputSurface() {
        return mInputSurface;
    }

    public void start() {
        mCodec.start();
        if (mAudio != null) {
            // The microphone starts together with the codec, so its first reads are the track's
            // first samples.
            mAudio.startRecording();
        }
        // Each encoder runs on its own thread, named by TAG.
        new Thread(this, TAG).start();
    }

    /** Ends the track: the thread drains what is left and then finishes the file. */
    public void stop() {
        mStopRequested = true;
        if (mAudio == null) {
            // The video codec learns of the end here. The audio thread instead flags its next
            // input buffer as end of stream once it sees mStopRequested.
            mCodec.signalEndOfInputStream();
        }
    }

    @Override
    public void run() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int track = -1;
        // The video codec takes no buffer input, so its loop only drains output.
        boolean inputDone = mAudio == null;
        boolean outputDone = false;
        try {
            while (!outputDone) {
                if (!inputDone) {
                    int index = mCodec.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = mCodec.getInputBuffer(index);
                        int read = mAudio.read(buffer, buffer.capacity());
                        // Read after the microphone read, so the buffer just filled becomes the
                        // last one and carries the end-of-stream flag.
                        inputDone = mStopRequested;
                        // A negative read, which is an error code, queues an empty buffer.
                        // Timestamps are in microseconds: 2,000,000,000 ns becomes 2,000,000 µs.
                        mCodec.queueInputBuffer(index, 0, Math.max(read, 0), System.nanoTime() / 1000,
                                inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                    }
                }
                int index = mCodec.dequeueOutputBuffer(info, TIMEOUT_US);
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // Comes once, before the first encoded buffer. It can block here until the
                    // other encoder's track is added.
                    track = mMuxer.addTrack(mCodec.getOutputFormat());
                } else if (index >= 0) {
                    // The codec config is already part of the track's format.
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && info.size > 0 && track >= 0) {
                        mMuxer.write(track, mCodec.getOutputBuffer(index), info);
                    }
                    mCodec.releaseOutputBuffer(index, false);
                    // The end-of-stream buffer is released like any other, and then the loop ends.
                    outputDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                }
            }
        } catch (Exception e) {
            // Any failure ends the loop. The finally block still releases this encoder and counts
            // it as stopped, so the muxer can finish.
            Log.e(TAG, "encoding failed", e);
        } finally {
            mCodec.stop();
            mCodec.release();
            if (mAudio != null) {
                mAudio.stop();
                mAudio.release();
            }
            mListener.onStopped(this);
            // Called last, so the file is finished only after this codec and microphone are
            // released.
            mMuxer.encoderStopped();
        }
    }
}
