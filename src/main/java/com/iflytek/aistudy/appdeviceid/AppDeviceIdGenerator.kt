/*
 * Obtains a device identifier for the calling app by binding to a fixed service in the MDM
 * package, calling its getDeviceId with the caller's package name, and mapping the reply to a
 * DeviceIdResult or a callback. Two entry points share the same steps: validate the package name,
 * bind and wait for the connection, make one remote call, then unbind in a finally block. The
 * suspend variant waits through suspendCancellableCoroutine under withTimeout on the IO
 * dispatcher. The callback variant blocks its thread on a CountDownLatch and refuses to run on the
 * main thread. Result codes used here are "1000" success, "1002" connection failure or timeout,
 * "1003" bad or failed service reply, and "1005" empty package name or main-thread call, and every
 * log line goes through the shared volatile logger.
 */
package com.iflytek.aistudy.appdeviceid

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * 无用户交互设备标识生成器
 * 通过调用 MDM 服务获取设备ID
 * 
 * 使用示例（子线程）：
 * ```kotlin
 * // 协程方式
 * val result = AppDeviceIdGenerator.getDeviceId(context)
 * if (result.code == "1000") {
 *     // 成功获取设备ID
 *     val deviceId = result.data
 * } else {
 *     // 处理错误
 *     Log.e(TAG, "获取设备ID失败: ${result.message}")
 * }
 * 
 * // 回调方式
 * withContext(Dispatchers.IO) {
 *     AppDeviceIdGenerator.getDeviceId(context, object : DeviceIdCallback {
 *         override fun onSuccess(deviceId: String) {
 *             // 成功获取设备ID
 *         }
 *         override fun onError(code: String, message: String) {
 *             // 处理错误
 *         }
 *     })
 * }
 * ```
 * 
 */
object AppDeviceIdGenerator {
    private const val TAG = "AppDeviceIdGenerator"
    /**
     * MDM（统一管理平台）包名
     */
    private const val MDM_PACKAGE = "com.iflytek.ebg.aistudy.mdm"
    
    /**
     * MDM里面固定实现的服务类名
     */
    private const val MDM_SERVICE = "com.iflytek.ebg.aistudy.mdm.service.UniversalTransferService"
    
    /**
     * MDM 无用户交互设备标识生成器服务的 Action
     */
    const val ACTION_APP_DEVICE_ID_SERVICE = "com.iflytek.aistudy.appdeviceid.ACTION_APP_DEVICE_ID_SERVICE"
    
    /**
     * 服务连接默认超时时间（秒）
     */
    private const val DEFAULT_TIMEOUT_SECONDS = 5L
    
    /**
     * 全局日志接口实例
     * 
     * 使用 @Volatile 保证可见性，因为它可能在主线程被设置，但是可能在子线程被读取。
     * 初始值为默认实现，如果调用者未设置，则使用默认实现
     */
    @Volatile
    private var logger: IAppDeviceIdLogger = DefaultAppDeviceIdLogger()
    
    /**
     * 设置日志接口（供业务App调用，可选）
     * 
     * 可以在任意线程安全地调用。
     * 注意：由于使用 @Volatile，logger 变量的更新对所有线程立即可见。
     * 
     * @param logger 日志接口实现，如果为 null 则使用默认实现
     */
    @JvmStatic
    fun setLogger(logger: IAppDeviceIdLogger?) {
        // A null argument installs a fresh default instance, so the logger field is never null and
        // the log calls below need no null checks.
        this.logger = logger ?: DefaultAppDeviceIdLogger()
    }
    
    /**
     * 获取当前使用的 Logger
     * 
     * @return 当前使用的 IAppDeviceIdLogger 实例
     */
    @JvmStatic
    fun getLogger(): IAppDeviceIdLogger {
        return logger
    }
    
    /**
     * 创建 MDM 服务 Intent
     * 
     * @return 配置好的 Intent
     */
    private fun createServiceIntent(): Intent {
        val intent = Intent(ACTION_APP_DEVICE_ID_SERVICE)
        intent.setPackage(MDM_PACKAGE)
        // Setting both the package and the component makes the intent explicit; Android has
        // rejected implicit intents passed to bindService since API 21.
        intent.component = ComponentName(MDM_PACKAGE, MDM_SERVICE)
        return intent
    }
    
    /**
     * 将 Binder 转换为 IAppDeviceIdService
     * 
     * @param iBinder Binder 对象
     * @return 转换后的服务接口，转换失败返回 null
     */
    internal fun asAppDeviceIdService(iBinder: IBinder?): IAppDeviceIdService? {
        // The generated Stub.asInterface returns null for a null binder, and runCatching turns any
        // exception into null as well, so callers treat both cases as "no remote".
        return runCatching {
            IAppDeviceIdService.Stub.asInterface(iBinder)
        }.onFailure { e ->
            logger.e(TAG, "转换 IAppDeviceIdService 失败", e)
        }.getOrNull()
    }
    
    /**
     * 执行 bindService 操作
     * 
     * @param context 上下文
     * @param connection ServiceConnection 对象
     * @return true 表示绑定请求已发送，false 表示绑定失败
     */
    internal fun executeBindService(
        context: Context,
        connection: ServiceConnection
    ): Boolean {
        // Exceptions from bindService, such as a SecurityException, collapse into false, so
        // callers handle a throwing bind the same way as a refused one.
        return runCatching {
            context.bindService(
                createServiceIntent(),
                connection,
                Context.BIND_AUTO_CREATE
            )
        }.onFailure { e ->
            logger.e(TAG, "bindService error", e)
        }
            .getOrDefault(false)
    }
    
    /**
     * 使用协程方式绑定 MDM 服务（非阻塞）
     * 
     * 支持协程取消和超时，取消时自动解绑服务
     * 
     * @param context 上下文，建议使用 applicationContext 避免内存泄漏
     * @param timeoutSeconds 超时时间（秒），默认 5 秒
     * @return ServiceConnectionResult 包含服务接口和连接对象，如果绑定失败则返回 null 相关字段
     */
    private suspend fun bindServiceSuspend(
        context: Context,
        timeoutSeconds: Long = DEFAULT_TIMEOUT_SECONDS
    ): ServiceConnectionResult? {
        // The timeout is given in seconds but withTimeout takes milliseconds, so the default of 5
        // becomes 5000 ms. On expiry the suspended block is cancelled, which runs
        // invokeOnCancellation, and a TimeoutCancellationException reaches
        // bindServiceWithErrorHandling.
        return withTimeout(timeoutSeconds * 1000) {
            suspendCancellableCoroutine { cont ->
                val isResumed = AtomicBoolean(false)

                // The connect and disconnect callbacks and the failure branch can each try to
                // resume. The AtomicBoolean lets only the first one through, because resuming a
                // continuation twice throws IllegalStateException.
                val connection = createSuspendServiceConnection { result ->
                    if (!isResumed.getAndSet(true) && !cont.isCompleted) {
                        cont.resume(result)
                    }
                }

                val bindSuccess = executeBindService(context, connection)

                if (!bindSuccess) {
                    // 绑定服务失败
                    logger.e(TAG, "bindService failed")
                    // A failed bind still leaves the connection registered.
                    unbindService(context, connection)
                    // Goes through the same guard as the connection callback, in case that
                    // callback already resumed the continuation.
                    if (!isResumed.getAndSet(true) && !cont.isCompleted) {
                        cont.resume(ServiceConnectionResult(
                            remote = null,
                            connection = null
                        )) // 返回失败结果
                    }
                } else {
                    // 协程取消回调，绑定成功时才需要处理
                    cont.invokeOnCancellation {
                        // Registered only when the bind request was sent. The failure branch
                        // unbinds at once.
                        logger.d(TAG, "协程取消或超时，解绑服务")
                        // Releases the binding when the wait is abandoned, because no result
                        // carrying the connection is ever handed to a caller who could unbind it.
                        unbindService(context, connection)
                    }
                }
            }
        }
    }

    /**
     * 创建用于协程的 ServiceConnection
     */
    internal fun createSuspendServiceConnection(
        onResume: (ServiceConnectionResult) -> Unit
    ): ServiceConnection {
        // The lateinit var lets the anonymous object put a reference to itself in each result. It
        // is assigned before the object can be passed to bindService, so a callback never reads it
        // uninitialised.
        lateinit var connection: ServiceConnection

        connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
                logger.d(TAG, "onServiceConnected, name: $name")
                // The remote may be null if the binder could not be converted; getDeviceId then
                // reports "1002" but still unbinds through the returned connection.
                val remote = asAppDeviceIdService(iBinder)
                onResume(ServiceConnectionResult(remote, connection))
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                logger.w(TAG, "onServiceDisconnected, name: $name")
                // On disconnect the result keeps the connection with a null remote, so the
                // caller's finally block still unbinds it. If the coroutine was already resumed,
                // the guard drops this call.
                onResume(ServiceConnectionResult(
                    remote = null,
                    connection = connection
                ))
            }
        }
        return connection
    }
    
    /**
     * 使用阻塞方式绑定 MDM 服务
     *
     * @param context 上下文，建议使用 applicationContext 避免内存泄漏
     * @param timeoutSeconds 超时时间（秒），默认 5 秒
     * @return ServiceConnectionResult 包含服务接口和连接对象，如果绑定失败或超时则返回 null 相关字段
     */
    private fun bindService(
        context: Context,
        timeoutSeconds: Long = DEFAULT_TIMEOUT_SECONDS
    ): ServiceConnectionResult {
        // The callback writes this captured var on the thread that delivers ServiceConnection
        // callbacks, and the waiting thread reads it after await. The latch's countDown/await pair
        // makes the write visible to the reader.
        var remote: IAppDeviceIdService? = null
        val latch = CountDownLatch(1)
        val connection = createBlockingServiceConnection(
            onConnected = { iBinder ->
                remote = asAppDeviceIdService(iBinder)
            },
            onCountDown = {
                latch.countDown()
            }
        )
        
        val bindSuccess = executeBindService(context, connection)
        
        if (!bindSuccess) {
            // 绑定服务失败，释放锁并返回
            logger.e(TAG, "bindService failed")
            unbindService(context, connection)
            latch.countDown()
            return ServiceConnectionResult(null, null)
        }
        
        return try {
            // Blocks the calling thread for up to timeoutSeconds. Connection callbacks are
            // delivered on the main thread, so waiting here from the main thread would always run
            // out the timeout, which is why the callback getDeviceId refuses to run there.
            val completed = latch.await(timeoutSeconds, TimeUnit.SECONDS)
            if (!completed) {
                // 超时，解绑服务
                logger.w(TAG, "等待连接超时")
                unbindService(context, connection)
                return ServiceConnectionResult(
                    remote = null,
                    connection = null
                )
            }
            // The latch can also be released by onServiceDisconnected before any connection, and
            // then remote is still null. The connection is returned either way so the caller
            // unbinds it.
            return ServiceConnectionResult(
                remote = remote,
                connection = connection
            )
        } catch (e: InterruptedException) {
            // Unbinds before returning so an interrupted wait does not leave the binding held with
            // no owner.
            logger.e(TAG, "等待连接被中断", e)
            unbindService(context, connection)
            ServiceConnectionResult(
                remote = null,
                connection = null
            )
        }
    }

    /**
     * 创建用于阻塞的 ServiceConnection
     */
    private fun createBlockingServiceConnection(
        onConnected: (IBinder?) -> Unit,
        onCountDown: () -> Unit
    ): ServiceConnection {
        return object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, iBinder: IBinder?) {
                logger.d(TAG, "onServiceConnected, name: $name")
                // The remote is stored before the latch is counted down, so the waiting thread
                // never wakes to find it unset.
                onConnected(iBinder)
                onCountDown()
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                logger.w(TAG, "onServiceDisconnected, name: $name")
                // A disconnect also releases the waiter. A countDown on a latch already at zero
                // does nothing, so a later disconnect after a connect has no effect.
                onCountDown()
            }
        }
    }
    
    /**
     * 解绑服务
     * 
     * @param context 上下文
     * @param connection ServiceConnection 对象，如果为 null 则不执行任何操作
     */
    internal fun unbindService(context: Context, connection: ServiceConnection?) {
        // A null connection is a no-op. unbindService throws IllegalArgumentException for a
        // connection that is not registered, and runCatching only logs that, so calling this twice
        // for one connection is harmless.
        connection?.let {
            runCatching {
                context.unbindService(it)
                logger.d(TAG, "unbindService success")
            }.onFailure { e ->
                logger.e(TAG, "unbindService error", e)
            }
        }
    }
    
    /**
     * 验证包名是否有效
     * 
     * @param context 上下文
     * @return 有效的包名，如果无效则返回 null
     */
    internal fun validatePackageName(context: Context): String? {
        val packageName = context.packageName
        if (packageName.isNullOrEmpty()) {
            logger.e(TAG, "包名为空或null")
            return null
        }
        return packageName
    }
    
    /**
     * 处理服务返回结果，验证并转换为标准格式
     * 
     * @param result 服务返回的原始结果，可能为 null
     * @return 处理后的 DeviceIdResult
     */
    internal fun processServiceResult(result: DeviceIdResult?): DeviceIdResult {
        // A null reply becomes "1003". A reply of code "1000" with data "" also becomes "1003".
        // Any other reply, including non-success codes, passes through unchanged.
        if (result == null) {
            return DeviceIdResult("1003", "", "服务返回结果为空")
        }
        
        // 如果成功码但数据为空，转换为失败
        return if (result.code == "1000" && result.data.isEmpty()) {
            DeviceIdResult("1003", "", "返回的设备ID为空")
        } else {
            result
        }
    }
    
    /**
     * 安全地绑定服务并处理异常
     * 
     * @param context 上下文
     * @param packageName 包名（用于日志）
     * @return ServiceConnectionResult 包含服务接口和连接对象，如果绑定异常或超时则返回 null
     */
    internal suspend fun bindServiceWithErrorHandling(
        context: Context,
        packageName: String
    ): ServiceConnectionResult? {
        // TimeoutCancellationException is caught first so timeouts log as warnings. Both it and
        // any other exception yield null, which getDeviceId reports as "1002".
        return try {
            bindServiceSuspend(context, DEFAULT_TIMEOUT_SECONDS)
        } catch (e: TimeoutCancellationException) {
            logger.w(TAG, "绑定服务超时（包名：$packageName）")
            null
        } catch (e: Exception) {
            logger.e(TAG, "绑定服务异常（包名：$packageName）", e)
            null
        }
    }
    
    /**
     * 获取无用户交互设备标识（协程方式）
     * 
     * @param context 上下文，建议使用 applicationContext 避免内存泄漏
     * @return DeviceIdResult - 返回业务结果对象，包含code、data、message
     *         - 成功：code = "1000", data = 设备ID
     *         - 失败：code = 错误码, data = "", message = 错误描述
     */
    suspend fun getDeviceId(context: Context): DeviceIdResult {
        // Switching to the IO dispatcher keeps the binder call below off the caller's thread.
        // Waiting for the connection only suspends, so the main thread stays free to deliver the
        // connection callbacks.
        return withContext(Dispatchers.IO) {  // 切换到 IO 线程执行
            // 1. 验证包名
            val packageName = validatePackageName(context)
            if (packageName == null) {
                return@withContext DeviceIdResult("1005", "", "包名为空")
            }
            
            // 2. 绑定服务
            val result = bindServiceWithErrorHandling(context, packageName)
            // A null result means the bind failed, timed out or threw, and in each case the
            // binding was already released, so nothing is left to unbind here.
            if (result == null) {
                return@withContext DeviceIdResult("1002", "", "连接服务失败或超时")
            }
            
            val remote = result.remote
            val connection = result.connection
            try {
                if (remote == null) {
                    return@withContext DeviceIdResult("1002", "", "连接服务失败或超时")
                }
                // 3. 调用服务获取设备ID
                val serviceResult = remote.getDeviceId(packageName)
                processServiceResult(serviceResult)
            } catch (e: Exception) {
                // 捕获所有异常，包括系统内部异常
                logger.e(TAG, "获取设备ID失败（包名：$packageName）", e)
                // A null exception message falls back to a fixed text, so the message is never the
                // string "null".
                DeviceIdResult("1003", "", "获取设备ID失败: ${e.message ?: "未知异常"}")
            } finally {
                // Runs after every path that reached this try, including the early null-remote
                // return, so a binding obtained here is always released once.
                unbindService(context, connection)
            }
        }
    }
    
    /**
     * 处理服务结果并调用回调（用于 getDeviceId 内部）
     * 
     * 结果处理逻辑：
     * 1. null → onError("1003", "服务返回结果为空")
     * 2. code="1000" && data非空 → onSuccess(data)
     * 3. code="1000" && data为空 → onError("1003", "返回的设备ID为空")
     * 4. code≠"1000" → onError(code, message)
     */
    private fun handleServiceResult(
        result: DeviceIdResult?,
        callback: DeviceIdCallback
    ) {
        // Branch order matters: the null check lets later branches dereference result, and the
        // non-empty success branch has to come before the plain "1000" branch that catches an
        // empty ID.
        when {
            // 返回null代表验证失败
            result == null -> {
                callback.onError("1003", "服务返回结果为空")
            }
            
            // 返回的设备ID不为空，才代表成功
            result.code == "1000" && result.data.isNotEmpty() -> {
                callback.onSuccess(result.data)
            }
            
            // 返回成功，但是deviceId为空代表验证失败
            result.code == "1000" -> {
                callback.onError("1003", "返回的设备ID为空")
            }
            
            else -> {
                // 其它错误原样返回
                callback.onError(result.code, result.message)
            }
        }
    }
    
    /**
     * 获取无用户交互设备标识（使用回调）
     * 
     * ⚠️ 重要提示：此方法必须在子线程调用，禁止在主线程调用！
     * 
     * 使用示例（子线程）：
     * ```kotlin
     * withContext(Dispatchers.IO) {
     *     AppDeviceIdGenerator.getDeviceId(context, object : DeviceIdCallback {
     *         override fun onSuccess(deviceId: String) {
     *             // 成功回调
     *         }
     *         
     *         override fun onError(code: String, message: String) {
     *             // 错误回调
     *         }
     *     })
     * }
     * ```
     * 
     * @param context 上下文，建议使用 applicationContext 避免内存泄漏
     * @param callback 回调接口，用于返回成功或错误信息
     */
    fun getDeviceId(
        context: Context,
        callback: DeviceIdCallback,
    ) {
        // 如果在主线程中调用，直接返回异常
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Looper.myLooper() returns the main looper only on the main thread and null on plain
            // threads. Any other thread, including one with its own looper, passes this check.
            logger.e(TAG, "禁止在主线程调用 getDeviceId，会导致 ANR！")
            callback.onError("1005", "禁止在主线程调用，需在子线程执行")
            return
        }
        
        // 1. 验证包名
        val packageName = validatePackageName(context)
        if (packageName == null) {
            callback.onError("1005", "包名为空")
            return
        }
        
        // Blocks this thread for up to five seconds while waiting for the connection callback.
        val result = try {
            bindService(context, DEFAULT_TIMEOUT_SECONDS)
        } catch (e: Exception) {
            logger.e(TAG, "获取设备ID失败（包名：$packageName）", e)
            // Unlike the suspend variant, a null exception message is passed through here as the
            // text "null".
            callback.onError("1003", "获取设备ID失败: ${e.message}")
            return
        }

        val remote = result.remote
        val connection = result.connection
        try {
            if (remote == null) {
                logger.w(TAG, "连接服务失败或超时")
                // Returning inside the try still runs the finally block, so a disconnect-only
                // result is unbound before the callback path ends.
                callback.onError("1002", "连接服务失败或超时")
                return
            }
            // 3. 调用服务获取设备ID
            val serviceResult = remote.getDeviceId(packageName)
            // 4. 处理服务返回结果
            handleServiceResult(serviceResult, callback)
        } catch (e: Exception) {
            // 捕获所有异常，包括系统内部异常
            logger.e(TAG, "获取设备ID失败（包名：$packageName）", e)
            callback.onError("1003", "获取设备ID失败: ${e.message}")
        } finally {
            // Releases the binding after the remote call or its failure. The connection is null
            // when bindService already unbound after a failure or timeout, and then this does
            // nothing.
            unbindService(context, connection)
        }
    }
    
    /**
     * 服务连接结果数据类（用于返回绑定结果）
     * 
     * @property remote IAppDeviceIdService 接口对象，连接失败时为 null
     * @property connection ServiceConnection 对象，连接失败时为 null
     */
    internal data class ServiceConnectionResult(
        val remote: IAppDeviceIdService?,
        val connection: ServiceConnection?
    )
}
