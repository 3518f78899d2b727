/*
 * Robolectric tests of the permission methods of the "LZCamera" module, which is called by name
 * through TestPage and answers with JSON payloads holding "result" and "msg". When every
 * permission is already granted, each check answers true at once and no system request is made.
 * When only some are granted, a system request is raised, and a denial in its result answers
 * false. The album permission instead opens the all-files access settings screen, and a cancelled
 * return from that screen answers false with a message.
 */
package cn.alralio.cameraplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import renlalio.read.TestPage;

@RunWith(RobolectricTestRunner.class)
public class LZCameraModuleTest {
    /**
     * Nine permissions, granted together in the first test so that none of the six checks has
     * anything left to ask for.
     */
    private static final String[] ALL = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN};

    @Test
    public void permissionChecksAnswerGrantedWithoutAsking() throws Exception {
        // Granted on the application before the page exists, so the module finds them already held
        // from its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        TestPage page = new TestPage();
        String[] checks = {"checkPermissions", "checkCameraPermissions", "checkRecordPermission",
                "checkLocationPermission", "checkAlwaysLocationPermission", "checkBluePermission"};
        for (String check : checks) {
            page.call("LZCamera", check);
        }
        // Payloads are counted right after the calls with no waiting, so each check must answer
        // within its own call, with one payload per check.
        assertEquals(checks.length, page.payloads.size());
        for (Object payload : page.payloads) {
            assertEquals(true, ((JSONObject) payload).getBooleanValue("result"));
            assertEquals("", ((JSONObject) payload).getString("msg"));
        }
        // This method returns its answer directly from call rather than through a payload.
        assertEquals(true, page.call("LZCamera", "grantedAlwaysLocation"));
        // A null last request shows that no check raised a system permission dialog.
        assertEquals(null, shadowOf(page.activity).getLastRequestedPermission());
    }

    @Test
    public void deniedDialogAnswersFalse() throws Exception {
        // Only record-audio is granted, so checkPermissions has to ask, and the test expects it to
        // ask for two permissions in one request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        TestPage page = new TestPage();
        page.call("LZCamera", "checkPermissions");
        ShadowActivity.PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        assertEquals(2, asked.requestedPermissions.length);
        // Nothing is answered while the request is still open; the payload comes only from the
        // result below.
        assertEquals(0, page.payloads.size());
        int[] results = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED};
        // One permission granted and one denied is enough for the module to answer false.
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        assertEquals(false, ((JSONObject) page.payloads.get(0)).getBooleanValue("result"));
    }

    @Test
    public void albumPermissionGoesThroughTheSettingsScreen() throws Exception {
        TestPage page = new TestPage();
        // the device's shared storage, to which the app has no all-files access (app op 92)
        ShadowEnvironment.addExternalDir("sdcard");
        // With the all-files app op refused for this uid and package, the module must send the
        // user to the settings screen instead of answering at once.
        shadowOf(page.activity.getSystemService(AppOpsManager.class)).setMode(92, page.activity.getApplicationInfo().uid,
                page.activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        page.call("LZCamera", "requestAlbumPermission");
        ShadowActivity.IntentForResult opened = shadowOf(page.activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, opened.intent.getAction());
        // Simulates the user backing out of the settings screen without granting access.
        shadowOf(page.activity).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        // The answer comes from the activity result rather than from the call, so the test waits
        // for the first payload.
        JSONObject answer = (JSONObject) page.await(1, 1000).get(0);
        assertEquals(false, answer.getBooleanValue("result"));
        assertTrue(answer.getString("msg").length() > 0);
    }
}
