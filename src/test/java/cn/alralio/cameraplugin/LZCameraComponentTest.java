/*
 * Robolectric tests that drive the camera component through the uni-app SDK engine. Each test
 * creates the component by its tag on a TestPage, adds its host view, calls its methods by name
 * with JSON arguments, and checks the events the page recorded in page.names and page.payloads.
 * They also check the camera state kept by ShadowCamera. The two CameraDevice shadows are
 * installed, and the GPUImage package is instrumented. Main-looper time moves only inside run(),
 * so timed events such as the recording ticks fire there.
 */
package cn.alralio.cameraplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.os.Environment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.alralio.camera.LZMediaTakeView;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import renlalio.read.CameraDevice;
import renlalio.read.TestPage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {CameraDevice.Shutter.class, CameraDevice.Gpu.class}, instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class LZCameraComponentTest {
    private TestPage page;
    private UniComponent<?> camera;

    @Before
    public void openPage() throws Exception {
        CameraDevice.setUp();
        page = new TestPage();
    }

    private void create(String attrs) throws Exception {
        // Attributes are JSON text, such as {"maxSec":"3"}. The host view is added to the
        // activity's content.
        camera = UniSDKEngine.createComponent(page.activity.instance, "Alralio-CameraView", JSON.parseObject(attrs));
        page.activity.content.addView(camera.getHostView());
    }

    private void call(String method, Object... args) throws Exception {
        // The varargs become a JSON array, so call("takePhoto", path, true) passes [path, true].
        UniSDKEngine.callMethod(page.activity.instance, camera, method, (JSONArray) JSON.toJSON(args));
    }

    private Object last() {
        // The newest payload. Queries are checked by reading it right after the call.
        return page.payloads.get(page.payloads.size() - 1);
    }

    private static Object detail(Object event) {
        // Events carry their value under detail.
        return ((Map<?, ?>) event).get("detail");
    }

    private static void run(long millis) {
        // Runs the main-looper tasks due within millis and moves the clock forward; run(0) runs
        // only the tasks already due.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static Camera.Parameters parameters(int id) {
        // The tests read the component's settings this way, so those settings must carry over when
        // the same id is opened again.
        Camera camera = Camera.open(id);
        Camera.Parameters parameters = camera.getParameters();
        camera.release();
        return parameters;
    }

    @Test
    public void hookRegistersTheTagAndTheViewIsCreated() throws Exception {
        create("{}");
        run(0);
        assertEquals("onViewCreated", page.names.get(0));
    }

    @Test
    public void previewOpensTheChosenCameraWithTheConfiguredSize() throws Exception {
        create("{\"camera\":\"0\"}");
        JSONObject config = new JSONObject();
        config.put("videoWidth", "640");
        config.put("videoHeight", "480");
        call("setConfig", config);
        call("startPreview", true);
        // Facing constants double as ids here: the back camera is id 0 and the front id 1, as
        // parameters(1) confirms.
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, ShadowCamera.getLastOpenedCameraId());
        assertEquals(640, parameters(1).getPreviewSize().width);
        call("switchCamera");
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
        call("setBeautyLevel", 2.5f);
        call("stopPreview");
        // false asks for the back camera, as the assertion after it shows.
        call("startPreview", false);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void pictureSizeIsOneTheCameraTakes() throws Exception {
        create("{}");
        call("startPreview", false);
        Camera.Parameters parameters = parameters(0);
        // With no config the preview is 1280 wide, and the picture size must be one of the sizes
        // the camera lists.
        assertEquals(1280, parameters.getPreviewSize().width);
        assertTrue(parameters.getSupportedPictureSizes().contains(parameters.getPictureSize()));
    }

    @Test
    public void previewAndSwitchOpenTheCameraOfTheAskedFacing() throws Exception {
        // a device with two back cameras (0 and 1) and its front camera at index 2
        ShadowCamera.addCameraInfo(1, new Camera.CameraInfo());
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(2, front);
        create("{}");
        call("startPreview", true);
        // Index 2, not 1: the front camera is found by its facing, not by its id.
        assertEquals(2, ShadowCamera.getLastOpenedCameraId());
        call("switchCamera");
        // Switching picks the first back camera, id 0, not id 1.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        call("switchCamera");
        assertEquals(2, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void photoIsWrittenMirroredForTheFrontCameraAndReported() throws Exception {
        create("{}");
        File front = new File(page.activity.getCacheDir(), "front.png");
        File back = new File(page.activity.getCacheDir(), "back.png");
        call("startPreview", true);
        call("takePhoto", front.getPath(), true);
        call("switchCamera");
        call("takePhoto", back.getPath(), false);
        run(0);
        // Each photo reports onPictureTaken with its path, so the front photo's event is second to
        // last.
        assertEquals("onPictureTaken", page.names.get(page.names.size() - 2));
        assertEquals(front.getPath(), detail(page.payloads.get(page.payloads.size() - 2)));
        assertEquals(back.getPath(), detail(last()));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(front.getPath()));
        // the camera's frame is red on the left: the front camera's photo is mirrored
        assertEquals(Color.BLUE, dominant(front));
        assertEquals(Color.RED, dominant(back));
    }

    @Test
    public void photoAndExposureAfterStopPreviewDoNothing() throws Exception {
        create("{}");
        run(0);
        File late = new File(page.activity.getCacheDir(), "late.png");
        call("startPreview", false);
        call("stopPreview");
        call("takePhoto", late.getPath(), true);
        call("setExposureMode", 1);
        call("isExposureModeSupport", 1);
        run(0);
        assertFalse(late.exists());
        // The last payload is isExposureModeSupport's answer, false once the preview is stopped.
        assertEquals(false, last());
    }

    @Test
    public void photoThatCannotBeSavedStillRestartsThePreview() throws Exception {
        // the pictures folder cannot be made: a link to nothing holds its name
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        Files.createSymbolicLink(new File(pictures, "mediashots").toPath(), new File(pictures, "gone").toPath());
        create("{}");
        call("startPreview", false);
        // An empty path leaves the file's location to the component, in the folder that can't be
        // made.
        call("takePhoto", "", true);
        run(0);
        // The preview runs again even though the photo couldn't be saved.
        assertTrue(((ShadowCamera) Shadow.extract(opened())).isPreviewing());
    }

    private Camera opened() throws Exception {
        // Reflection reaches the view's mCamera and then its mCameraInstance, the Camera the
        // component holds, so its shadow can be asked whether it is previewing.
        Field loader = LZMediaTakeView.class.getDeclaredField("mCamera");
        loader.setAccessible(true);
        Object cameraLoader = loader.get(camera.getHostView());
        Field instance = cameraLoader.getClass().getDeclaredField("mCameraInstance");
        instance.setAccessible(true);
        return (Camera) instance.get(cameraLoader);
    }

    private static int dominant(File file) throws Exception {
        byte[] png = Files.readAllBytes(file.toPath());
        Bitmap photo = BitmapFactory.decodeByteArray(png, 0, png.length);
        // This pixel, a quarter of the way across, lies in the left half. It is red in an
        // unmirrored photo and blue in a mirrored one.
        int pixel = photo.getPixel(photo.getWidth() / 4, photo.getHeight() / 2);
        return Color.red(pixel) > Color.blue(pixel) ? Color.RED : Color.BLUE;
    }

    @Test
    public void recordingReportsStartEachSecondAndStop() throws Exception {
        create("{\"maxSec\":\"3\"}");
        String path = new File(page.activity.getCacheDir(), "clip.mp4").getPath();
        // the encoded file's metadata, as the device's media framework reads it
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // A duration of 1999 ms must be reported as 1 second, so the stop event's duration is
        // whole seconds, truncated.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "1999");
        run(0);
        call("startPreview", false);
        JSONObject options = new JSONObject();
        options.put("videoPath", path);
        call("startRecord", options);
        // onRecordStart follows onViewCreated without the looper being advanced.
        assertEquals("onRecordStart", page.names.get(1));
        run(2000);
        // Two seconds in, the latest tick reports 2.
        assertEquals(2, detail(last()));
        call("stopRecord");
        run(500);
        JSONObject stop = (JSONObject) detail(last());
        assertEquals("onRecordStop", page.names.get(page.names.size() - 1));
        assertEquals(path, stop.getString("path"));
        assertEquals(640, stop.getIntValue("width"));
        assertEquals(360, stop.getIntValue("height"));
        assertEquals(1, stop.getIntValue("duration"));

        // maxSec ends a recording by itself on the tick that reaches it, maxSec seconds in
        call("startRecord", options);
        // Ticks for 1, 2 and 3 seconds fall between the start and the stop: the start is four
        // events before the stop, and the last tick reports 3.
        run(3500);
        int stopped = page.names.size() - 1;
        assertEquals("onRecordStop", page.names.get(stopped));
        assertEquals(3, detail(page.payloads.get(stopped - 1)));
        assertEquals("onRecordStart", page.names.get(stopped - 4));
    }

    @Test
    public void pauseStopsARecordingWithinTheMinimumTime() throws Exception {
        create("{}");
        call("startPreview", false);
        JSONObject options = new JSONObject();
        options.put("videoPath", new File(page.activity.getCacheDir(), "clip.mp4").getPath());
        call("startRecord", options);
        run(1000);
        ((LZMediaTakeView) camera.getHostView()).pause();
        run(3000);
        assertEquals("onRecordStop", page.names.get(page.names.size() - 1));
    }

    @Test
    public void controlsAnswerAndSetTheCamera() throws Exception {
        create("{}");
        call("startPreview", false);
        call("isZoomSupported");
        call("getZoomRange");
        call("isFocusModeSupported", 2);
        call("isFocusModeSupported", 0);
        call("isFlashModeSupported", 4);
        call("isFlashModeSupported", 3);
        call("isExposureModeSupport", 1);
        call("isExposureModeSupport", 2);
        // Answers come in call order: zoom supported, a range of 1.0 to 3.0, focus mode 2 yes and
        // 0 no, flash 4 yes and 3 no, exposure 1 yes and 2 no.
        assertEquals("[true,{\"maxZoom\":3.0,\"minZoom\":1.0},true,false,true,false,true,false]",
                JSON.toJSONString(page.payloads.subList(page.payloads.size() - 8, page.payloads.size())));
        call("setZoomValue", 1.5f);
        call("setFocusMode", 4);
        call("setFlashMode", 4);
        call("setExposureMode", 1);
        call("autoFocus");
        Camera.Parameters parameters = parameters(0);
        // Zoom 1.5 becomes index 1. Focus 4 is macro, flash 4 is torch, exposure 1 locks auto
        // exposure, and autoFocus sets one focus area.
        assertEquals(1, parameters.getZoom());
        assertEquals(Camera.Parameters.FOCUS_MODE_MACRO, parameters.getFocusMode());
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, parameters.getFlashMode());
        assertTrue(parameters.getAutoExposureLock());
        assertEquals(1, parameters.getFocusAreas().size());
    }

    @Test
    public void zoomBeyondTheCameraRangeLeavesTheZoom() throws Exception {
        create("{}");
        call("startPreview", false);
        call("setZoomValue", 1.5f);
        call("setZoomValue", 5f);
        // 5 is outside the 1.0 to 3.0 range, so the index stays at 1 from the 1.5 call.
        assertEquals(1, parameters(0).getZoom());
    }

    @Test
    public void eventCallbackTakesTheEventsAndInvokeReachesTheMethod() throws Exception {
        create("{}");
        run(0);
        call("startPreview", false);
        // After setEventCallback, events arrive as callback with their name under type. invoke
        // calls the named method with the remaining arguments.
        call("setEventCallback");
        JSONObject options = new JSONObject();
        options.put("videoPath", new File(page.activity.getCacheDir(), "clip.mp4").getPath());
        call("invoke", "startRecord", options);
        assertEquals("callback", page.names.get(page.names.size() - 1));
        assertEquals("onRecordStart", ((JSONObject) last()).getString("type"));
    }
}
