package renlalio.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.view.Surface;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.ByteArrayOutputStream;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * The device that the camera plug-in asks for, set up through Robolectric's shadows: OpenGL ES 2.0, a
 * back camera (id 0) and a front camera (id 1) with zoom, focus, flash and exposure lock, whose shutter
 * gives a JPEG (left half red, right half blue). Robolectric has no GPU: {@link Gpu} hands the picture
 * back unfiltered. A class that uses it names both shadows and instruments GPUImage's package.
 * {@link SurfaceEncoder} gives the video encoder its input surface.
 */
public class CameraDevice {
    public static void setUp() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        for (int id = 0; id <= 1; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = id == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90;
            ShadowCamera.addCameraInfo(id, info);
            // Robolectric keeps each camera's parameters from its first opening on.
            Camera camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            shadowOf(parameters).addSupportedPreviewSize(1280, 720);
            shadowOf(parameters).setSupportedFocusModes("auto", "continuous-video", "macro");
            shadowOf(parameters).setSupportedFlashModes("off", "on", "auto", "torch");
            parameters.set("zoom-supported", "true");
            parameters.set("zoom-ratios", "100,150,200,300");
            parameters.set("max-zoom", "3");
            parameters.set("auto-exposure-lock-supported", "true");
            camera.release();
        }
    }

    @Implements(Camera.class)
    public static class Shutter extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            Camera.Size size = getParameters().getPictureSize();
            Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(frame);
            canvas.drawColor(Color.BLUE);
            canvas.clipRect(0, 0, size.width / 2, size.height);
            canvas.drawColor(Color.RED);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            jpeg.onPictureTaken(out.toByteArray(), camera);
        }
    }

    @Implements(GPUImage.class)
    public static class Gpu {
        @Implementation
        protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
            return bitmap;
        }
    }

    /**
     * A video encoder fed through its input surface. Robolectric's codec reads no surface: the end of
     * the stream goes in as an empty last buffer.
     */
    @Implements(MediaCodec.class)
    public static class SurfaceEncoder extends ShadowMediaCodec {
        public static Surface input;
        @RealObject
        private MediaCodec codec;

        @Implementation
        protected Surface createInputSurface() {
            input = new Surface(new SurfaceTexture(0));
            return input;
        }

        @Implementation
        protected void signalEndOfInputStream() {
            codec.queueInputBuffer(codec.dequeueInputBuffer(-1), 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        }
    }
}
