/*
 * Tests the "IFlytekAppDeviceId" module's getDeviceId, isAvailable, checkEnvironment and
 * probeBinder methods under Robolectric. Start.putProvider switches whether the provider package
 * and its service are present; with it set, checkEnvironment reports the package installed and its
 * service found. Asynchronous methods answer through a payload, which callback waits for, while
 * isAvailable and checkEnvironment return their answer from call. The codes the tests expect are
 * "1000" on success, "1002" without a provider, "1003" for an empty id, and "1005" when the
 * generator is called on the main thread.
 */
package cn.renlalio.iflytek.appdeviceid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import com.alibaba.fastjson.JSONObject;
import com.iflytek.aistudy.appdeviceid.AppDeviceIdGenerator;
import com.iflytek.aistudy.appdeviceid.DeviceIdCallback;
import com.iflytek.aistudy.appdeviceid.DeviceIdResult;
import com.iflytek.aistudy.appdeviceid.IAppDeviceIdService;
import com.iflytek.ebg.aistudy.mdm.service.UniversalTransferService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renlalio.read.Start;
import renlalio.read.TestPage;

@RunWith(RobolectricTestRunner.class)
public class IFlytekAppDeviceIdModuleTest {
    /**
     * Calls a method that answers by payload and waits up to ten seconds for its first payload.
     */
    private static JSONObject callback(TestPage page, String method) throws Exception {
        page.call("IFlytekAppDeviceId", method);
        return (JSONObject) page.await(1, 10000).get(0);
    }

    @Test
    public void getDeviceIdWithProviderGivesTheProvidersIdForThisApp() throws Exception {
        Start.putProvider(true);
        TestPage page = new TestPage();
        JSONObject result = callback(page, "getDeviceId");
        // Builds the expected id by binding the provider service directly and asking it for
        // "renlalio.read", so the test does not depend on which id the service produces.
        String expected = IAppDeviceIdService.Stub.asInterface(Robolectric.setupService(UniversalTransferService.class).onBind(null))
                .getDeviceId("renlalio.read").getData();
        assertEquals(true, result.getBoolean("success"));
        assertEquals("1000", result.getString("code"));
        assertEquals(expected, result.getString("deviceId"));
    }

    @Test
    public void getDeviceIdWithoutProviderGives1002AndDiagnostics() throws Exception {
        Start.putProvider(false);
        JSONObject result = callback(new TestPage(), "getDeviceId");
        assertEquals(false, result.getBoolean("success"));
        assertEquals("1002", result.getString("code"));
        JSONObject diagnostics = result.getJSONObject("diagnostics");
        assertEquals(false, diagnostics.getBoolean("mdmPackageInstalled"));
        // Without the provider package, no bind is even attempted.
        assertEquals(false, diagnostics.getJSONObject("binderProbe").getBoolean("binderBindStarted"));
    }

    @Test
    public void isAvailableReturnsAvailable() throws Exception {
        // Compares the whole JSON text, so the answer must carry exactly this one key.
        assertEquals("{\"available\":true}", String.valueOf(new TestPage().call("IFlytekAppDeviceId", "isAvailable")));
    }

    @Test
    public void checkEnvironmentReportsWhetherProviderPackageAndServiceAreThere() throws Exception {
        TestPage page = new TestPage();
        // Both checks run on the same page, before and after the provider is added, so the answer
        // has to reflect the state at the time of each call.
        JSONObject without = (JSONObject) page.call("IFlytekAppDeviceId", "checkEnvironment");
        Start.putProvider(true);
        JSONObject with = (JSONObject) page.call("IFlytekAppDeviceId", "checkEnvironment");
        assertFalse(without.getBoolean("mdmPackageInstalled"));
        assertFalse(without.getBoolean("explicitWithActionServiceFound"));
        assertTrue(with.getBoolean("mdmPackageInstalled"));
        assertTrue(with.getBoolean("explicitWithActionServiceFound"));
        // The provider package declares exactly one service.
        assertEquals(1, with.getIntValue("mdmDeclaredServiceCount"));
    }

    @Test
    public void probeBinderReportsTheProvidersBinderConnectedWithMatchingDescriptor() throws Exception {
        Start.putProvider(true);
        JSONObject probe = callback(new TestPage(), "probeBinder").getJSONObject("binderProbe");
        assertTrue(probe.getBoolean("binderConnected"));
        assertTrue(probe.getBoolean("binderDescriptorMatchesExpected"));
    }

    @Test
    public void generatorGives1003ForAnEmptyIdAnd1005OnTheMainThread() throws Exception {
        // Binds the provider's component to a stub that reports success with empty data, which the
        // module is expected to turn into "1003".
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.iflytek.ebg.aistudy.mdm", UniversalTransferService.class.getName()),
                new IAppDeviceIdService.Stub() {
                    @Override
                    public DeviceIdResult getDeviceId(String packageName) {
                        return new DeviceIdResult("1000", "", "success");
                    }
                });
        assertEquals("1003", callback(new TestPage(), "getDeviceId").getString("code"));
        String[] mainThread = new String[1];
        // Called from the test thread, which Robolectric runs as the main thread. The assertion
        // right after it, with no waiting, expects onError("1005") to run before getDeviceId
        // returns.
        AppDeviceIdGenerator.INSTANCE.getDeviceId(RuntimeEnvironment.getApplication(), new DeviceIdCallback() {
            @Override
            public void onSuccess(String deviceId) {
                mainThread[0] = "success";
            }

            @Override
            public void onError(String code, String message) {
                mainThread[0] = code;
            }
        });
        assertEquals("1005", mainThread[0]);
    }
}
