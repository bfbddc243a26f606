/*
 * Fetches the server clock once over HTTP and keeps its offset from the local clock, so later
 * calls compute server time without a request. checkServerTime is the entry point. While no offset
 * is stored, an atomic flag allows only one request in flight. That request goes through a lazily
 * built, reused OkHttp client, and the JSON "data" field is parsed as a millisecond time. Every
 * network outcome clears the flag before calling onComplete or onError. These network-path
 * callbacks arrive on OkHttp's background thread, not the caller's.
 */
package com.lanlalin.library.libmobclickagent

import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONObject

/**
 * 同步服务器时间
 */
object ServerTimeSynchronizer {
    /**
     * True while a sync request is outstanding; checkServerTime claims it with compareAndSet and
     * every result path releases it.
     */
    private val requestTiming: AtomicBoolean
    private var okHttpClient: OkHttpClient? = null
    private var serverTime//服务器时间
            : Long = 0
    /**
     * Server time minus local time in milliseconds, and 0 means not synced yet. For example, a
     * server time of 1,000,500 with a local time of 1,000,000 gives 500. A true offset of exactly
     * 0 therefore looks unsynced and causes another request.
     */
    var serverDiffTime: Long = 0
        private set

    /**
     * Builds the client on first use with 30-second read, connect and write timeouts, then returns
     * the same instance.
     */
    private fun getHttpClient(): OkHttpClient? {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                    .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT , TimeUnit.SECONDS)
                    .build()
        }
        return okHttpClient
    }

    private fun requestHttp(
            request: Request, onResponse: (String) -> Unit,
            onFailure: () -> Unit
    ) {
        val client =
                getHttpClient() ?: run {
                    onFailure.invoke()
                    return
                }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onFailure.invoke()
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // Non-2xx responses are closed and reported as failures. A successful body is read
                // fully into a string, which is empty when there is no body.
                if (response.isSuccessful) {
                    val responseResult = response.body?.string().orEmpty()
                    onResponse.invoke(responseResult)
                } else {
                    response.close()
                    onFailure.invoke()
                }
            }
        })
    }

    fun checkServerTime(
            onComplete: (Long) -> Unit,
            onBusy: () -> Unit,
            onError: () -> Unit
    ) {
        // After one successful sync, the current server time (local time plus the offset) is
        // returned without a request.
        if (serverDiffTime == 0L) {
            // Only the caller that flips the flag from false to true sends the request; concurrent
            // callers get onBusy at once.
            if (!requestTiming.compareAndSet(false, true)) {
                onBusy.invoke()
                return
            }
            val request =
                    Request.Builder().url("http://di.game-studio.example/api/server-time")
                            .build()
            requestHttp(request, onResponse = {
                try {
                    // Text that is not JSON throws here and ends in the catch, which reports
                    // onError.
                    val json = JSONObject(it)
                    if (json.has("data")) {
                        // optLong yields 0 for a missing or non-numeric value, so such values and
                        // any non-positive time all lead to onError.
                        val time = json.optLong("data", 0)
                        if (time > 0) {
                            serverTime = time
                            // The offset is taken against the local clock when the response is
                            // parsed, so network delay is folded into it.
                            serverDiffTime = time - System.currentTimeMillis()
                            requestTiming.set(false)
                            onComplete.invoke(time)
                        } else {
                            requestTiming.set(false)
                            onError.invoke()
                        }
                    } else {
                        requestTiming.set(false)
                        onError.invoke()
                    }
                } catch (e: Exception) {
                    requestTiming.set(false)
                    onError.invoke()
                }
            }, onFailure = {
                requestTiming.set(false)
                onError.invoke()
            })
        } else {
            // Local clock plus the stored offset; a local time of 2,000,000 with an offset of 500
            // returns 2,000,500.
            onComplete.invoke(System.currentTimeMillis() + serverDiffTime)
        }
    }

    private const val WRITE_TIMEOUT = 30L
    private const val READ_TIMEOUT = 30L
    private const val CONNECT_TIMEOUT = 30L

    init {
        requestTiming = AtomicBoolean(false)
    }
}
