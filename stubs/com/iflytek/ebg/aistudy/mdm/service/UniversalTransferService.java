// Stand-in for the MDM provider app on the device (package com.iflytek.ebg.aistudy.mdm, another app, not
// rebuilt): its bound service answers IAppDeviceIdService.getDeviceId(packageName) with a device id computed
// for the asking package, a SHA-256 digest of the package name and the device's ANDROID_ID.
package com.iflytek.ebg.aistudy.mdm.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.provider.Settings;

import com.iflytek.aistudy.appdeviceid.DeviceIdResult;
import com.iflytek.aistudy.appdeviceid.IAppDeviceIdService;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class UniversalTransferService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new IAppDeviceIdService.Stub() {
            @Override
            public DeviceIdResult getDeviceId(String packageName) {
                String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                try {
                    byte[] digest = MessageDigest.getInstance("SHA-256")
                            .digest((packageName + "/" + androidId).getBytes(StandardCharsets.UTF_8));
                    return new DeviceIdResult("1000", String.format("%064x", new BigInteger(1, digest)), "success");
                } catch (NoSuchAlgorithmException e) {
                    return new DeviceIdResult("1003", "", e.getMessage());
                }
            }
        };
    }
}
