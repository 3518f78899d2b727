/*
 * Checks that an audio-only MediaEncoder, writing through a Muxer into a cache file, finishes that
 * file after a short run. The test registers a pass-through AAC codec, starts the encoder, stops
 * it, and waits for the listener's onMuxerStopped before checking that the file has bytes.
 */
package jp.co.cyberagent.android.gpuimage.encoder;

import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MediaEncoderTest {
    @Test
    public void microphoneTrackIsWrittenAndTheFileFinished() throws Exception {
        // Robolectric's codec stand-in: each input buffer comes out as it went in
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC,
                new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sound.mp4");
        // Counted down only by onMuxerStopped, so the test thread can block until the muxer
        // reports it has stopped.
        CountDownLatch finished = new CountDownLatch(1);
        MediaEncoder.MediaEncoderListener listener = new MediaEncoder.MediaEncoderListener() {
            @Override
            public void onPrepared(MediaEncoder encoder) {
            }

            @Override
            public void onStopped(MediaEncoder encoder) {
            }

            @Override
            public void onMuxerStopped() {
                finished.countDown();
            }
        };
        // One listener serves both muxer and encoder; its prepared and stopped callbacks do
        // nothing.
        MediaEncoder audio = MediaEncoder.audio(new MediaEncoder.Muxer(file.getPath(), listener), listener);
        audio.start();
        // Lets the encoder run 50 ms before stop so input can reach the codec.
        Thread.sleep(50);
        audio.stop();
        // Fails if the muxer has not stopped within 5 seconds.
        assertTrue(finished.await(5, TimeUnit.SECONDS));
        assertTrue(file.length() > 0);
    }
}
