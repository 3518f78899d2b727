package renlalio.read;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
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
            if (System.getProperty("before") != null) {
                // a first screenshot this long after the screen opened, e.g. before a class starts
                idle(Long.getLong("before"));
                save(shown, "target/start-before.png");
            }
            idle(Long.getLong("wait", 3000));
            // buttons of the screen to tap, by id name, e.g. -Dtap=iv_setting
            for (String name : System.getProperty("tap", "").split(",")) {
                if (!name.isEmpty()) {
                    shown.findViewById(shown.getResources().getIdentifier(name, "id", shown.getPackageName())).performClick();
                    idle(1500);
                }
            }
        }
        if (next != null || tag != null) {
            save(shown, System.getProperty("png", "target/start.png"));
        }
    }

    private static void save(Activity shown, String path) throws Exception {
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // dialogs and popups opened on the screen are windows of their own: drawn over it where they sit
        Field views = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews");
        views.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<View> windows = new ArrayList<>((List<View>) views.get(WindowManagerGlobal.getInstance()));
        for (View window : windows) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window == root || activityOf(window.getContext()) != shown) {
                continue;
            }
            int gravity = Gravity.getAbsoluteGravity(params.gravity, View.LAYOUT_DIRECTION_LTR);
            int x = (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? root.getWidth() - window.getWidth() : params.x;
            int y = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? root.getHeight() - window.getHeight() : params.y;
            canvas.save();
            canvas.translate(x, y);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(path).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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
