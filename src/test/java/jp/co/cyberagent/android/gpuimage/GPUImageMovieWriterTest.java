package jp.co.cyberagent.android.gpuimage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaFormat;
import android.view.Surface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.nio.FloatBuffer;

import renlalio.read.CameraDevice;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraDevice.SurfaceEncoder.class)
public class GPUImageMovieWriterTest {
    private static void draw(GPUImageMovieWriter writer) {
        writer.onDraw(0, FloatBuffer.allocate(8), FloatBuffer.allocate(8));
    }

    @Test
    public void recordingKeepsItsEncoderSurfaceWhenTheFilterIsRebuiltUntilTheStop() {
        // Robolectric's codecs: each input buffer comes out as it went in
        for (String type : new String[]{MediaFormat.MIMETYPE_VIDEO_AVC, MediaFormat.MIMETYPE_AUDIO_AAC}) {
            ShadowMediaCodec.addEncoder(type, new ShadowMediaCodec.CodecConfig(8192, 8192, (in, out) -> out.put(in)));
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        GPUImageMovieWriter writer = new GPUImageMovieWriter();
        writer.ifNeedInit();
        writer.startRecording(file.getPath(), 640, 480);
        // the GL thread's frames: the first starts the encoders and draws into the encoder's surface
        draw(writer);
        Surface input = CameraDevice.SurfaceEncoder.input;
        assertTrue(input.isValid());
        // a beauty change or a photo destroys the filter, and the next frame inits it again
        writer.destroy();
        writer.ifNeedInit();
        draw(writer);
        assertTrue(input.isValid());
        writer.stopRecording();
        draw(writer);
        assertFalse(input.isValid());
    }
}
