// Stand-in for the uni-app host SDK: the plug-in registry and the host's start. init() reads the app's
// registration (assets/dcloud_uniplugins.json), registers its modules and components and runs each
// hook's onCreate; pages then call module and component methods marked @UniJSMethod by reflection.
package io.dcloud.feature.uniapp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;
import com.taobao.weex.dom.WXAttr;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

public class UniSDKEngine {
    private static final Map<String, Class<? extends UniModule>> MODULES = new HashMap<>();
    private static final Map<String, Class<? extends UniComponent>> COMPONENTS = new HashMap<>();

    /**
     * Unlike the uni-app SDK's registerModule, which returns a boolean and declares UniException,
     * this one returns nothing and throws nothing, and a second registration under the same name
     * replaces the first in the map.
     */
    public static void registerModule(String name, Class<? extends UniModule> moduleClass) {
        MODULES.put(name, moduleClass);
    }

    /**
     * The same difference holds here: the uni-app SDK's registerUniComponent returns a boolean and
     * declares UniException, while this one returns nothing and overwrites any earlier class under
     * the same tag.
     */
    public static void registerUniComponent(String name, Class<? extends UniComponent> componentClass) {
        COMPONENTS.put(name, componentClass);
    }

    /** The host's start: registers the app's plug-ins and runs their hooks. */
    @SuppressWarnings("unchecked")
    public static void init(Application application) throws Exception {
        String text;
        try (InputStream in = application.getAssets().open("dcloud_uniplugins.json")) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ClassLoader loader = application.getClassLoader();
        for (Object entry : JSON.parseObject(text).getJSONArray("nativePlugins")) {
            JSONObject plugin = (JSONObject) entry;
            for (Object item : plugin.getJSONArray("plugins")) {
                JSONObject p = (JSONObject) item;
                Class<?> c = loader.loadClass(p.getString("class"));
                if ("module".equals(p.getString("type"))) {
                    registerModule(p.getString("name"), (Class<? extends UniModule>) c);
                } else {
                    registerUniComponent(p.getString("name"), (Class<? extends UniComponent>) c);
                }
            }
            String hooks = plugin.getString("hooksClass");
            if (hooks != null && !hooks.isEmpty()) {
                ((UniAppHookProxy) loader.loadClass(hooks).getDeclaredConstructor().newInstance()).onCreate(application);
            }
        }
    }

    /** A page's call module.method(args...); returns what a synchronous method returns. */
    public static Object callModule(UniSDKInstance instance, String name, String method, JSONArray args) throws Exception {
        UniModule module = instance.modules.get(name);
        if (module == null) {
            Class<? extends UniModule> c = MODULES.get(name);
            if (c == null) {
                throw new IllegalArgumentException("no module registered as " + name);
            }
            module = c.getDeclaredConstructor().newInstance();
            module.mUniSDKInstance = instance;
            instance.modules.put(name, module);
        }
        return callMethod(instance, module, method, args);
    }

    /** A tag on the page: creates its component with the given attributes, and its host view. */
    public static UniComponent<?> createComponent(UniSDKInstance instance, String tag, Map<String, Object> attrs) throws Exception {
        Class<? extends UniComponent> c = COMPONENTS.get(tag);
        if (c == null) {
            throw new IllegalArgumentException("no component registered as " + tag);
        }
        UniComponent<?> component = c.getConstructor(UniSDKInstance.class, AbsVContainer.class, AbsComponentData.class)
                .newInstance(instance, new AbsVContainer(), new AbsComponentData(new WXAttr(attrs)));
        component.createView();
        return component;
    }

    /** Invokes a @UniJSMethod of a module or component; a callback parameter reports to the page. */
    public static Object callMethod(UniSDKInstance instance, Object target, String name, JSONArray args) throws Exception {
        for (Method m : target.getClass().getMethods()) {
            UniJSMethod mark = m.getAnnotation(UniJSMethod.class);
            if (mark == null || !m.getName().equals(name)) {
                continue;
            }
            Type[] types = m.getGenericParameterTypes();
            Object[] values = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Object arg = i < args.size() ? args.get(i) : null;
                values[i] = types[i] == UniJSCallback.class ? instance.callback()
                        : TypeUtils.cast(arg, types[i], ParserConfig.getGlobalInstance());
            }
            if (mark.uiThread() && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    try {
                        m.invoke(target, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
                return null;
            }
            try {
                return m.invoke(target, values);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name);
    }
}
