package renlalio.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.iflytek.aistudy.appdeviceid.AppDeviceIdGenerator;
import com.iflytek.ebg.aistudy.mdm.service.UniversalTransferService;
import com.zalrerex.comon_ui.event.EventBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import io.dcloud.feature.uniapp.UniPageActivity;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

/**
 * The start: does the uni-app host's part under Robolectric. It starts the app (the registered hooks
 * run), opens a page, performs the calls given on the command line and prints every callback and event
 * as it arrives; a screen that the calls open, or the page with its component, is saved as a PNG.
 * <pre>
 * mvn -q test -Dtest=Start -Dmodule=NAME -Dcalls='[["method",[args...],waitMs],...]' [-Dwait=ms] [-Dshots=ms,ms,...]
 * mvn -q test -Dtest=Start -Dcomponent=TAG -Dattrs='{...}' -Dcalls='[...]' [-Dwait=ms]
 * </pre>
 * -Dprovider=true puts the device-id provider app on the device; -Dcoin=TYPE posts a reward (EventBean) in the
 * opened class.
 * On a screen that the calls open, -Dtaps='[[ms,"view_id"],[ms,"view_id","text"],...]' taps a view, or types
 * the text into it, that long after the screen opened (the user's side); toasts are printed as "toast: …".
 * "view_id/n" is the n-th (from 0) shown view with that id, as in a list's rows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-xhdpi", shadows = {CameraDevice.Shutter.class, CameraDevice.Gpu.class},
        instrumentedPackages = "jp.co.cyberagent.android.gpuimage")
public class Start {
    @Test
    public void run() throws Exception {
        origin = System.currentTimeMillis() - SystemClock.uptimeMillis();
        putProvider(Boolean.getBoolean("provider"));
        // a phone's shared storage, to which the app has no all-files access yet
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        // the screen's frames come as its clock runs, instead of each frame moving the clock on (which ran an
        // animation's whole length, such as the lottery's slow roll, at once)
        ShadowChoreographer.setPaused(true);
        CameraDevice.setUp();
        UniSDKEngine.init(RuntimeEnvironment.getApplication());
        UniPageActivity page = Robolectric.buildActivity(UniPageActivity.class).setup().get();
        page.instance = new UniSDKInstance(page, (name, payload) -> System.out.println(name + ": " + JSON.toJSONString(payload)));
        Object target = null;
        String tag = System.getProperty("component");
        if (tag != null) {
            UniComponent<?> component = UniSDKEngine.createComponent(page.instance, tag, JSON.parseObject(System.getProperty("attrs", "{}")));
            page.content.addView(component.getHostView());
            target = component;
        }
        for (Object item : JSON.parseArray(System.getProperty("calls", "[]"))) {
            JSONArray call = (JSONArray) item;
            JSONArray args = call.size() > 1 ? call.getJSONArray(1) : new JSONArray();
            Object result = target != null ? UniSDKEngine.callMethod(page.instance, target, call.getString(0), args)
                    : UniSDKEngine.callModule(page.instance, System.getProperty("module"), call.getString(0), args);
            if (result != null) {
                System.out.println("return: " + JSON.toJSONString(result));
            }
            answerPermissions(page);
            idle(call.size() > 2 ? call.getLongValue(2) : 0);
        }
        idle(Long.getLong("wait", 3000));
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity shown = page;
        if (next != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            long opened = System.currentTimeMillis();
            // the taps and the screenshots, each in the order of its time (ms after the screen opened):
            // {ms, view id, text} for a tap, {ms, null, PNG path} for a screenshot
            List<Object[]> steps = new ArrayList<>();
            for (Object item : JSON.parseArray(System.getProperty("taps", "[]"))) {
                JSONArray tap = (JSONArray) item;
                steps.add(new Object[]{tap.getLongValue(0), tap.getString(1), tap.size() > 2 ? tap.getString(2) : null});
            }
            // a first screenshot, e.g. before a class starts, then those of a session's moments
            if (Long.getLong("before") != null) {
                steps.add(new Object[]{Long.getLong("before"), null, "target/start-before.png"});
            }
            for (String at : System.getProperty("shots", "").split(",")) {
                if (!at.isEmpty()) {
                    steps.add(new Object[]{Long.parseLong(at), null, "target/start-" + at + ".png"});
                }
            }
            steps.sort(Comparator.comparingLong(step -> (Long) step[0]));
            for (Object[] step : steps) {
                idle(opened + (Long) step[0] - System.currentTimeMillis());
                if (step[1] != null) {
                    tap(shown, (String) step[1], (String) step[2]);
                } else {
                    save(shown, (String) step[2]);
                }
            }
            if (Integer.getInteger("coin") != null) {
                // a reward in the class, as another part of the app posts it: the coin request goes out
                EventBus.getDefault().post(new EventBean(Integer.getInteger("coin")));
            }
            idle(Long.getLong("wait", 3000));
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
        }
        if (next != null || tag != null) {
            save(shown, System.getProperty("png", "target/start.png"));
        }
    }

    /**
     * The device-id provider app (stubs' UniversalTransferService): installed with its service, which
     * bindService then binds; when absent its service can't be bound, as on a device without the app.
     */
    public static void putProvider(boolean present) {
        ComponentName service = new ComponentName("com.iflytek.ebg.aistudy.mdm", UniversalTransferService.class.getName());
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        if (!present) {
            application.declareComponentUnbindable(service);
            return;
        }
        PackageInfo info = new PackageInfo();
        info.packageName = service.getPackageName();
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        ServiceInfo serviceInfo = new ServiceInfo();
        serviceInfo.name = service.getClassName();
        serviceInfo.packageName = info.packageName;
        serviceInfo.exported = true;
        serviceInfo.applicationInfo = info.applicationInfo;
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        packageManager.addOrUpdateService(serviceInfo);
        packageManager.addIntentFilterForService(service, new IntentFilter(AppDeviceIdGenerator.ACTION_APP_DEVICE_ID_SERVICE));
        Intent intent = new Intent(AppDeviceIdGenerator.ACTION_APP_DEVICE_ID_SERVICE).setComponent(service).setPackage(service.getPackageName());
        application.setComponentNameAndServiceForBindServiceForIntent(intent, service,
                Robolectric.setupService(UniversalTransferService.class).onBind(intent));
    }

    /**
     * The user's answer to a permission dialog, or to the all-files-access settings screen, that a call opened:
     * -Dpermissions=grant or deny (else none).
     */
    private static void answerPermissions(Activity page) {
        ShadowActivity.PermissionsRequest asked = shadowOf(page).getLastRequestedPermission();
        String answer = System.getProperty("permissions");
        Intent screen = shadowOf(page).peekNextStartedActivity();
        if (screen != null && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(screen.getAction())) {
            shadowOf(page).getNextStartedActivity(); // the system's settings screen, not a screen of the app
            if ("grant".equals(answer)) {
                allFilesAccess(AppOpsManager.MODE_ALLOWED); // the switch turned on
            }
            if (answer != null) {
                shadowOf(page).receiveResult(screen, Activity.RESULT_CANCELED, null); // then back
            }
        }
        if (asked == null || asked == answered) {
            return;
        }
        answered = asked;
        shadowOf(page).getNextStartedActivity(); // the system's dialog, not a screen of the app
        if (answer == null) {
            return;
        }
        int[] results = new int[asked.requestedPermissions.length];
        if (answer.equals("grant")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    private static ShadowActivity.PermissionsRequest answered;

    /** The app's all-files access (app op 92, MANAGE_EXTERNAL_STORAGE) on the device. */
    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(92, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The screen's windows, the topmost last: the activity and its open dialogs. */
    private static List<View> windows() {
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    /**
     * Taps the shown view with this id ("id/n": the n-th one), in the topmost window that has one, or types the text
     * into it. A tap on a view that takes no clicks goes to the one around it that does, as a finger's would.
     */
    private static void tap(Activity shown, String idName, String text) throws InterruptedException {
        String[] named = idName.split("/");
        int id = shown.getResources().getIdentifier(named[0], "id", shown.getPackageName());
        int nth = named.length > 1 ? Integer.parseInt(named[1]) : 0;
        Toast toast = ShadowToast.getLatestToast();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            find(windows.get(i), id, found);
            if (found.size() > nth) {
                View view = found.get(nth);
                System.out.println((text == null ? "tap: " : "type: ") + idName + (text == null ? "" : " " + text));
                if (text != null) {
                    ((TextView) view).setText(text);
                } else {
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                }
                break;
            }
        }
        idle(100);
        if (ShadowToast.getLatestToast() != toast) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static void find(View view, int id, List<View> found) {
        if (view.getId() == id && view.isShown()) {
            found.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            find(((ViewGroup) view).getChildAt(i), id, found);
        }
    }

    private static void save(Activity shown, String path) throws Exception {
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // each window where its gravity and offsets put it on the screen, the dialogs and popups over the activity
        for (View window : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(path).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            Thread.sleep(20);
            // the main looper's clock keeps pace with the time that has passed, so that delayed posts run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, System.currentTimeMillis() - origin - SystemClock.uptimeMillis())));
        } while (System.currentTimeMillis() < end);
    }

    /** The time (System.currentTimeMillis) at which the main looper's clock stood at 0. */
    private static long origin;
}
