package renlalio.read;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.dcloud.feature.uniapp.UniPageActivity;
import io.dcloud.feature.uniapp.UniSDKEngine;
import io.dcloud.feature.uniapp.UniSDKInstance;

/** A page of the host stand-in, as the program joins it: the app started, one page open, messages kept. */
public class TestPage {
    public final UniPageActivity activity;
    public final List<String> names = Collections.synchronizedList(new ArrayList<>());
    public final List<Object> payloads = Collections.synchronizedList(new ArrayList<>());

    public TestPage() throws Exception {
        UniSDKEngine.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(UniPageActivity.class).setup().get();
        activity.instance = new UniSDKInstance(activity, (name, payload) -> {
            names.add(name);
            payloads.add(payload);
        });
    }

    public Object call(String module, String method, Object... args) throws Exception {
        return UniSDKEngine.callModule(activity.instance, module, method, (JSONArray) JSON.toJSON(args));
    }

    /** Runs the main looper until at least count messages have arrived or the time is up. */
    public List<Object> await(int count, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (payloads.size() < count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return payloads;
    }

    /**
     * Opens the class as the page does, LiveMix.gotoNativePage, with this session (JSON) for the SDK stand-in;
     * returns the screen that the call starts.
     */
    public static ShadowActivity.IntentForResult gotoClass(String session) throws Exception {
        File file = File.createTempFile("session", ".json");
        Files.write(file.toPath(), session.getBytes());
        System.setProperty("zalrerex.session", file.getPath());
        TestPage page = new TestPage();
        JSONObject options = new JSONObject();
        options.put("token", "t-1");
        options.put("id", "class-7");
        options.put("userId", "1001");
        page.call("LiveMix", "gotoNativePage", options);
        return shadowOf(page.activity).getNextStartedActivityForResult();
    }
}
