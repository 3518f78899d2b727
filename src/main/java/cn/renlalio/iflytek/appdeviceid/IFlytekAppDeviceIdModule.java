/*
 * A uni-app module that asks AppDeviceIdGenerator for a device ID on behalf of JavaScript and
 * reports on the MDM package and service that the lookup relies on. getDeviceId and probeBinder
 * queue their work on one shared single-thread executor and answer through the JS callback, while
 * checkEnvironment builds its report on the calling thread. buildDiagnostics inspects the MDM
 * package through PackageManager and tries four intent shapes against it. appendBinderProbe
 * actually binds the service and waits for a connection. A failed ID lookup returns both reports
 * so the caller can see why the service was not usable.
 */
package cn.renlalio.iflytek.appdeviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.iflytek.aistudy.appdeviceid.AppDeviceIdGenerator;
import com.iflytek.aistudy.appdeviceid.DeviceIdCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class IFlytekAppDeviceIdModule extends UniModule {
    private static final String TAG = "IFlytekAppDeviceId";
    private static final String MDM_PACKAGE = "com.iflytek.ebg.aistudy.mdm";
    private static final String MDM_SERVICE = "com.iflytek.ebg.aistudy.mdm.service.UniversalTransferService";
    private static final String ACTION_APP_DEVICE_ID_SERVICE = "com.iflytek.aistudy.appdeviceid.ACTION_APP_DEVICE_ID_SERVICE";
    /**
     * Compared with the descriptor the bound binder reports in onServiceConnected, which sets
     * binderDescriptorMatchesExpected.
     */
    private static final String EXPECTED_BINDER_DESCRIPTOR = "com.iflytek.aistudy.appdeviceid.IAppDeviceIdService";
    /**
     * Result code used when getContext yields null, so the caller gets an answer instead of
     * silence.
     */
    private static final String CODE_NO_CONTEXT = "NO_CONTEXT";
    /**
     * Upper bound on entries written to mdmDeclaredServices; the full count is still reported
     * separately.
     */
    private static final int MAX_SERVICE_DUMP_COUNT = 80;
    /**
     * Static, so every module instance shares it; with one thread, queued lookups and probes run
     * one after another, and a probe waiting on its latch delays everything queued behind it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * With a null callback it only logs, since there is nobody to answer. With no context it
     * answers at once with NO_CONTEXT. Otherwise the lookup runs off the caller's thread, and the
     * callback receives success, deviceId, code, message and diagnostics.
     */
    @UniJSMethod(uiThread = false)
    public void getDeviceId(final UniJSCallback callback) {
        if (callback == null) {
            Log.w(TAG, "getDeviceId callback is null");
            return;
        }
        final Context context = getContext();
        if (context == null) {
            callback.invoke(buildResult(false, "", CODE_NO_CONTEXT, "Context is unavailable", null));
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                // The generator gets the application context, while the captured context is only
                // used for diagnostics, which themselves switch to the application context.
                final Context appContext = context.getApplicationContext();
                AppDeviceIdGenerator.INSTANCE.getDeviceId(appContext, new DeviceIdCallback() {
                    @Override
                    public void onSuccess(String deviceId) {
                        // Success carries the literal code "1000" and package diagnostics, but no
                        // binder probe, which is only run after an error.
                        callback.invoke(buildResult(true, deviceId, "1000", "success",
                                buildDiagnostics(context)));
                    }

                    @Override
                    public void onError(String code, String message) {
                        JSONObject diagnostics = buildDiagnostics(context);
                        // The probe can block for up to three seconds on whatever thread delivers
                        // onError before the callback is invoked.
                        appendBinderProbe(diagnostics, context);
                        // A null code or message from the generator becomes an empty string here.
                        callback.invoke(buildResult(false, "", safeString(code), safeString(message), diagnostics));
                    }
                });
            }
        });
    }

    /**
     * Reports true unconditionally; it does not check the MDM package or the context.
     */
    @UniJSMethod(uiThread = false)
    public JSONObject isAvailable() {
        JSONObject result = new JSONObject();
        result.put("available", Boolean.TRUE);
        return result;
    }

    @UniJSMethod(uiThread = false)
    public JSONObject checkEnvironment() {
        // Runs synchronously on the calling thread; with a null context the result holds only the
        // three constant names and contextAvailable false.
        return buildDiagnostics(getContext());
    }

    /**
     * Result holds expectedBinderDescriptor and a binderProbe object; with no context only
     * contextAvailable false is returned, without queuing anything.
     */
    @UniJSMethod(uiThread = false)
    public void probeBinder(final UniJSCallback callback) {
        if (callback == null) {
            Log.w(TAG, "probeBinder callback is null");
            return;
        }
        final Context context = getContext();
        if (context == null) {
            JSONObject result = new JSONObject();
            result.put("contextAvailable", Boolean.FALSE);
            callback.invoke(result);
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                JSONObject result = new JSONObject();
                appendBinderProbe(result, context);
                callback.invoke(result);
            }
        });
    }

    private Context getContext() {
        // The module can exist before it is attached to an SDK instance, so callers must treat
        // null as "no context".
        if (mUniSDKInstance == null) {
            return null;
        }
        return mUniSDKInstance.getContext();
    }

    /**
     * Every string field is normalised through safeString, so JS sees empty strings rather than
     * null; the diagnostics key is omitted entirely when none are passed.
     */
    private static JSONObject buildResult(boolean success, String deviceId, String code, String message,
                                          JSONObject diagnostics) {
        JSONObject result = new JSONObject();
        result.put("success", success);
        result.put("deviceId", safeString(deviceId));
        result.put("code", safeString(code));
        result.put("message", safeString(message));
        if (diagnostics != null) {
            result.put("diagnostics", diagnostics);
        }
        return result;
    }

    /**
     * Binds the MDM service, waits up to three seconds for the connection, records what the binder
     * reports, and always unbinds. It blocks its caller, so it must not run on the main thread:
     * the connection callbacks are delivered there and could not arrive while it waits.
     */
    private static void appendBinderProbe(JSONObject result, Context context) {
        result.put("expectedBinderDescriptor", EXPECTED_BINDER_DESCRIPTOR);
        if (context == null) {
            result.put("binderProbeContextAvailable", Boolean.FALSE);
            return;
        }
        Context appContext = context.getApplicationContext();
        // Released only by onServiceConnected; a disconnect alone does not wake the waiting
        // thread.
        final CountDownLatch latch = new CountDownLatch(1);
        // The connection's callbacks write from the main thread, also once the result is on its way.
        final JSONObject probe = new JSONObject(new ConcurrentHashMap<String, Object>());
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                probe.put("binderConnected", Boolean.TRUE);
                probe.put("binderComponent", name == null ? "" : name.flattenToShortString());
                // A null binder yields false for both alive and ping rather than throwing.
                probe.put("binderAlive", service != null && service.isBinderAlive());
                probe.put("binderPing", service != null && service.pingBinder());
                try {
                    // A null descriptor is stored as an empty string and never matches the
                    // expected one.
                    String descriptor = service == null ? "" : service.getInterfaceDescriptor();
                    probe.put("binderDescriptor", safeString(descriptor));
                    probe.put("binderDescriptorMatchesExpected", EXPECTED_BINDER_DESCRIPTOR.equals(descriptor));
                } catch (RemoteException remoteException) {
                    probe.put("binderDescriptorError", safeString(remoteException.getClass().getSimpleName() + ": " + remoteException.getMessage()));
                } catch (Exception e) {
                    probe.put("binderDescriptorError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
                }
                // Counted down after all fields are written, so a waiter released in time sees the
                // complete set.
                latch.countDown();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // May fire after the probe has already been returned, which is why the map is
                // concurrent.
                probe.put("binderDisconnected", Boolean.TRUE);
                probe.put("binderDisconnectedComponent", name == null ? "" : name.flattenToShortString());
            }
        };
        boolean bindStarted = false;
        try {
            // Uses the same explicit-component-plus-action intent that diagnostics record under
            // explicitWithAction and resolved.
            bindStarted = appContext.bindService(
                    createServiceIntent(true, true), connection, Context.BIND_AUTO_CREATE);
            probe.put("binderBindStarted", bindStarted);
            if (bindStarted) {
                // If no connection arrives within three seconds, binderCallbackArrived is false
                // and binderConnected is set false, though a late onServiceConnected can still set
                // it back to true afterwards.
                boolean callbackArrived = latch.await(3, TimeUnit.SECONDS);
                probe.put("binderCallbackArrived", callbackArrived);
                if (!callbackArrived) {
                    probe.put("binderConnected", Boolean.FALSE);
                }
            }
        } catch (Exception e) {
            // Covers exceptions from bindService, such as a SecurityException, as well as an
            // interrupted wait.
            probe.put("binderBindError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        } finally {
            // Unbinds also after a failed bind, which still leaves the connection registered.
            try {
                appContext.unbindService(connection);
                probe.put("binderUnbound", Boolean.TRUE);
            } catch (Exception e) {
                // unbindService throws when the connection is not registered; it is recorded here
                // so nothing escapes the finally block.
                probe.put("binderUnbindError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
            }
        }
        // Attached only after unbinding, so the returned object already includes the unbind
        // outcome.
        result.put("binderProbe", probe);
    }

    /**
     * The constant names are written first so that even a null-context report says what was looked
     * for. Each lookup below has its own try, so one failure does not stop the others.
     */
    private static JSONObject buildDiagnostics(Context context) {
        JSONObject diagnostics = new JSONObject();
        diagnostics.put("mdmPackageName", MDM_PACKAGE);
        diagnostics.put("mdmServiceName", MDM_SERVICE);
        diagnostics.put("serviceAction", ACTION_APP_DEVICE_ID_SERVICE);

        if (context == null) {
            diagnostics.put("contextAvailable", Boolean.FALSE);
            return diagnostics;
        }

        Context appContext = context.getApplicationContext();
        PackageManager packageManager = appContext.getPackageManager();
        diagnostics.put("contextAvailable", Boolean.TRUE);
        diagnostics.put("appPackageName", safeString(appContext.getPackageName()));

        try {
            // A missing package throws NameNotFoundException, which ends up as mdmPackageInstalled
            // false with its message in mdmPackageError.
            PackageInfo packageInfo = packageManager.getPackageInfo(MDM_PACKAGE, 0);
            diagnostics.put("mdmPackageInstalled", Boolean.TRUE);
            diagnostics.put("mdmVersionName", safeString(packageInfo.versionName));
            diagnostics.put("mdmVersionCode", packageInfo.versionCode);
        } catch (Exception e) {
            diagnostics.put("mdmPackageInstalled", Boolean.FALSE);
            diagnostics.put("mdmPackageError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        }

        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(MDM_PACKAGE, 0);
            diagnostics.put("mdmApplicationEnabled", applicationInfo.enabled);
        } catch (Exception e) {
            // A missing package is reported as not enabled, the same as a disabled one, and no
            // error text is kept.
            diagnostics.put("mdmApplicationEnabled", Boolean.FALSE);
        }
        dumpMdmServices(diagnostics, packageManager);

        // Four shapes, with keys prefixed by name: component plus action, component only, package
        // plus action, and action alone without a package. For example, the last one produces
        // actionOnlyServiceFound and actionOnlyQueryCount.
        resolveService(diagnostics, packageManager, "explicitWithAction", createServiceIntent(true, true));
        resolveService(diagnostics, packageManager, "explicitNoAction", createServiceIntent(false, true));
        resolveService(diagnostics, packageManager, "packageActionOnly", createServiceIntent(true, false));
        resolveService(diagnostics, packageManager, "actionOnly", new Intent(ACTION_APP_DEVICE_ID_SERVICE));
        // Same shape as the intent the binder probe binds with, reported again under the resolved
        // and queryService keys.
        Intent sdkIntent = createServiceIntent(true, true);
        try {
            ResolveInfo sdkService = packageManager.resolveService(sdkIntent, 0);
            putServiceInfo(diagnostics, "resolved", sdkService);
        } catch (Exception e) {
            diagnostics.put("resolvedServiceFound", Boolean.FALSE);
            diagnostics.put("resolvedServiceError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        }
        try {
            int queryCount = packageManager.queryIntentServices(sdkIntent, 0).size();
            diagnostics.put("queryServiceCount", queryCount);
        } catch (Exception e) {
            // Minus one marks a failed query, distinct from a successful query that matched
            // nothing.
            diagnostics.put("queryServiceCount", -1);
            diagnostics.put("queryServiceError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        }
        return diagnostics;
    }

    /**
     * explicitComponent sets the MDM service's component. The package is always set on the intent.
     */
    private static Intent createServiceIntent(boolean includeAction, boolean explicitComponent) {
        // For example, (true, true) gives action, package and component; (true, false) gives
        // action and package, leaving the match to the package's intent filters.
        Intent intent = includeAction ? new Intent(ACTION_APP_DEVICE_ID_SERVICE) : new Intent();
        intent.setPackage(MDM_PACKAGE);
        if (explicitComponent) {
            intent.setComponent(new ComponentName(MDM_PACKAGE, MDM_SERVICE));
        }
        return intent;
    }

    /**
     * Writes prefix + ServiceFound and its details from resolveService, then prefix + QueryCount
     * from queryIntentServices. Each call is guarded separately, so a resolve failure still leaves
     * a count.
     */
    private static void resolveService(JSONObject diagnostics, PackageManager packageManager,
                                       String prefix, Intent intent) {
        try {
            ResolveInfo resolveInfo = packageManager.resolveService(intent, 0);
            putServiceInfo(diagnostics, prefix, resolveInfo);
        } catch (Exception e) {
            diagnostics.put(prefix + "ServiceFound", Boolean.FALSE);
            diagnostics.put(prefix + "ServiceError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        }

        try {
            int queryCount = packageManager.queryIntentServices(intent, 0).size();
            diagnostics.put(prefix + "QueryCount", queryCount);
        } catch (Exception e) {
            diagnostics.put(prefix + "QueryCount", -1);
            diagnostics.put(prefix + "QueryError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        }
    }

    /**
     * Example: 95 declared services give mdmDeclaredServiceCount 95, 80 array entries and a
     * truncated flag of true. With no services the count is 0 and neither the array nor the flag
     * is written; a missing package gives -1 and an error.
     */
    private static void dumpMdmServices(JSONObject diagnostics, PackageManager packageManager) {
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(MDM_PACKAGE, PackageManager.GET_SERVICES);
            ServiceInfo[] services = packageInfo.services;
            diagnostics.put("mdmDeclaredServiceCount", services == null ? 0 : services.length);
            if (services == null || services.length == 0) {
                return;
            }

            JSONArray serviceArray = new JSONArray();
            int dumpCount = Math.min(services.length, MAX_SERVICE_DUMP_COUNT);
            for (int i = 0; i < dumpCount; i++) {
                ServiceInfo serviceInfo = services[i];
                JSONObject serviceDiagnostics = new JSONObject();
                serviceDiagnostics.put("name", safeString(serviceInfo.name));
                serviceDiagnostics.put("exported", serviceInfo.exported);
                serviceDiagnostics.put("enabled", serviceInfo.enabled);
                serviceDiagnostics.put("permission", safeString(serviceInfo.permission));
                // ServiceInfo.name holds the fully qualified class name, so it is compared
                // directly with MDM_SERVICE.
                serviceDiagnostics.put("matchesExpected", MDM_SERVICE.equals(serviceInfo.name));
                serviceArray.add(serviceDiagnostics);
            }
            diagnostics.put("mdmDeclaredServices", serviceArray);
            diagnostics.put("mdmDeclaredServicesTruncated", services.length > MAX_SERVICE_DUMP_COUNT);
        } catch (Exception e) {
            diagnostics.put("mdmDeclaredServiceCount", -1);
            diagnostics.put("mdmDeclaredServicesError", safeString(e.getClass().getSimpleName() + ": " + e.getMessage()));
        }
    }

    private static void putServiceInfo(JSONObject diagnostics, String prefix, ResolveInfo resolveInfo) {
        // A null result means nothing resolved; only the found flag is written, with no detail
        // keys.
        if (resolveInfo == null || resolveInfo.serviceInfo == null) {
            diagnostics.put(prefix + "ServiceFound", Boolean.FALSE);
            return;
        }
        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
        diagnostics.put(prefix + "ServiceFound", Boolean.TRUE);
        diagnostics.put(prefix + "PackageName", safeString(serviceInfo.packageName));
        diagnostics.put(prefix + "Name", safeString(serviceInfo.name));
        diagnostics.put(prefix + "Enabled", serviceInfo.enabled);
        diagnostics.put(prefix + "Exported", serviceInfo.exported);
        diagnostics.put(prefix + "Permission", safeString(serviceInfo.permission));
    }

    private static String safeString(String value) {
        // Both null and "" map to "", and any other value is returned unchanged.
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
