/*
 * Shows a live camera preview through GPUImage on a GLSurfaceView, runs each frame through a
 * filter group of a beauty filter followed by a movie writer, and from that stream takes photos
 * and records video. The inner CameraLoader owns the android.hardware.Camera: it opens it for the
 * facing held in config, fits preview and picture sizes to the device, hands it to GPUImage and
 * keeps a two-second autofocus loop going. startPreview has to come first, because the photo,
 * zoom, focus and flash calls go through the loader's camera. Recording runs a one-second timer
 * that enforces the minimum and maximum lengths held in config. Every result goes both to the
 * ILZMediaListener and to the inherited callback channel.
 */
package cn.alralio.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.opengl.GLSurfaceView;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.widget.FrameLayout;

import cn.alralio.common.LZComponetView;
import cn.alralio.mediarecord.utils.BitmapUtil;
import cn.alralio.mediarecord.utils.LZMediaRecordUtil;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieRecord;
import jp.co.cyberagent.android.gpuimage.GPUImageMovieWriter;
import jp.co.cyberagent.android.gpuimage.MagicBeautyFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.utils.CameraHelper;

public class LZMediaTakeView extends LZComponetView {

    private static final String TAG = LZMediaTakeView.class.getSimpleName();

    /**
     * Created lazily by startPreview and kept afterwards; stopPreview only releases its camera, so
     * a non-null loader does not mean an open camera.
     */
    private CameraLoader mCamera;
    private GLSurfaceView mRecorderSurfaceView = null;
    /**
     * Holds the camera id, preview size, beauty level, rotation adjustment and time limits;
     * initConfig overwrites the preview size with the closest size the device supports.
     */
    LZBuilder config = new LZBuilder();
    /**
     * Always the last filter of the group given to GPUImage, so it receives frames after the
     * beauty filter; its concrete type follows useMovieRecord and it is cast back to that type
     * when recording starts or stops.
     */
    private GPUImageFilter mMovieWriter;
    private GPUImage mGPUImage;
    private CameraHelper mCameraHelper;
    private MagicBeautyFilter mBeautyFilter;

    private boolean mIsPreviewing = false;
    private boolean mIsRecording = false;
    /**
     * Set while a picture is being taken; the focus runnable checks it so no autoFocus request is
     * made during capture.
     */
    private boolean isTaking = false;

    private boolean useMovieRecord = false;
    /**
     * Written by startRecord and read by the stop handlers, which run later, so it must still name
     * the file being finished when they run.
     */
    private String mVideoPath = null;
    /**
     * Whole seconds of the current recording, advanced by mTimeRunnable and reset to 0 by
     * stopRecord.
     */
    private int mTimeCount = 0;
    private ILZMediaListener listener;

    public LZMediaTakeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The surface view must exist before setupBeautyCamera, which binds GPUImage to it.
        setupCameraViews(context);
        setupBeautyCamera(context);
    }

    public LZMediaTakeView(Context context) {
        this(context, null);
    }

    public LZMediaTakeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void setupCameraViews(Context context) {
        mRecorderSurfaceView = new GLSurfaceView(context);
        addView(mRecorderSurfaceView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void setupBeautyCamera(Context context) {
        mGPUImage = new GPUImage(context);
        mGPUImage.setGLSurfaceView(mRecorderSurfaceView);
        mBeautyFilter = new MagicBeautyFilter(context);

        // On this branch the finish work is the Runnable given to GPUImageMovieRecord; on the
        // GPUImageMovieWriter branch stopRecord posts the same work itself.
        if (useMovieRecord) {
            mMovieWriter = new GPUImageMovieRecord(new Runnable() {
                @Override
                public void run() {
                    // Registers the file with the media utility first, then posts the metadata
                    // reading to the view's queue, where the listener and callback are called.
                    LZMediaRecordUtil.updateVideoMedia(getContext(), mVideoPath);
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            JSONObject ret = new JSONObject();
                            ret.put("path", mVideoPath);
                            try {
                                ret.put("size", new File(mVideoPath).length());
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(mVideoPath);
                                String widthMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                if (!TextUtils.isEmpty(widthMeta)) {
                                    ret.put("width", Integer.parseInt(widthMeta));
                                }
                                String heightMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                if (!TextUtils.isEmpty(heightMeta)) {
                                    ret.put("height", Integer.parseInt(heightMeta));
                                }
                                String durationMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                if (!TextUtils.isEmpty(durationMeta)) {
                                    // Duration metadata is in milliseconds and is cut down to
                                    // whole seconds, so "3700" gives 3.7 and then 3.
                                    ret.put("duration", (int) (Integer.parseInt(durationMeta) / 1000.0));
                                }
                                retriever.release();


                            } catch (Exception e) {
                                e.printStackTrace();
                                ret.put("msg", e.getMessage());
                            }

                            if (listener != null) {
                                listener.onRecordStop(ret);
                            }
                            callback("onRecordStop", ret);
                        }
                    }, 0);
                }
            });
        } else {
            mMovieWriter = new GPUImageMovieWriter();
        }
        mGPUImage.deleteImage();
        GPUImageFilterGroup group = new GPUImageFilterGroup();
        // Uses the beauty level config holds at construction; setBeautyLevel later replaces the
        // whole group.
        mBeautyFilter.setBeautyLevel(config.getBeautyLevel());
        group.addFilter(mBeautyFilter);
        group.addFilter(mMovieWriter);
        mGPUImage.setFilter(group);

        mCameraHelper = new CameraHelper(context);
    }

    /**
     * Reopens the camera with the facing stored in config, but only once startPreview has created
     * the loader.
     */
    public void resume() {
        if (mCamera != null) {
            mCamera.onResume();
        }
    }

    public void pause() {
        // Releasing the camera also removes any pending focus run.
        if (mCamera != null) {
            mCamera.onPause();
        }
        // The camera is gone, so the recording stops whatever its time.
        if (mIsRecording) {
            stopRecord();
        }
    }

    public void onDestroy() {
        mMovieWriter.onDestroy();
    }

    /**
     * true starts a recording at a generated path; false asks to stop, subject to the minimum time
     * below.
     */
    public void record(boolean isRecord) {
        if (isRecord) {
            startRecord(null);
        } else {
            // A stop request is ignored until mTimeCount reaches minTime. With minTime 3 it
            // succeeds only about 3 seconds in.
            if (mTimeCount >= config.getMinTime()) {
                stopRecord();
                mTimeCount = 0;
            }
        }
    }

    public void switchCamera() {
        // The current GPUImage image is cleared before the loader closes this camera and opens the
        // other one.
        if (mGPUImage != null) {
            mGPUImage.deleteImage();
        }
        if (mCamera != null) {
            mCamera.switchCamera();
        }
    }

    public void startPreview(boolean front) {
        // stopPreview finishes any recording and releases the camera. mIsPreviewing is only set
        // true once a loader exists, so it is false afterwards and the block below always runs,
        // reopening with the requested facing.
        stopPreview();
        if (!mIsPreviewing) {
            config.setCurrentCameraId(front ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
            if (mCamera == null) {
                this.mCamera = new CameraLoader();
            }
            this.mCamera.onResume();
            mIsPreviewing = true;
        }
    }

    public void startPreviewWithDegree(int degree, boolean front) {
        if (config != null) {
            // The degree is added to the display orientation in setUpCamera, so display 90 with
            // degree 270 gives (90 + 270) % 360 = 0.
            config.setAdjustDegree(degree);
        }
        startPreview(front);
    }

    public void stopPreview() {
        // Any recording is finished, with its stop callbacks, before the camera is released.
        stopRecord();
        if (mIsPreviewing) {
            if (mCamera != null) {
                this.mCamera.onPause();
                mIsPreviewing = false;
            }
        }
    }

    public void setBeautyLevel(int level) {
        GPUImageFilterGroup group = new GPUImageFilterGroup();

        // A level below 1 leaves the beauty filter out, so the group holds only mMovieWriter; the
        // writer is added in either case so it stays in the chain.
        if (level >= 1) {
            mBeautyFilter.setBeautyLevel(level);
            group.addFilter(mBeautyFilter);
        }
        group.addFilter(mMovieWriter);
        mGPUImage.setFilter(group);
    }

    public void takePhoto(final String photoPath, final boolean continuePreview) {
        // After stopPreview the loader stays but its camera is released.
        if (mCamera != null && mCamera.mCameraInstance != null) {
            isTaking = true;
            mCamera.mCameraInstance.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    // A null or empty photoPath gives a generated IMG_ png path under the public
                    // Pictures directory.
                    final String path = TextUtils.isEmpty(photoPath) ? getOutputMediaFile(MEDIA_TYPE_IMAGE) : photoPath;
                    // A null path means the pictures directory could not be created. The photo is
                    // then dropped and no callback is made, but the preview and focus go on as below.
                    if (path == null) {
                        Log.d("ASDF", "Error creating media file, check storage permissions");
                        if (continuePreview) {
                            camera.startPreview();
                            mCamera.startFocus();
                        }
                        isTaking = false;
                        return;
                    }

                    boolean flipHorizontal;
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // Only a front camera sets the flag passed to BitmapUtil.fixedImage.
                    flipHorizontal = config.getCurrentCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT;
                    // The current GPUImage filter group is applied, so the saved photo carries the
                    // same beauty setting as the preview.
                    bitmap = mGPUImage.getBitmapWithFilterApplied(bitmap);

                    bitmap = BitmapUtil.fixedImage(bitmap, flipHorizontal);
                    BitmapUtil.saveBitmap(bitmap, path);
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (continuePreview) {
                                // takePicture stops the preview. The preview and the focus loop
                                // restart only when continuePreview is set.
                                camera.startPreview();
                                mCamera.startFocus();

                            }
                            // isTaking is cleared only here or on the null-path branch; until then
                            // the focus runnable returns without asking for focus.
                            isTaking = false;
                            LZMediaRecordUtil.updateImageMedia(getContext(), path);
                            if (listener != null) {
                                listener.onPhotoTaken(path);
                            }
                            callback("onPictureTaken", path);
                        }
                    });

                }
            });
        }
    }

    /**
     * Create a file path for saving an image or video
     */
    private static String getOutputMediaFile(int type) {
        // The mediashots folder under the public Pictures directory, created on first use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "mediashots");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d(TAG, "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        // Milliseconds in the name keep two files of the same type made within a second apart.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(new Date());
        File mediaFile;
        // type picks prefix and extension: MEDIA_TYPE_IMAGE gives IMG_<stamp>.png,
        // MEDIA_TYPE_VIDEO gives VIDEO_<stamp>.mp4, and any other value gives null.
        if (type == MEDIA_TYPE_IMAGE) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".png");
        } else if (type == MEDIA_TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VIDEO_" + timeStamp + ".mp4");
        } else {
            return null;
        }

        return mediaFile.getAbsolutePath();
    }

    public static final int MEDIA_TYPE_IMAGE = 0X1;
    public static final int MEDIA_TYPE_VIDEO = 0X2;

    public void startRecord(JSONObject mediaOptions) {
        // A second start while recording is ignored, so the path, timer and start callbacks stay
        // with the first recording.
        if (mIsRecording) {
            return;
        }
        String videoPath = "";
        // A videoPath in mediaOptions wins; a missing key or a null or empty value falls back to a
        // generated VIDEO_ mp4 path.
        if (mediaOptions != null && mediaOptions.containsKey("videoPath")) {
            videoPath = mediaOptions.getString("videoPath");
        }
        if (TextUtils.isEmpty(videoPath)) {
            videoPath = getOutputMediaFile(MEDIA_TYPE_VIDEO);
        }

        try {
            mVideoPath = videoPath;
            // The GPUImageMovieRecord branch posts its start with the preview height and then the
            // preview width, while the GPUImageMovieWriter branch starts at once with the view's
            // current width and height.
            if (useMovieRecord) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        ((GPUImageMovieRecord) mMovieWriter).startRecording(mVideoPath, config.getPreviewHeight(), config.getPreviewWidth());
                    }
                });
            } else {
                ((GPUImageMovieWriter) mMovieWriter).startRecording(videoPath, getWidth(), getHeight());
            }
            // Set only after the start call returns; if the GPUImageMovieWriter start throws, the
            // catch leaves the flag false and no start callback or timer is posted.
            mIsRecording = true;
            if (listener != null) {
                this.listener.onRecordStart();
            }
            callback("onRecordStart", "");
            // The first tick comes one second after start and reports 1.
            postDelayed(mTimeRunnable, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopRecord() {
        if (mIsRecording) {
            // Cleared first, so the first call of the several callers (pause, stopPreview, the
            // timer, record(false), activityDestroy) does the work and the rest do nothing.
            mIsRecording = false;
            if (useMovieRecord) {
                ((GPUImageMovieRecord) mMovieWriter).stopRecording();
            } else {
                ((GPUImageMovieWriter) mMovieWriter).stopRecording();
                // After 500 ms the encode surface is released and the finished file is read for
                // its size in bytes and its width, height and duration; a read error adds msg, and
                // the listener and callback still receive the object.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((GPUImageMovieWriter) mMovieWriter).releaseEncodeSurface();
                        JSONObject ret = new JSONObject();
                        ret.put("path", mVideoPath);
                        try {
                            ret.put("size", new File(mVideoPath).length());
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(mVideoPath);
                            String widthMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                            if (!TextUtils.isEmpty(widthMeta)) {
                                ret.put("width", Integer.parseInt(widthMeta));
                            }
                            String heightMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                            if (!TextUtils.isEmpty(heightMeta)) {
                                ret.put("height", Integer.parseInt(heightMeta));
                            }
                            String durationMeta = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            if (!TextUtils.isEmpty(durationMeta)) {
                                // Milliseconds cut to whole seconds: "12480" gives 12.48 and then
                                // 12.
                                ret.put("duration", (int) (Integer.parseInt(durationMeta) / 1000.0));
                            }
                            retriever.release();


                        } catch (Exception e) {
                            e.printStackTrace();
                            ret.put("msg", e.getMessage());
                        }

                        if (listener != null) {
                            listener.onRecordStop(ret);
                        }
                        callback("onRecordStop", ret);
                    }
                }, 500);
            }


            // Runs on both branches: the count restarts at 0 and the pending tick is removed, so
            // no further onRecordTime arrives.
            mTimeCount = 0;
            removeCallbacks(mTimeRunnable);
        }
    }

    /**
     * Resizes the preview surface to the camera preview aspect ratio, centered in the view.
     */
    private void updateCameraViewSize() {
        if (mRecorderSurfaceView == null || config == null) return;
        int w = getMeasuredWidth(), h = getMeasuredHeight();
        // rat is preview width over height, compared with the view's height over width. With
        // preview 800x400, rat is 2.0: a 1080x1920 view (about 1.78) keeps width 1080 and gets
        // height 2160, while a 1000x2500 view (2.5) keeps height 2500 and gets width 1250. In both
        // cases the surface overflows one side and is centered.
        double rat = config.getPreviewWidth() / (config.getPreviewHeight() * 1.0);
        double viewRatio = h / (w * 1.0f);
        int svWidth = w;
        int svHeight = h;

        if (viewRatio <= rat) {
            svHeight = (int) (svWidth * rat);
        } else {
            svWidth = (int) (svHeight / rat);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(svWidth, svHeight);
        params.gravity = Gravity.CENTER;
        mRecorderSurfaceView.setLayoutParams(params);
    }


    public void setMediaListener(ILZMediaListener listener) {
        this.listener = listener;
    }

    public void setTimeLimit(int minTime, int maxTime) {
        // Both limits are compared with mTimeCount, so they are in whole seconds; setMinTime
        // returns an object whose setMaxTime sets the upper bound.
        this.config.setMinTime(minTime).setMaxTime(maxTime);
    }

    private final Runnable mTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the view's queue once a second while recording.
            mTimeCount++;
            if (listener != null) {
                listener.onRecordTime(mTimeCount);
            }
            callback("onRecordTime", mTimeCount);
            Log.d(TAG, "run: " + mTimeCount);
            // The count is the seconds recorded, so with maxTime 10 the ticks report 1 through 10
            // and recording stops on the tick 10 seconds after start.
            if (mTimeCount >= config.getMaxTime()) {
                stopRecord();
                return;
            }
            postDelayed(this, 1000);
        }
    };


    public boolean isZoomSupported() {
        if (mCamera != null) {
            return mCamera.isZoomSupported();
        }
        return false;
    }

    public PointF getZoomRange() {
        // These calls use mCamera directly, so they need startPreview to have created the loader;
        // LZUNICameraTool receives mCameraInstance as it stands, which is null after stopPreview.
        return LZUNICameraTool.getZoomRange(mCamera.mCameraInstance);
    }

    public void setZoomValue(float value) {
        LZUNICameraTool.setZoomValue(this.mCamera.mCameraInstance, value);
    }

    public boolean isExposureModeSupport(int mode) {
        // Only modes 1 and below report support, and then only when the camera can lock auto
        // exposure.
        if (mode <= 1) {
            return mCamera != null && mCamera.isAutoExposureLockSupported();
        }
        return false;
    }

    public void setExposureMode(int mode) {
        if (mCamera != null) {
            // Modes 1 and below turn the exposure lock on; higher modes turn it off.
            mCamera.setAutoExposureLock(mode <= 1);
        }
    }

    public boolean isFocusModeSupported(int mode) {
        return LZUNICameraTool.isFocusModeSupported(mCamera.mCameraInstance, mode);
    }

    public void focusPoint(float x, float y) {

        LZUNICameraTool.focusPoint(mCamera.mCameraInstance, x, y);
    }

    public void setFocusMode(int mode) {
        LZUNICameraTool.setFocusMode(mCamera.mCameraInstance, mode);
    }

    public void autoFocus() {
        // A one-shot focus request whose result goes to onAutoFocus, which then re-arms the
        // periodic focus loop.
        mCamera.autoFocus();
    }

    public boolean isFlashModeSupported(int mode) {
        return LZUNICameraTool.isFlashModeSupported(mCamera.mCameraInstance, mode);
    }

    public void setFlashMode(int mode) {
        LZUNICameraTool.setFlashMode(mCamera.mCameraInstance, mode);
    }

    /**
     * Owns the open Camera and the focus loop; every other use of the camera in the view reads
     * mCameraInstance from here.
     */
    private class CameraLoader implements Camera.AutoFocusCallback {

        private Camera mCameraInstance;
        private final Runnable mAutoFocusRunnable = new Runnable() {
            @Override
            public void run() {
                // Skips the request while a photo is being taken or the camera is gone; since
                // nothing re-posts it then, the loop restarts only through startFocus.
                if (isTaking || mCameraInstance == null) {
                    return;
                }
                try {
                    mCameraInstance.autoFocus(CameraLoader.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        public void onResume() {
            setUpCamera(config.getCurrentCameraId());
        }

        public void onPause() {
            releaseCamera();
        }

        public void switchCamera() {
            // The old camera is released before the other facing is opened, and config is updated
            // before setUpCamera so that it reads the new id.
            releaseCamera();
            int cid = config.getCurrentCameraId();
            cid = cid == Camera.CameraInfo.CAMERA_FACING_FRONT ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            config.setCurrentCameraId(cid);
            setUpCamera(cid);
        }

        private void setUpCamera(final int id) {
            // getCameraInstance returns null when opening fails; initConfig then hits a null
            // camera and its catch absorbs it.
            mCameraInstance = getCameraInstance(id);
            initConfig();
            // Orientation from CameraHelper plus config's adjustment, wrapped into 0..359; for
            // example 270 with an adjustment of 180 gives 450 % 360 = 90.
            int degrees = (mCameraHelper.getCameraDisplayOrientation((Activity) getContext(),
                    config.getCurrentCameraId()) + config.getAdjustDegree()) % 360;

            CameraHelper.CameraInfo2 info = new CameraHelper.CameraInfo2();
            mCameraHelper.getCameraInfo(config.getCurrentCameraId(), info);
            // A front camera is passed to GPUImage as mirrored horizontally.
            boolean flipHorizontal = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            mGPUImage.setUpCamera(mCameraInstance, degrees, flipHorizontal, false);

            // Starts the focus loop, which only posts if the camera opened.
            startFocus();
        }

        private void initConfig() {
            Log.v(TAG, "initConfig");
            try {
                // All parameters are built on one copy and applied by a single setParameters at
                // the end; an exception on the way leaves the camera with its own defaults.
                Camera.Parameters parameters = mCameraInstance.getParameters();
                List<String> flashModes = parameters.getSupportedFlashModes();

                Log.d(TAG, "initConfig: " + flashModes);
                if (flashModes != null) {
                    // Flash is forced off only when the device lists that mode; a device with no
                    // flash modes is left as it is.
                    if (flashModes.contains(Camera.Parameters.FLASH_MODE_OFF))
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                }

                parameters.setPreviewFormat(ImageFormat.NV21);
                parameters.setPictureFormat(ImageFormat.JPEG);
                parameters.setExposureCompensation(0);
                if (config.getCurrentCameraId() == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // Sets the rotation the camera applies to JPEG pictures: 270 for the front
                    // camera, 90 for the back.
                    parameters.setRotation(270);
                } else {
                    parameters.setRotation(90);
                }
                // The requested preview size comes from config and is replaced by the best
                // supported size, which is then written back so later size reads see the real
                // preview.
                int w = config.getPreviewWidth(), h = config.getPreviewHeight();
                Camera.Size size = getSuitableSize(parameters.getSupportedPreviewSizes(), w, h);
                w = size.width;
                h = size.height;
                config.setPreviewWidth(w).setPreviewHeight(h);
                parameters.setPreviewSize(w, h);
                Log.d(TAG, "previewWidth: " + w + ", previewHeight: " + h);
                // The picture size comes from the picture sizes: one the device lacks fails setParameters.
                Camera.Size picture = getSuitableSize(parameters.getSupportedPictureSizes(), w, h);
                parameters.setPictureSize(picture.width, picture.height);
                mCameraInstance.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Picks the supported size with the requested aspect ratio whose width is closest
         * to the requested width, or the first size if none matches the ratio.
         */
        private Camera.Size getSuitableSize(List<Camera.Size> sizeList, int width,
                                            int height) {
            int minDiff = Integer.MAX_VALUE;
            int bestIndex = 0;
            for (int i = 0; i < sizeList.size(); i++) {
                Camera.Size size = sizeList.get(i);
                Log.v(TAG, "SupportedSize, width: " + size.width + ", height: " + size.height);
                // The aspect ratio is compared by cross-multiplying, so there is no floating
                // rounding. Asked for 1280x720 from 1920x1080, 1280x960 and 1280x720: 1920x1080
                // matches with diff 640, 1280x960 fails the ratio, and 1280x720 matches with diff
                // 0 and is returned at once.
                if (size.width * height == size.height * width) {
                    int diff = Math.abs(width - size.width);

                    if (diff == 0)
                        return size;

                    if (minDiff > diff) {
                        minDiff = diff;
                        bestIndex = i;
                    }
                }
            }
            // With no ratio match bestIndex stays 0, so the first supported size is used. An empty list
            // throws here, and initConfig's catch absorbs it without applying any parameters.
            return sizeList.get(bestIndex);
        }

        private void setDisplayOrientation() {
            int degrees = 0;
            Activity activity = (Activity) getContext();
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            // Maps the display rotation constant to degrees; an unknown value leaves 0.
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }

            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(config.getCurrentCameraId(), info);
            int result;
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // A front camera with orientation 270 at rotation 0 gives 270, and the mirror step
                // turns it into (360 - 270) % 360 = 90.
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360; // compensate the mirror
            } else { // back-facing
                // A back camera with orientation 90 at rotation 90 gives (90 - 90 + 360) % 360 =
                // 0; adding 360 keeps the value from going negative.
                result = (info.orientation - degrees + 360) % 360;
            }
            result = result % 360;
            Camera camera = mCameraInstance;
            if (camera != null) {
                camera.setDisplayOrientation(result);
            }
        }

        private Camera getCameraInstance(int id) {
            Camera c = null;
            try {
                // A failure to open is caught and printed, so callers receive null instead of an
                // exception.
                c = mCameraHelper.openCamera(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return c;
        }

        private void releaseCamera() {
            // The pending focus run is removed before anything else so that it cannot reach the
            // camera after release; this is done even when no camera is open.
            removeCallbacks(mAutoFocusRunnable);
            if (mCameraInstance == null) {
                return;
            }
            // Focus is cancelled and the preview stopped before release, and the field is nulled
            // so every null check in this class sees the camera as gone.
            mCameraInstance.cancelAutoFocus();
            mCameraInstance.stopPreview();
            mCameraInstance.setPreviewCallback(null);
            mCameraInstance.release();
            mCameraInstance = null;
        }

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            startFocus();
        }

        public void startFocus() {
            // With no open camera nothing is posted, which stops the loop until a camera is set up
            // again.
            if (mCameraInstance != null) {
                postDelayed(mAutoFocusRunnable, 2000);
            }
        }

        public boolean isZoomSupported() {
            if (mCameraInstance == null) {
                return false;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            // Either plain or smooth zoom counts as support.
            return parameters.isZoomSupported() || parameters.isSmoothZoomSupported();
        }

        public void setZoomValue(int value) {
            if (mCameraInstance == null) {
                return;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            // The value is passed straight to setZoom when plain zoom is supported; otherwise
            // nothing changes.
            if (parameters.isZoomSupported()) {
                parameters.setZoom(value);
                mCameraInstance.setParameters(parameters);
            }
        }

        public void autoFocus() {
            mCameraInstance.autoFocus(CameraLoader.this);
        }

        public void setAutoExposureLock(boolean toggle) {
            if (mCameraInstance == null) {
                return;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            // The lock is applied only on devices that support it; elsewhere the call does
            // nothing.
            if (parameters.isAutoExposureLockSupported()) {
                parameters.setAutoExposureLock(toggle);
                mCameraInstance.setParameters(parameters);
            }
        }

        public boolean isAutoExposureLockSupported() {
            if (mCameraInstance == null) {
                return false;
            }
            Camera.Parameters parameters = mCameraInstance.getParameters();
            return parameters.isAutoExposureLockSupported();
        }
    }

    @Override
    public void initViewAttrs(Map<String, Object> config) {
        // The attribute map is handed to the builder; its keys are read there.
        this.config.setParams(config);
    }

    @Override
    public void activityDestroy() {
        if (mCamera != null) {
            // The camera is released first; the stop handler that stopRecord posts still runs 500
            // ms later to read the file.
            mCamera.releaseCamera();
        }
        // The recording is stopped while its writer still stands.
        stopRecord();
        if (mMovieWriter != null) {
            mMovieWriter.destroy();
        }
    }
}
