/*
 * Logging target with debug, warning and error levels, each given a tag and a message; one error
 * form also takes a throwable.
 */
package com.iflytek.aistudy.appdeviceid

/**
 * AppDeviceIdGenerator 的日志输出
 */
interface IAppDeviceIdLogger {
    fun d(tag: String, msg: String)

    fun w(tag: String, msg: String)

    fun e(tag: String, msg: String)

    fun e(tag: String, msg: String, tr: Throwable)
}
