/*
 * Queues analytics events as JSON lines in per-process cache files, then uploads them in
 * file-sized batches to a report endpoint, alongside setup of the ThinkingData SDK. onEvent builds
 * each event on one background executor and appends it through saveToLogCacheFile. Every few
 * events the file is closed, and when the next writer opens, the closed file is renamed to a
 * timestamped name that the upload scan accepts. checkUploadLogs is entered only through
 * checkUploadLogsDelay and that same executor; it sends one ready file at a time, stamps
 * server-corrected times, and on success deletes the file and schedules the next round. Failures
 * lengthen the shared delay, may rename a file once with a "retry_" prefix, and record a
 * "retry_report_error" event through onEvent, which itself schedules another check.
 */
package com.lanlalin.library.libmobclickagent

import android.content.Context
import android.text.TextUtils
import android.util.Log
import cn.thinkingdata.analytics.TDAnalytics
import cn.thinkingdata.analytics.TDConfig
import cn.thinkingdata.analytics.ThinkingAnalyticsSDK
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.AppUtils
import com.lanlalin.center.utils.ProcessHelper
import com.lanlalin.center.utils.SystemHelper
import com.lanlalin.center.web.retrofit.ApiClient
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.NetworkUtil
import com.lanlalin.common.utils.SafeUtils
import com.lanlalin.library.libmobclickagent.web.ReportInfoApi
import com.lanlalin.messager.utils.MultiThreadHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.apache.commons.io.FileUtils
import org.apache.commons.io.IOUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import rx.functions.Action0
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.nio.charset.StandardCharsets
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object SandboxEventReport {
    private const val TAG = "SandboxEventLogger"
    private const val SAVE_TO_LOCAL_DEBUG = true
    /**
     * Set only by initThinkData; checkUploadLogs and onLogin do nothing while it is null or
     * disabled.
     */
    private var thinkingAnalyticsSDK: ThinkingAnalyticsSDK? = null
    /**
     * Append writer for this process's live "_cache.log" file. It is touched only inside
     * saveToLogCacheFile, which runs on the disk executor, and is set to null after each full file
     * so the next write opens a new one.
     */
    private var processLogCacheWriter: BufferedWriter? = null
    /**
     * When false, reportToServer calls complete without sending, so the batch file is deleted as
     * if it had been uploaded.
     */
    private var SERVER_EVENT_ENABLE = true
    private var SDK_EVENT_ENABLE = true
    /**
     * Created lazily on the first cached event; until then checkUploadLogs finds no directory and
     * skips, so a process uploads only after it has cached at least one event itself.
     */
    private var allEventDir: File? = null
    /**
     * With the check in saveToLogCacheFile a file holds this value plus one events: with 2, the
     * writes leave the counter at 1, then 2, then close the file on the third.
     */
    private var SINGLE_FILE_MAX_CACHE_COUNT = 2
    /**
     * Event building, file writes and upload checks all run here one at a time, so the isUploading
     * test and set in checkUploadLogs cannot interleave with another check.
     */
    private val diskIOExecutor: CustomSingleThreadExecutor = CustomSingleThreadExecutor()
    /**
     * Wait before each scheduled upload check, in milliseconds; grows by 3000 per failure up to
     * 30000 and resets to 3000 after a successful upload.
     */
    private var delayUploadTime = 3000L
    /**
     * True from the moment a batch is read until its callback finishes; any check that starts in
     * that window returns early.
     */
    private val isUploading = AtomicBoolean(false)
    /**
     * These two totals feed only log output.
     */
    private val totalCacheEventCount = AtomicInteger(0)
    private val totalReportEventCount = AtomicInteger(0)
    /**
     * Events written to the current live file; reset to 0 when the writer is closed.
     */
    private val currentFileCacheEventCount = AtomicInteger(0)

    private fun checkUploadLogs() {
        if (AppUtils.isGameProcess()) {
            Log.e(TAG, "游戏进程不上报，跳过...")
            return
        }
        if (thinkingAnalyticsSDK == null || !thinkingAnalyticsSDK!!.isEnabled) {
            Log.e(TAG, "thinking data 没有初始化成功，跳过...")
            return
        }
        if (isUploading.get()) {
            Log.e(TAG, "正在上传中，跳过...")
            return
        }
        if (!NetworkUtil.isNetworkConnected(BaseApplication.getContext())) {
            Log.e(TAG, "当前没有网络，跳过...")
            return
        }
        if (allEventDir == null || !allEventDir!!.exists()) {
            Log.e(TAG, "缓存文件夹不存在，跳过...")
            return
        }
        // Takes the first entry from listFiles whose name does not end in "_cache.log", so live
        // files are skipped while "<millis>.log" and "retry_<millis>.log" both qualify. listFiles
        // gives no defined order, so which ready file goes first is not fixed.
        var lastedEventFile: File? = null
        val files = allEventDir!!.listFiles()
        if (files != null) {
            for (file in files) {
                if (!file.name.endsWith("_cache.log")) {
                    lastedEventFile = file
                    break
                }
            }
        }
        if (lastedEventFile == null) {
            Log.e(TAG, "没有需要上报的事件，跳过...")
            return
        }

        // An empty file is removed here without setting isUploading, since nothing is sent.
        val allEventList = FileUtils.readLines(lastedEventFile, Charsets.UTF_8)
        if (allEventList == null || allEventList.isEmpty()) {
            Log.e(TAG, "事件文件为空，跳过...")
            FileUtils.delete(lastedEventFile)
            return
        }
        // Set before any async work, so checks queued later on the executor return early until a
        // callback clears it.
        isUploading.set(true)
        val allEventDataArray = JSONArray()
        // Lines that fail to parse or lack an "id" are dropped silently; after a successful upload
        // the whole file is deleted, so those lines are gone.
        for (eventJson in allEventList) {
            try {
                val eventObject = JSONObject(eventJson)
                if (eventObject.has("id")) {
                    allEventDataArray.put(eventObject)
                }
            } catch (e: Exception) {
                //不处理
            }
        }
        // When every line was dropped, the file is deleted and the flag cleared; no check is
        // scheduled here, so the next one waits for a new event.
        if (allEventDataArray.length() <= 0) {
            Log.e(TAG, "没有能上传的事件对象，跳过...")
            FileUtils.delete(lastedEventFile)
            isUploading.set(false)
            return
        }
        Log.d(
            TAG,
            "开始上传(" + allEventDataArray.length() + "):" + lastedEventFile.absolutePath
        )
        val allEventDataToServerArray: ArrayList<JSONObject> = ArrayList()
        val accountCenter = AccountCenter.newInstance()
        val size = allEventDataArray.length()
        for (j in 0 until size) {
            val eventObject = allEventDataArray.getJSONObject(j)
            // Events cached before login carry no user_id; they get the account fields as of
            // upload time when a user is now signed in, while events that already have user_id
            // keep their own values.
            if (!eventObject.has("user_id") && (accountCenter.userId.get() ?: 0L) > 0) {
                withUserInfo(eventObject, accountCenter)
            }
            // Super properties are read now, at upload time, and override event keys of the same
            // name as mergeJsonObjects describes.
            allEventDataToServerArray.add(mergeJsonObjects(eventObject, SuperPropertiesManager.getSuperProperties()))
        }
        // The first callback runs once the server time offset is known. The second and third,
        // reported as busy and error, go straight to processUploadError, which leaves the file in
        // place for a later try.
        ServerTimeSynchronizer.checkServerTime({
            val serverDiffTime = ServerTimeSynchronizer.serverDiffTime
            val newServerEventRequestArray = JSONArray()
            for (eventObject in allEventDataToServerArray) {
                // event_time is the local record time shifted by the server offset: an event
                // recorded at 1700 with serverDiffTime -200 gets 1500, and one without
                // event_time_local uses the current time instead.
                eventObject.put(
                    "event_time",
                    eventObject.optLong("event_time_local", System.currentTimeMillis()) + serverDiffTime
                )
                newServerEventRequestArray.put(eventObject)
            }
            reportToServer(newServerEventRequestArray, {
                Log.d(
                    TAG,
                    "上传到di成功:" + lastedEventFile.absolutePath
                )
                // Success work returns to the disk executor: it adds to the count, deletes the
                // sent file, resets the delay to 3000 ms, clears isUploading and schedules the
                // next file.
                runToDiskExecutor {
                    totalReportEventCount.set(totalReportEventCount.get() + allEventDataArray.length())
                    Log.d(TAG, "已上报的事件数量:$totalReportEventCount")
                    FileUtils.delete(lastedEventFile)
                    delayUploadTime = 3000L
                    isUploading.set(false)
                    checkUploadLogsDelay()
                }
            }, { code: Int, message: String? ->
                Log.e(
                    TAG,
                    "上传到di失败:" + lastedEventFile.absolutePath
                )
                // onError replies take the retry path, which gives a file one renamed second
                // attempt before it is dropped.
                runToDiskExecutor {
                    processUploadErrorSetRetry(
                        lastedEventFile,
                        code,
                        message
                    )
                }
            }) { code, e ->
                runToDiskExecutor {
                    // A parse failure is handled like onError and takes the retry path; any other
                    // failure keeps the file and only backs off.
                    if (code == ApiClient.CODE_PARSE) {
                        processUploadErrorSetRetry(lastedEventFile, code, e?.message ?: "")
                    } else {
                        processUploadError(lastedEventFile, code, e)
                    }
                }
            }
        }, {
            processUploadError(
                lastedEventFile,
                0,
                RuntimeException("check server time is busy")
            )
        }) {
            processUploadError(
                lastedEventFile,
                0,
                RuntimeException("check server time is error")
            )
        }
    }

    /**
     * Schedules checkUploadLogs after the current delayUploadTime on MultiThreadHelper, then hands
     * it to the disk executor. isUploading is tested both now and when the delay expires, since an
     * upload may have begun in between; game processes never schedule uploads.
     */
    private fun checkUploadLogsDelay() {
        if (AppUtils.isGameProcess()) {
            Log.e(TAG, "游戏进程不上报，跳过...")
            return
        }
        if (isUploading.get()) {
            Log.e(TAG, "正在上传中，跳过...")
            return
        }
        MultiThreadHelper.postDelay({
            if (isUploading.get()) {
                Log.e(TAG, "正在上传中，跳过...")
                return@postDelay
            }
            runToDiskExecutor {
                checkUploadLogs()
            }
        }, delayUploadTime)
    }

    /**
     * Builds the stored event from id, name, type and local timestamp, plus a "params" object when
     * params is non-empty. Null values are skipped at the top level and inside nested maps. A
     * nested Map becomes a JSONObject with its keys turned to strings, one level deep, and other
     * values go to JSONObject.put as they are. User fields are added only when the account has a
     * positive userId.
     */
    private fun generateEventProperties(
        eventName: String,
        eventId: String,
        timeLocal: Long,
        eventType: String,
        params: Map<String, Any?>?,
        accountCenter: AccountCenter
    ): JSONObject {
        val event = JSONObject()
        event.put("id", eventId)
        event.put("event", eventName)
        event.put("event_type", eventType)
        event.put("event_time_local", timeLocal)
        if (!params.isNullOrEmpty()) {
            val propertiesObject = JSONObject()
            for (key in params.keys) {
                if (params[key] == null) continue
                if (params[key] is Map<*, *>) {
                    val map = (params[key] as Map<*, *>?)!!
                    val mapObject = JSONObject()
                    for (mapKey in map.keys) {
                        if (map[mapKey] == null) continue
                        mapObject.put(mapKey.toString(), map[mapKey])
                    }
                    propertiesObject.put(key, mapObject)
                } else {
                    propertiesObject.put(key, params[key])
                }
            }
            event.put("params", propertiesObject)
        }
        if ((accountCenter.userId.get() ?: 0L) > 0) {
            withUserInfo(event, accountCenter)
        }
        return event
    }

    //merge json1 and json2 into a new object, json2 wins on duplicate keys
    private fun mergeJsonObjects(json1: JSONObject, json2: JSONObject): JSONObject {
        val merged = JSONObject()
        val keys1 = json1.keys()
        while (keys1.hasNext()) {
            val key = keys1.next()
            // Values are stored by reference, so nested JSONObjects stay shared with the inputs.
            merged.put(key, json1[key])
        }
        val keys2 = json2.keys()
        while (keys2.hasNext()) {
            val key = keys2.next()
            merged.put(key, json2[key])
        }
        return merged
    }

    /**
     * Handles failures that leave the file unchanged, so the same file is picked again later. It
     * raises the delay by 3000 ms while below 30000 (3000, 6000 … 30000), clears isUploading and
     * records a "retry_report_error" event of type "exception". It schedules no check itself; the
     * onEvent call does that in its finally block.
     */
    private fun processUploadError(
        lastedEventFile: File,
        code: Int,
        e: Throwable?
    ) {
        if (delayUploadTime < 30000L) {
            delayUploadTime += 3000L
        }
        Log.e(
            TAG,
            "上传到di失败($code):" + lastedEventFile.absolutePath
        )
        isUploading.set(false)
        val eventId = SystemHelper.getEventId(BaseApplication.getContext())
        val params = HashMap<String, Any?>()
        params["type"] = "exception"
        params["error_code"] = code
        params["error_msg"] = e?.message ?: ""
        onEvent(
            // 事件名称
            "retry_report_error",
            //事件ID
            eventId,
            "app",
            params
        )
    }

    /**
     * Gives each file two attempts on this path. A plain name is renamed with a "retry_" prefix,
     * which still passes the upload scan, while a file already prefixed is deleted and a
     * "retry_report_error" event of type "error" is recorded. Either way the delay grows as in
     * processUploadError, and the next check is scheduled directly.
     */
    private fun processUploadErrorSetRetry(
        lastedEventFile: File,
        code: Int,
        message: String?
    ) {
        //文件名字
        if (lastedEventFile.name.startsWith("retry_")) {
            //删除文件
            FileUtils.delete(lastedEventFile)
            val eventId = SystemHelper.getEventId(BaseApplication.getContext())
            val params = HashMap<String, Any?>()
            //发送错误事件
            params["type"] = "error"
            params["error_code"] = code
            params["error_msg"] = message ?: ""
            onEvent(
                // 事件名称
                "retry_report_error",
                //事件ID
                eventId,
                "app",
                params
            )
        } else {
            //重命名文件，前面加上retry_
            lastedEventFile.renameTo(File(lastedEventFile.parentFile, "retry_" + lastedEventFile.name))
        }

        if (delayUploadTime < 30000L) {
            delayUploadTime += 3000L
        }
        isUploading.set(false)
        checkUploadLogsDelay()
    }

    /**
     * Appends a short JSON line with name, id, time and uid (0 when signed out) to
     * event_debug/all_cache.log under the external cache dir, creating the folder first.
     */
    private fun recordDebugEvent(
        eventName: String,
        eventId: String,
        time: Long,
        accountCenter: AccountCenter
    ) {
        val debugDir = File(BaseApplication.getApp().externalCacheDir, "event_debug")
        if (!debugDir.exists()) {
            debugDir.mkdirs()
        }
        val debugFile = File(debugDir, "all_cache.log")
        val eventObject = JSONObject()
        eventObject.put("event", eventName)
        eventObject.put("eventId", eventId)
        eventObject.put("time", time)
        eventObject.put("uid", accountCenter.userId.get() ?: 0L)
        FileUtils.write(
            debugFile,
            eventObject.toString() + "\n",
            StandardCharsets.UTF_8,
            true
        )
    }

    /**
     * Appends each event of the batch as its own line to event_debug/all_upload.log, with one file
     * write per event.
     */
    private fun recordUploadEvent(eventArray: JSONArray) {
        val debugDir = File(BaseApplication.getApp().externalCacheDir, "event_debug")
        if (!debugDir.exists()) {
            debugDir.mkdirs()
        }
        val debugFile = File(debugDir, "all_upload.log")
        for (i in 0 until eventArray.length()) {
            FileUtils.write(
                debugFile,
                eventArray.getJSONObject(i).toString() + "\n",
                StandardCharsets.UTF_8, true
            )
        }
    }

    /**
     * Sends the batch as one JSON array body and maps the listener onto three outcomes: onSuccess
     * to complete, onError to retry, and both onServerError overloads to fail. Any exception
     * thrown while building or sending the request goes to fail with code -1.
     */
    private fun reportToServer(
        eventArray: JSONArray,
        complete: () -> Unit,
        retry: (code: Int, message: String?) -> Unit,
        fail: (code: Int, e: Throwable?) -> Unit
    ) {
        if (!SERVER_EVENT_ENABLE) {
            complete()
            return
        }
        try {
            val body: RequestBody = RequestBody.create(
                "application/json; charset=utf-8".toMediaTypeOrNull(),
                eventArray.toString()
            )
            val timestamp = System.currentTimeMillis().toString()
            val header = HashMap<String, String>()
            header["x-di-appid"] = "DI_APP_ID_PLACEHOLDER"
            // The signature is the SHA-1 of app id, timestamp and secret joined in that order; the
            // same timestamp string goes in x-di-timestamp.
            val sign =
                "DI_APP_ID_PLACEHOLDER" + timestamp + "DI_APP_SECRET_PLACEHOLDER"
            header["x-di-sign"] = CommonHelper.SHA1(sign)
            header["x-di-timestamp"] = timestamp
            ReportInfoApi.reportHuaweiData(
                BaseApplication.getContext(),
                header,
                body,
                object : OnResponseListener<Any>() {
                    override fun onError(errorCode: Int, message: String?) {
                        retry(errorCode, message)
                    }

                    override fun onServerError(errorCode: Int) {
                        fail(errorCode, null)
                    }

                    override fun onSuccess(data: Any?) {
                        complete()
                    }

                    override fun onServerError(errorCode: Int, throwable: Throwable?) {
                        fail(errorCode, throwable)
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
            fail(-1, e)//发生了未知错误
        }
    }

    /**
     * Drops the action once stopReport is set, both at submit time and again when the executor
     * reaches it, so tasks queued before getPendingTasks skip their work. Each action runs wrapped
     * in SafeUtils.runOnSafe.
     */
    private fun runToDiskExecutor(action: Action0) {
        if (stopReport.get()) {
            return
        }
        diskIOExecutor.execute {
            if (!stopReport.get()) {
                SafeUtils.runOnSafe(action)
            }
        }
    }

    /**
     * Appends one JSON line to this process's live file and flushes it at once. The name comes
     * from the process name with dots and colons turned into underscores: "com.app:push" gives
     * "com_app_push_cache.log", and a null name gives "null_cache.log". A closed file keeps its
     * "_cache.log" name, and so is not uploaded, until the next event here opens a new writer.
     */
    private fun saveToLogCacheFile(processName: String?, eventObject: JSONObject) {
        if (processLogCacheWriter == null) {
            if (allEventDir == null) {
                // Every process resolves this same folder under the external cache dir, so an
                // upload check in one process can pick up ready files written by another; only the
                // live file names differ per process.
                allEventDir = File(BaseApplication.getApp().externalCacheDir, "all_events")
                if (!allEventDir!!.exists()) {
                    allEventDir!!.mkdirs()
                }
            }
            val logFileName =
                processName?.replace(".", "_")?.replace(":", "_") + "_cache.log"
            val allEventLogFile = File(allEventDir, logFileName)
            // A leftover live file from an earlier writer is renamed to "<millis>.log" so the
            // upload scan will take it. Without this, createNewFile would reuse it and keep
            // appending to it. A name already taken in the same millisecond moves on to the next
            // one, so the rename does not replace a file that is waiting for upload.
            if (allEventLogFile.exists()) {
                var millis = System.currentTimeMillis()
                while (File(allEventLogFile.parentFile, "$millis.log").exists()) {
                    millis++
                }
                allEventLogFile.renameTo(File(allEventLogFile.parentFile, "$millis.log"))
            }
            allEventLogFile.createNewFile()
            processLogCacheWriter = BufferedWriter(FileWriter(allEventLogFile, true))
        }
        processLogCacheWriter!!.write(eventObject.toString() + "\n")
        processLogCacheWriter!!.flush()
        totalCacheEventCount.incrementAndGet()
        Log.d(
            TAG,
            "($processName)本地已缓存event数量:$totalCacheEventCount"
        )
        // The counter is checked after the write: with SINGLE_FILE_MAX_CACHE_COUNT at 2, the third
        // event sees 2, closes the writer and resets, so each file holds three events.
        if (currentFileCacheEventCount.get() >= SINGLE_FILE_MAX_CACHE_COUNT) {
            IOUtils.closeQuietly(processLogCacheWriter)
            processLogCacheWriter = null
            currentFileCacheEventCount.set(0)
        } else {
            currentFileCacheEventCount.incrementAndGet()
        }
    }

    /**
     * Filled on first use and reused for every later event in this process, even if the account
     * country changes; only an empty result is looked up again.
     */
    private var ipRegion: String = ""

    /**
     * Overwrites the account fields on the event, using empty strings or 0 where the account has
     * no value.
     */
    private fun withUserInfo(event: JSONObject, accountCenter: AccountCenter) {
        event.put("user_id", accountCenter.userId.get()?.toString() ?: "")
        event.put("country", accountCenter.getCountry() ?: "")
        event.put("uid_register_ts", accountCenter.registerTime ?: 0L)
        event.put("device_register_ts", accountCenter.deviceRegisterTime ?: 0L)
        event.put("client_ip", accountCenter.clientIp ?: "")
        event.put("vip_level_players", accountCenter.vipLv.get() ?: 0)
        event.put("account_nickname", accountCenter.nickName.get() ?: "")
        if (ipRegion.isEmpty()) {
            ipRegion = SystemHelper.getDeviceInfo(BaseApplication.getContext())
                .getIpRegion(accountCenter.country.get())
        }
        event.put("ip_region", ipRegion)
    }

    /**
     * Nothing shown resets this flag; once true, every later runToDiskExecutor call is ignored,
     * which stops recording and uploads in this process.
     */
    private val stopReport = AtomicBoolean(false)
    fun getPendingTasks(): List<Runnable> {
        // Set before reading the queue, so no new task can be added after the list is taken; the
        // returned wrappers check the flag again when run.
        stopReport.set(true)
        return diskIOExecutor.pendingTasks
    }

    /**
     * Configures ThinkingData for multi-process use with UTC event times, enables automatic
     * install, start, end and screen-view tracking, and replaces the SDK super properties with the
     * current set. thinkingAnalyticsSDK is assigned last, and checkUploadLogs and onLogin wait for
     * it.
     */
    fun initThinkData(context: Context) {
        val appId = BaseModuleApp.getShushuAppId()
        val serverUrl = "https://te-push.example/"

        // 初始化基础配置
        val config = TDConfig.getInstance(context, appId, serverUrl)
        // If getInstance returns null, the options are skipped and the null config is still passed
        // to sharedInstance.
        if (config != null) {
            // 支持多进程
            config.setMutiprocess(true)
            // 事件时区设置为 UTC
            config.setDefaultTimeZone(TimeZone.getTimeZone("UTC"))
        }
        // 创建 SDK 实例
        val ta = ThinkingAnalyticsSDK.sharedInstance(config)
        // 开启自动追踪
        val eventList = listOf(
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_START,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_END,
            ThinkingAnalyticsSDK.AutoTrackEventType.APP_VIEW_SCREEN
        )
        ta.enableAutoTrack(eventList)
        // 清除原有公共属性
        ta.clearSuperProperties()
        //设置公共属性
        ta.setSuperProperties(SuperPropertiesManager.getSuperProperties())
        thinkingAnalyticsSDK = ta
    }

    /**
     * Records one event: the work is queued on the disk executor, and errors there are only
     * printed.
     */
    fun onEvent(
        event: String,
        eventId: String,
        type: String,
        map: Map<String, Any?>?
    ) {
        // Taken on the calling thread, so event_time_local is the call time even when the executor
        // is busy.
        val time = System.currentTimeMillis()
        runToDiskExecutor {
            try {
                val processName: String? = ProcessHelper.getCurrentProcessName(BaseApplication.getApp())
                // An empty id is replaced with a generated one; the outer parameter is shadowed
                // from here on.
                val eventId = if (!TextUtils.isEmpty(eventId)) {
                    eventId
                } else {
                    SystemHelper.getEventId(BaseApplication.getContext())
                }
                val accountCenter = AccountCenter.newInstance()
                // Dots and spaces become underscores: "level.up now" is stored as "level_up_now".
                val eventName = event.replace(".", "_").replace(" ", "_")
                val eventProperties = generateEventProperties(
                    // 事件名称
                    eventName,
                    //事件ID
                    eventId,
                    // 事件时间本地时间戳
                    time,
                    type,
                    map,
                    accountCenter
                )
                saveToLogCacheFile(processName, eventProperties)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs even when building or saving failed, so a pending ready file still gets a
                // chance to upload.
                checkUploadLogsDelay()
            }
        }
    }

    /**
     * Does nothing until the SDK is initialised and enabled. After login it sends a user profile
     * with only the values present: register times above 0, a non-empty nickname, a known password
     * flag, flags for linked email, Google and Facebook accounts, and the device's OpenGL version
     * and Vulkan support.
     */
    fun onLogin(userId: String) {
        if (thinkingAnalyticsSDK == null || !thinkingAnalyticsSDK!!.isEnabled) {
            return
        }
        // 登录后关联账号ID，达成账号打通
        thinkingAnalyticsSDK!!.login(userId)

        //记录用户属性
        val accountCenter = AccountCenter.newInstance()
        if (accountCenter != null && (accountCenter.userId.get() ?: 0L) > 0) {
            try {
                val properties = JSONObject()
                val deviceRegisterTime = accountCenter.deviceRegisterTime
                if (deviceRegisterTime != null && deviceRegisterTime > 0) {
                    properties.put("deviceRegisterTime", deviceRegisterTime)
                }
                val userRegisterTime = accountCenter.registerTime
                if (userRegisterTime != null && userRegisterTime > 0) {
                    properties.put("userRegisterTime", userRegisterTime)
                }
                val userName = accountCenter.nickName.get()
                if (userName != null && !TextUtils.isEmpty(userName)) {
                    properties.put("userName", userName)
                }
                val boundPassword = accountCenter.hasPassword.get()
                if (boundPassword != null) {
                    properties.put("has_password", boundPassword)
                }
                // Each flag is true when any third-party entry has that platform name.
                properties.put("bound_email", accountCenter.getThirdPartyInfoList().firstOrNull {
                    it.platform == "email"
                } != null)
                properties.put("bound_google", accountCenter.getThirdPartyInfoList().firstOrNull {
                    it.platform == "google"
                } != null)
                properties.put("bound_facebook",
                    accountCenter.getThirdPartyInfoList().firstOrNull {
                        it.platform == "facebook"
                    } != null)
                properties.put(
                    "GlEsVersion",
                    SystemHelper.getLocalOpenGLVersion(BaseApplication.getContext())
                )
                properties.put(
                    "VulkanSupported",
                    SystemHelper.isVulkanSupported(BaseApplication.getContext())
                )
                TDAnalytics.userSet(properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With serverEventEnable false, later uploads delete their batch files without sending them.
     */
    fun setEventEnable(serverEventEnable: Boolean, sdkEventEnable: Boolean) {
        SERVER_EVENT_ENABLE = serverEventEnable
        SDK_EVENT_ENABLE = sdkEventEnable
    }

    /**
     * Refreshes only the SDK's copy; server uploads read SuperPropertiesManager again for each
     * batch.
     */
    fun updateSuperProperties() {
        thinkingAnalyticsSDK?.clearSuperProperties()
        thinkingAnalyticsSDK?.setSuperProperties(SuperPropertiesManager.getSuperProperties())
    }
}
