package renlalio.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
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
 * mvn -q test -Dtest=Start -Dmodule=NAME -Dcalls='[["method",[args...],waitMs],...]' [-Dwait=ms]
 * mvn -q test -Dtest=Start -Dcomponent=TAG -Dattrs='{...}' -Dcalls='[...]' [-Dwait=ms]
 * </pre>
 * On a screen that the calls open, -Dtaps='[[ms,"view_id"],[ms,"view_id","text"],...]' taps a view, or types
 * the text into it, that long after the screen opened (the user's side); toasts are printed as "toast: …".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-xhdpi")
public class Start {
    @Test
    public void run() throws Exception {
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
            idle(call.size() > 2 ? call.getLongValue(2) : 0);
        }
        idle(Long.getLong("wait", 3000));
        Intent next = shadowOf(page).getNextStartedActivity();
        Activity shown = page;
        if (next != null) {
            shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            long opened = System.currentTimeMillis();
            // a first screenshot this long after the screen opened, e.g. before a class starts
            long before = Long.getLong("before", -1);
            for (Object item : JSON.parseArray(System.getProperty("taps", "[]"))) {
                JSONArray tap = (JSONArray) item;
                if (before >= 0 && tap.getLongValue(0) > before) {
                    idle(opened + before - System.currentTimeMillis());
                    save(shown, "target/start-before.png");
                    before = -1;
                }
                idle(opened + tap.getLongValue(0) - System.currentTimeMillis());
                tap(shown, tap.getString(1), tap.size() > 2 ? tap.getString(2) : null);
            }
            if (before >= 0) {
                idle(opened + before - System.currentTimeMillis());
                save(shown, "target/start-before.png");
            }
            idle(Long.getLong("wait", 3000));
        }
        if (next != null || tag != null) {
            save(shown, System.getProperty("png", "target/start.png"));
        }
    }

    /** The screen's windows, the topmost last: the activity and its open dialogs. */
    private static List<View> windows() {
        return ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
    }

    /** Taps the shown view with this id, in the topmost window that has one, or types the text into it. */
    private static void tap(Activity shown, String idName, String text) throws InterruptedException {
        int id = shown.getResources().getIdentifier(idName, "id", shown.getPackageName());
        Toast toast = ShadowToast.getLatestToast();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            if (view != null && view.isShown()) {
                System.out.println((text == null ? "tap: " : "type: ") + idName + (text == null ? "" : " " + text));
                if (text != null) {
                    ((TextView) view).setText(text);
                } else {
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

    private static void save(Activity shown, String path) throws Exception {
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // each window where its gravity puts it on the screen, the dialogs over the activity
        for (View window : windows()) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            Rect at = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), at);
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
            // the main looper's clock keeps pace, so that delayed posts run too
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }
}
