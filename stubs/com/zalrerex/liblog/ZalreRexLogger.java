/* Stand-in for the vendor's logging library (not served by any registry): a log file in the app's files, and logcat when the console is on. */
package com.zalrerex.liblog;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class ZalreRexLogger {
    private static File file;
    private static boolean console;

    public static void init(Application application) {
        file = new File(application.getFilesDir(), "zalrerex.log");
    }

    public static void setConsoleEnable(boolean enable) {
        console = enable;
    }

    public static void d(String message) {
        if (console) {
            Log.d("ZalreRex", message);
        }
        if (file == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(message + "\n");
        } catch (IOException e) {
            Log.w("ZalreRex", e);
        }
    }
}
