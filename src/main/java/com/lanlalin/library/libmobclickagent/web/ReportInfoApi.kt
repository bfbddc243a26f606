/*
 * Posts an event report body, with headers the caller supplies, to REPORT_PATH through ApiClient,
 * and hands the outcome to the caller's listener.
 */
package com.lanlalin.library.libmobclickagent.web

import android.content.Context
import com.lanlalin.center.web.retrofit.ApiClient
import com.lanlalin.common.base.web.OnResponseListener
import okhttp3.RequestBody

/**
 * Event upload of the data-report service.
 */
object ReportInfoApi {
    const val REPORT_PATH = "/datareport/api/v1/app/event/report"

    @JvmStatic
    fun reportHuaweiData(
        context: Context,
        headers: HashMap<String, String>,
        body: RequestBody,
        listener: OnResponseListener<Any>
    ) {
        // The response type is Any, so the listener gets whatever ApiClient produces, with no
        // fixed shape.
        ApiClient.post(REPORT_PATH, body, headers, Any::class.java, listener)
    }
}
