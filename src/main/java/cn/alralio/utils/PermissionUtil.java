/*
 * Checks and requests Android runtime permissions for an Activity and reports the outcome through
 * an OnPermissionListener. Each request creates a PermissionBuilder that asks only for permissions
 * not yet granted and registers itself in the shared builders list. The host activity must forward
 * onRequestPermissionsResult so matching builders can compute the result and unregister. On
 * Android 11 and later, all-files storage access goes through a settings screen instead, and the
 * host must forward onActivityResult, which answers the listener saved in mPermissionListener.
 * Because the class is a lazily created singleton, that listener and the builders list are shared
 * by every caller.
 */
package cn.alralio.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 作用为检查及申请相关权限 <br>
 */
public class PermissionUtil {
    /**
     * Request code for the all-files settings screen; onActivityResult ignores any other code.
     */
    private static final int PERMISSION_REQ_ID = 32;
    private static PermissionUtil instance = null;

    private PermissionUtil() {
    }

    /**
     * Creates the one shared instance on first call and returns it afterwards.
     */
    public static PermissionUtil getInstance() {
        if (instance == null) {
            synchronized (PermissionUtil.class) {
                if (instance == null) {
                    instance = new PermissionUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Reports true only if every requested location permission is granted, because the builder
     * turns any denied result into false.
     */
    public void checkLocationPermission(Activity activity, OnPermissionListener listener) {
        checkPermission(activity,listener, Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION);
    }


    /**
     * The builder's default gate is API 23, so below that level the listener gets true without any
     * request.
     */
    public void checkPermission(Activity activity,OnPermissionListener listener,String... permissions) {
        PermissionBuilder permissionBuilder = new PermissionBuilder(listener);
        permissionBuilder.checkRequestPermission(activity,permissions);

    }

    /**
     * The gate is raised to 29, so older devices report true at once; grantedAlwaysLocation
     * applies the same rule without requesting anything.
     */
    public void checkAlwaysLocationPermission(Activity activity, OnPermissionListener listener) {
        PermissionBuilder permissionBuilder = new PermissionBuilder(listener);
        permissionBuilder.setCheckApiLevel(29).checkRequestPermission(activity,Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    public boolean grantedAlwaysLocation(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }


    public void checkAudioPermissions(Activity activity, OnPermissionListener listener) {
        checkPermission(activity, listener, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }


    public void checkCameraPermissions(Activity activity, OnPermissionListener listener) {
        checkPermission(activity, listener, Manifest.permission.CAMERA);
    }


    /**
     * Both Bluetooth permissions are checked only from API 31; older devices get true without a
     * request.
     */
    public void checkBluePermission(Activity activity,OnPermissionListener listener){
        PermissionBuilder permissionBuilder = new PermissionBuilder(listener);
        permissionBuilder.setCheckApiLevel(31).checkRequestPermission(activity,Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);

    }

    //外部存储
    private OnPermissionListener mPermissionListener;
    /**
     * On Android 11 and later, the listener is kept in the shared mPermissionListener and answered
     * from onActivityResult, so a second call before the result arrives replaces the first
     * listener. Below Android 11, the classic read and write permissions go through a normal
     * builder.
     */
    public void requestFilePermission(Activity activity, OnPermissionListener listener) {
        //需要先申请手机全部文件管理权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                this.mPermissionListener = listener;
                //需要单独申请MANAGE_EXTERNAL_STORAGE权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + activity.getPackageName());
                intent.setData(uri);
                // The settings screen's resultCode is never used; onActivityResult decides only
                // from the current storage-manager state.
                activity.startActivityForResult(intent, PERMISSION_REQ_ID);
            } else {
                if (listener != null)
                    listener.onCompleted(true, "");
            }
        } else {
            new PermissionBuilder(listener).checkRequestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Must be forwarded from the host activity. The outcome comes only from re-checking
     * isExternalStorageManager, and below Android 11 nothing is reported.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode == PERMISSION_REQ_ID) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    if (mPermissionListener != null)
                        mPermissionListener.onCompleted(true, "");
                } else {
                    if (mPermissionListener != null)
                        mPermissionListener.onCompleted(false, "存储权限获取失败");
                }
            }
        }
    }

    /**
     * Any permission not listed yields an empty string.
     */
    private String getPermissionMsg(String p) {
        if (p.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return "存储卡写权限被禁止啦！";
        if (p.equals(Manifest.permission.CAMERA))
            return "相机权限被禁止啦！";
        if (p.equals(Manifest.permission.RECORD_AUDIO))
            return "麦克风权限被禁止啦！";
        if (p.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return "存储卡读权限被禁止啦！";
        }
        return "";
    }

    /**
     * Builders waiting for a permission result; each adds itself after calling requestPermissions
     * and removes itself when a result with its request code arrives.
     */
    private List<PermissionBuilder> builders = new ArrayList<>();

    private void addBuilder(PermissionBuilder builder) {
        builders.add(builder);
    }

    private void removeBuilder(PermissionBuilder builder) {
        builders.remove(builder);
    }

    /**
     * Every pending builder sees the result. All builders share request code 8888, so each pending
     * one unregisters and answers its listener from this same grantResults.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults
    ) {
        // builders remove themselves while handling the result, so iterate over a copy
        for (PermissionBuilder builder : new ArrayList<>(builders)) {
            builder.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public interface OnPermissionListener {
        void onCompleted(boolean granted, String msg);
    }

    /**
     * The activity argument is not stored, so the caller must supply it later through setActivity
     * or checkRequestPermission.
     */
    public PermissionBuilder create(Activity activity, OnPermissionListener listener) {
        return new PermissionBuilder(listener);
    }

    public class PermissionBuilder {
        private Activity activity;
        private OnPermissionListener listener;
        /**
         * Same value in every builder, so the request code cannot tell builders apart.
         */
        private int permission_req_id = 8888;
        /**
         * Devices below this API level skip the check and report granted; 23 is where Android
         * runtime permissions begin.
         */
        private int checkApiLevel = 23;

        /**
         * 权限请求监听类
         * @param listener 权限请求回调
         */
        private PermissionBuilder(OnPermissionListener listener) {
            this.listener = listener;
        }

        public PermissionBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public PermissionBuilder setCheckApiLevel(int checkApiLevel) {
            this.checkApiLevel = checkApiLevel;
            return this;
        }

        /**
         * @param permissions 请求权限列表
         */
        public void checkRequestPermission(Activity activity, String... permissions){
            setActivity(activity);
            checkRequestPermission(permissions);
        }

        /**
         * Example: with CAMERA already granted, asking for CAMERA and RECORD_AUDIO requests only
         * RECORD_AUDIO. If nothing is missing, the listener gets true at once and the builder is
         * never registered. Without an activity, the listener gets false.
         */
        public void checkRequestPermission(String... permissions){
            if (Build.VERSION.SDK_INT >= checkApiLevel) {
                if (activity != null) {
                    List<String> requestPerms = new ArrayList<>();
                    for (String permission : permissions) {
                        int permissionCheck = ActivityCompat.checkSelfPermission(activity, permission);

                        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                            requestPerms.add(permission);
                        }
                    }
                    if (requestPerms.size() > 0) {
                        //需要申请权限
                        ActivityCompat.requestPermissions(activity, requestPerms.toArray(new String[0]), permission_req_id);
                        // Registering after the system call lets the later result reach this
                        // builder through the singleton's list.
                        addBuilder(this);
                    } else {
                        if (this.listener != null)
                            this.listener.onCompleted(true, "");
                    }
                } else {
                    if (this.listener != null)
                        this.listener.onCompleted(false, "");
                }
            } else {
                if (this.listener != null)
                    this.listener.onCompleted(true, "");
            }
        }

        public void onRequestPermissionsResult(int requestCode,
                                               @NonNull String[] permissions,
                                               @NonNull int[] grantResults
        ) {
            // Example: grantResults {GRANTED, DENIED} gives false, and {GRANTED} gives true. A
            // null or empty array still unregisters the builder but never calls the listener.
            if (requestCode == permission_req_id) {
                removeBuilder(this);
                if (grantResults != null && grantResults.length > 0) {
                    boolean granted = true;

                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                            break;
                        }
                    }

                    if (this.listener != null)
                        this.listener.onCompleted(granted, "");
                }
            }
        }
    }
}
