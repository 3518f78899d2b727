/*
 * Sends each log level straight to android.util.Log with the same tag and message; the error form
 * with a throwable passes that throwable on as well.
 */
package com.iflytek.aistudy.appdeviceid

import android.util.Log

/**
 * 默认日志：写入 android.util.Log
 */
class DefaultAppDeviceIdLogger : IAppDeviceIdLogger {
    override fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun e(tag: String, msg: String, tr: Throwable) {
        Log.e(tag, msg, tr)
    }
}
