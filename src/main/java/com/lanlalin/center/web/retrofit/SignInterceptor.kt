/*
 * Signs each request that passes through this OkHttp interceptor and reacts to signature-related
 * 400 replies from the server. intercept calls addRequestSign, which builds a canonical parameter
 * string from the sorted query parameters and the key-sorted JSON body. It passes that string,
 * with the access token, path, API key, time and nonce, to DressManager.getUrlSign and writes the
 * results into request headers. For paths outside the exempt set, the header sign is then hashed
 * together with the device id. On a 400 reply, handle400Resp reads the error code and may report,
 * show the server message, or store a clock offset in the shared companion and re-sign once.
 * MapTypeAdapter and TreeMapTypeAdapterFactory supply the Gson parsing and key-sorted writing that
 * the canonical body string depends on.
 */
package com.lanlalin.center.web.retrofit

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.entity.Http400ErrorResp
import com.lanlalin.center.router.manager.AppManager
import com.lanlalin.center.router.manager.DressManager
import com.lanlalin.center.router.moduleApplication.BaseModuleApp
import com.lanlalin.center.utils.rsa.RSAUtils
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.CommonHelper
import com.lanlalin.common.utils.MD5Util
import com.lanlalin.common.utils.SandboxLogUtils
import com.lanlalin.messager.utils.MultiThreadHelper
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.net.URLDecoder
import java.util.TreeMap
import java.util.UUID

/**
 * Each call re-reads the access token and the corrected time, so one instance can serve every
 * request.
 */
class SignInterceptor : Interceptor {
    companion object {
        /**
         * Header names written on each signed request; Request.Builder.header replaces any value
         * of the same name, so a retry built from the original request carries only fresh values.
         */
        const val X_API_KEY = "X-ApiKey"
        const val X_NONCE = "X-Nonce"
        const val X_SIGN = "X-Sign"
        const val X_TIME = "X-Time"
        const val X_URL_PATH = "X-UrlPath"
        const val ACCESS_TOKEN = "Access-Token"

        /**
         * Name of the query parameter that carries the RSA-encrypted user, device and nonce lines
         * on paths in addQParamsPathSet.
         */
        const val Q = "q"
        /**
         * Prefix that getSortedBodyParamsStr tests to decide whether a body is re-serialized with
         * sorted keys.
         */
        const val OBJECT_START = "{"
        const val ARRAY_START = "["

        /**
         * Seconds added to the local clock so that signed times match the server. It is shared by
         * all instances and can be written from whichever network thread handles a clock error,
         * hence volatile. It starts at 0, so the local clock is used as is.
         */
        @Volatile
        private var diffTime: Long = 0

        /**
         * Unix time in seconds, corrected by diffTime; it is sent as X-Time and also fed into the
         * signature.
         */
        val time: Long
            get() = System.currentTimeMillis() / 1000 + diffTime

        /**
         * Takes the server time in seconds and keeps only its difference from the local clock, so
         * later reads still advance with the local clock. Example: server 1000 and local 990 give
         * diffTime 10, and a read five seconds later yields 1005.
         */
        fun setServerTime(serverTime:Long){
            diffTime = serverTime - System.currentTimeMillis()/1000
        }
    }

    /**
     * Paths that containsFilterUrl treats as exempt: their X-Sign is the raw sign without the
     * device-id MD5 step, and an empty token on them is not reported. Lookup is by exact encoded
     * path, so a trailing slash or another version segment is a separate entry.
     */
    private val pathSet = hashSetOf(
        "/user/api/v1/account/email/tp-auth/login/code/send",
        "/user/api/v1/account/tp/list-public",
        "/user/api/v1/account/email/reset-pwd/code/send",
        "/user/api/v1/account/email/reset-pwd/code/verify",
        "/user/api/v1/account/email/reset-password",
        "/user/api/v1/account/email/register/code/send",
        "/user/api/v1/account/email/register/code/verify",
        "/user/api/v1/account/email/register",
        "/user/api/v1/account/email/login/code/send",
        "/user/api/v1/account/email/login/code/verify",
        "/user/api/v1/account/email/login",
        "/user/api/v1/account/invalid/check",
        "/game/api/v1/appeal/game/list/get",
        "/user/api/v1/appeal/info/handle",
        "/user/api/v1/appeal/other/info/save",
        "/user/api/v1/appeal/password/reset",
        "/user/api/v1/user/random/nickname",
        "/user/api/v3/users/verify/user/security/settings",
        "/user/api/v1/vc/cimage",
        "/user/api/v1/user/details/info/get",
        "/pay/api/v1/coda/shop/top/up/verify",
        "/pay/api/v1/xiao/mi/pay/notify",
        "/editorproxy/community-api/v1/pub/community_news/detail",
        "/editorproxy/meditor-api/v1/pub/lang_config_info",
        "/activity/api/v1/garena/user/wealth",
        "/user/api/v1/temporary/login",
        "/editorproxy/community-api/v1/pub/community_news/list",
        "/clan/api/v3/clan/tribe/recommendation",
        "/user/api/v1/app/renew",
        "/user/api/v1/user/data/delete",
        "/editorproxy/meditor-api/v1/editor/version",
        "/user/api/v1/temporary/uniworlds/login",
        "/user/api/v1/login/encrypt",
        "/pay/api/v1/xsolla/pay/billing/update",
        "/user/api/v1/user/nickname/exist",
        "/user/api/v1/users/third-part/info",
        "/editorproxy/gamedata-api/v2/pub/game_manage/new_game_types",
        "/user/api/v3/register",
        "/user/api/v4/account/login",
        "/editorproxy/meditor-api/v1/pub/meditor_templates",
        "/user/api/v1/new/appeal/status",
        "/user/api/v1/bmx/users/security/bind/email",
        "/activity/api/v1/garena/user/game/data",
        "/editorproxy/community-api/v1/pub/community_course/details",
        "/editorproxy/gamedata-api/v1/pub/game_manage/game_types",
        "/pay/api/v1/xsolla/enable",
        "/editorproxy/gamedata-api/v1/game_show/find_game",
        "/editorproxy/meditor-api/v1/pub/temporary_service/info",
        "/user/api/v1/vc/validate",
        "/user/api/v1/ip/region/get",
        "/editorproxy/meditor-api/v1/pub/game/app_engine/check_update",
        "/pay/api/v1/subscribe/notify/ios",
        "/decoration/api/v1/decoration/versions",
        "/user/api/v1/emails/reset-pwd",
        "/user/api/v1/check/region/status",
        "/user/api/v1/users/question/reset/password",
        "/user/api/v1/xiao/mi/login",
        "/pay/api/v1/subscribe/notify/google",
        "/api/v1/users/third-part/info",
        "/editorproxy/community-api/v1/pub/community_news/cumulative_view",
        "/activity/api/v1/garena/user/info",
        "/user/api/v1/pre-registration",
        "/user/api/v1/users/security/verify/email/reset",
        "/editorproxy/meditor-api/v1/pub/config/account_retrieve",
        "/editorproxy/community-api/v1/pub/community_course/cumulative_view",
        "/pay/api/v1/xsolla/billing/update",
        "/user/api/v1/users/third-part/info/",
        "/clan/api/v1/clan/tribe/recommendation",
        "/activity/api/v1/recharge/count/info",
        "/user/api/v5/account/auth-token",
        "/user/api/v1/temporary/uniworlds/register",
        "/user/api/v1/new/appeal/info/handle",
        "/editorproxy/community-api/v1/pub/material/query_recommended_materials",
        "/user/api/v1/token/info/get",
        "/user/api/v1/emails/reset-pwd/auth",
        "/user/api/v1/emails/password/reset",
        "/datareport/api/v1/inner/statistics/userGameActionData",
        "/datareport/api/v1/app/google/pay/process/get",
        "/user/api/v2/app/renew",
        "/decoration/api/v1/decorations/user-decoration",
        "/user/api/v2/temporary/login",
        "/user/api/v1/visitor",
        "/user/api/v1/users/secret/question",
        "/mailbox/api/v1/garena/mail/send",
        "/notice/api/v1/server-notice/config",
        "/auth/api/v1/users/third-part/info/",
        "/pay/public/pay/api/v1/public/pay/testCountry",
        "/editorproxy/community-api/v1/pub/community_news_sort/list",
        "/user/api/v1/hua/wei/login",
        "/editorproxy/community-api/v1/pub/community_course/list",
        "/editorproxy/meditor-api/v1/pub/meditor_template",
        "/user/api/v1/temporary/lock/region",
        "/user/api/v2/login",
        "/user/api/v1/user/login/change/record",
        "/pay/api/v1/xsolla/validateuser",
        "/user/api/v1/user/mac/id",
        "/msg/api/v1/msg/receive_message",
        "/pay/api/v1/xsolla/verifyuser",
        "/user/api/v3/login",
        "/user/api/v1/temporary/check/nickname/exist",
        "/pay/api/v1/hua/wei/pay/notify",
        "/pay/api/v1/public/pay/notify",
        "/pay/api/v1/subscribe/google/msg/receive",
        "/editorproxy/community-api/v1/pub/material/list",
        "/editorproxy/community-api/v1/pub/material/production_guide_url",
        "/pay/api/v1/codapay/notify",
        "/pay/api/v1/razer/notify",
        "/user/api/v1/lock/region",
        "/pay/api/v1/public/pay/centili/notify",
        "/pay/api/v1/coda/shop/validate/verify",
        "/user/api/v1/check/account/source",
        "/user/api/v3/account/tourist/login",
        "/editorproxy/community-api/v1/pub/community_course_sort/list",
        "/user/api/v1/temporary/register",
        "/editorproxy/version-api/v1/check_launcher_update",
        "/pay/api/v1/xsolla/billing/get",
        "/datareport/api/v1/inner/statistics/userActionData",
        "/msg/api/v1/msg/app/status",
        "/statistic/api/v1/statistic/user/new/add/country",
        "/pay/api/v1/xsolla/verifyUser",
        "/user/api/v2/users/verify/user/security/settings",
        "/pay/api/v1/xsolla/pay",
        "/pay/api/v1/subscribe/ios/msg/receive",
        "/editorproxy/meditor-api/v1/pub/lang_map/list",
        "/user/api/v4/account/register",
        "/user/api/v3/account/register",
        "/editorproxy/community-api/v1/pub/community_course/list/with_page",
        "/game/api/v1/games/so-resource/upgrade",
        "/user/api/v1/users/security/bind/email",
        "/activity/api/v1/garena/web/config",
        "/user/api/v1/alerts/phones",
        "/user/api/v1/region/recommend/list",
        "/activity/api/v1/garena/user/item",
        "/user/api/v1/sms/send/refound",
        "/activity/api/v1/tradplus/reward-video/verify",
        "/user/api/v2/app/login",
        "/api/v1/users/third-part/info",
        "/user/api/v1/user/password",
        "/pay/api/v1/subscribe/garena/notify",
        "/user/api/v1/device/bind/info/get",
        "/user/api/v1/check/region/open/status",
        "/config/files/game/pkg/check-version",
        "/config/files/game/pkg/ad",
        "/user/api/v1/account/tp/login"
    )
    /**
     * Paths that get the encrypted q query parameter before signing, so the parameter is covered
     * by the signature and sent in the URL.
     */
    private val addQParamsPathSet = hashSetOf(
        "/user/api/v5/account/auth-token"
    )
    /**
     * Path fragments matched by substring rather than equality; any path containing one counts as
     * exempt, just like a pathSet entry.
     */
    private val filterUrls = hashSetOf(
        "/config/files/"
    )
    /**
     * RSA public key handed to RSAUtils.encrypt when building the q parameter.
     */
    private val qParamsPublicKey =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCLzlsA+3wXCAph80r/xs1bWhVrsJSOQmSBTA0GaBpVIzXqFBaibDmYA3WJDM9rcQ7KpYSyrJ02iFlsN43RnizrHfS+xPtdwuxBQ2Clow5cYPZucqQYL9HIlbBLoighH2eGQqGlVadL7r384iKTz9mmckSUa8hhJzS+WwUAqVO3DwIDAQAB"
    /**
     * Device id read once on first use; it is appended to the sign before hashing and included in
     * reports.
     */
    private val androidId by lazy {
        CommonHelper.getAndroidId(BaseApplication.getContext())
    }
    /**
     * Read once when the interceptor is constructed; env selects the mode flag passed to
     * getUrlSign.
     */
    private val apiKey = BaseModuleApp.getApiKey()
    private val env = BaseModuleApp.getEnv()

    /**
     * Returns the sandbox logger for the given tag; the default tag keeps this class's lines
     * together.
     */
    private fun getLogger(tag: String = "SignInterceptor") = SandboxLogUtils.tag(tag)
    /**
     * Sends the signed request once; only status 400 goes on to handle400Resp, and every other
     * status is returned untouched.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // EventData keeps the values of this first signing, so reports after a 400 describe
        // exactly what was sent.
        val (newRequest, sign) = addRequestSign(chain)
        val response = chain.proceed(newRequest.build())
        if (response.code == 400) {
            return handle400Resp(
                newRequest,
                chain,
                response,
                sign.urlPath,
                sign.parseParams,
                sign.oldTime,
                sign.oldNonce,
                sign.oldSignArray,
                sign.oldUrl,
                sign.accessToken
            )
        }
        return response
    }

    /**
     * Builds a signed copy of the current chain request and returns its builder together with the
     * signing inputs. Order matters: the q parameter is added first, and only then are the URL
     * string and path taken, so the encrypted parameter is part of both the signed parameters and
     * the sent URL.
     */
    private fun addRequestSign(
        chain: Interceptor.Chain,
        resent: Boolean = false
    ): Pair<Request.Builder, EventData> {
        var requestSrc = chain.request()
        // A new random nonce on each call, so a retry never reuses the nonce of the rejected
        // request.
        val nonce = getNonce()
        if (addQParamsPathSet.contains(requestSrc.url.encodedPath)) {//path add rsa q param
            // A userId header on the request takes precedence over the stored account id. The
            // plaintext is userId, device id and nonce separated by newlines, which binds the q
            // value to this request's nonce.
            val userId = requestSrc.header("userId")
                ?: AccountCenter.newInstance().userId.get()
            val androidId = CommonHelper.getAndroidId(BaseApplication.getContext())
            requestSrc = requestSrc.newBuilder().url(
                requestSrc.url.newBuilder().addQueryParameter(
                    Q, RSAUtils.encrypt(
                        qParamsPublicKey,
                        "$userId\n$androidId\n$nonce"
                    )
                )
                    .build()
            ).build()
        }
        // Taken from requestSrc after any q parameter was added; the parameters are parsed from
        // this string.
        var url = requestSrc.url.toString()

        val builder = requestSrc.newBuilder()
        val time = Companion.time.toString()
        // May be empty; signing still runs, and the empty value is reported below for non-exempt
        // paths.
        val accessToken = BaseApplication.getApp().accessToken
        val urlPath = builder.build().url.encodedPath
        // Only a JSON body yields text here; form or multipart bodies add nothing to the signed
        // parameters.
        val requestBodyStr = getRequestBodyStr(requestSrc.body)
        val method = requestSrc.method ?: ""
        val parseParams = parseParamsStr(method, url, requestBodyStr)
        // sign[0] is the raw sign, sign[1] the X-Sign value and sign[2] the token part returned by
        // getUrlSign; Access-Token carries sign[2], not the plain token.
        val sign = getSign(accessToken, urlPath, apiKey, time, parseParams, nonce, env)
        builder.header(X_API_KEY, apiKey)
            .header(X_NONCE, nonce)
            .header(X_TIME, time)
            .header(X_SIGN, sign[1])
            .header(X_URL_PATH, urlPath)
            .header(ACCESS_TOKEN, sign[2])

        // Reports only for non-exempt paths, and only when either the plain token or the token
        // returned with the sign is empty.
        if (!containsFilterUrl(urlPath) && (accessToken.isEmpty() || sign[2].isEmpty())) {
            reportEmptyTokenEvent(
                url,
                urlPath,
                accessToken,
                sign[2],
                sign[0],
                sign[1],
                parseParams,
                time,
                nonce
            )
        }
        // Dumps the signing inputs only in the test environment.
        if (BaseModuleApp.getEnv() == "test") {
            getLogger().d("url = $url")
            getLogger().d("urlPath = $urlPath")
            getLogger().d("sign0 = ${sign[0]}")
            getLogger().d("sign1 = ${sign[1]}")
            getLogger().d("accessToken empty = ${accessToken.isEmpty()} encToken empty = ${sign[2].isEmpty()}")
            getLogger().d("body = $requestBodyStr")
            getLogger().d("params = $parseParams")
            getLogger().d("decode params = ${decodeUnicode(parseParams)}")
        }
        return Pair(
            builder,
            EventData(urlPath, parseParams, time, nonce, sign, url, accessToken)
        )
    }

    /**
     * Inspects a 400 reply by its JSON error code. The reporting branches send an event comparing
     * the original sign with one recomputed from the same inputs. Code 100001 with numeric data
     * corrects the clock and retries, and 100008 and 100009 show the server message on screen. In
     * every other case, including unknown codes, a null code or a clock error without a number,
     * the first response is returned.
     */
    private fun handle400Resp(
        builder: Request.Builder,
        chain: Interceptor.Chain,
        response: Response,
        urlPath: String,
        parseParams: String,
        oldTime: String,
        oldNonce: String,
        oldSignArray: Array<String>,
        oldUrl: String,
        mAccessTokenStr: String
    ): Response {
        // The body is peeked, not consumed, so the caller can still read the error details.
        (response.body)?.also {
            // Long.MAX_VALUE lets peekBody copy the whole body, whatever its size.
            val respStr = response.peekBody(Long.MAX_VALUE).string()
            getLogger().e("response = $respStr")
            // A body that is empty or not JSON is returned to the caller as it came.
            val http400ErrorResp = try {
                Gson().fromJson(respStr, Http400ErrorResp::class.java)
            } catch (e: JsonParseException) {
                null
            } ?: return response
            // A null code skips every branch, and the first response is returned.
            val code = http400ErrorResp.code
            if (code != null) {
                if (code == 100000) {//请求头格式错误
                    // After reporting, control falls through and the first response is returned
                    // unchanged.
                    reportEvent(
                        "api_invalid_header_err",
                        urlPath,
                        parseParams,
                        oldTime,
                        oldNonce,
                        oldSignArray,
                        oldUrl,
                        mAccessTokenStr
                    )
                } else if (code == 100001) {//服务器时间错误
                    // Only a numeric data value triggers the retry, and it is taken as seconds, as
                    // setServerTime expects; any other value leaves the first response to be
                    // returned below.
                    http400ErrorResp.data?.also { data->
                        if (data is Double){
                            val serverTime = data.toLong()
                            setServerTime(serverTime)
                            // Re-signs from chain.request(), the unsigned request, with a new
                            // nonce and the corrected time. The retry's own response is returned
                            // without inspection, so there is at most one retry. The first
                            // response is closed before the retry is sent.
                            response.close()
                            return chain.proceed(addRequestSign(chain, true).first.build())
                        }
                    }

                } else if (code == 100002) {
                } else if (code == 100003) {//签名错误
                    reportEvent(
                        "api_invalid_sign_err",
                        urlPath,
                        parseParams,
                        oldTime,
                        oldNonce,
                        oldSignArray,
                        oldUrl,
                        mAccessTokenStr
                    )
                } else if (code == 100008) {//设备指纹不匹配
                    reportEvent(
                        "api_invalid_gateway_device_fingerprint_not_match",
                        urlPath,
                        parseParams,
                        oldTime,
                        oldNonce,
                        oldSignArray,
                        oldUrl,
                        mAccessTokenStr
                    )
                    // The toast is posted to the main thread because the interceptor runs on a
                    // network thread; the catch keeps a failing toast from propagating.
                    MultiThreadHelper.postOnMainThread {
                        try {
                            AppToastUtils.showShortNegativeTipToast(
                                AppManager.getCurrentActivity(),
                                http400ErrorResp.message ?: ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (code == 100009) {
                    // Shows the same toast as 100008, but sends no report event for this code.
                    MultiThreadHelper.postOnMainThread {
                        try {
                            AppToastUtils.showShortNegativeTipToast(
                                AppManager.getCurrentActivity(),
                                http400ErrorResp.message ?: ""
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        return response
    }

    /**
     * A random UUID string, used as X-Nonce and inside the q plaintext.
     */
    private fun getNonce() = UUID.randomUUID().toString()

    private fun getSortedUrlParamsStr(urlStr: String): String {
        try {
            val split0 = urlStr.split("?")
            if (split0.size < 2) {
                return ""
            } else {
                val split = split0[1].split("&")
                val map = TreeMap<String, MutableList<String>>()
                for (splitStr in split) {
                    // Each pair must contain "="; a pair without it, or a bare "?", makes the
                    // destructuring throw, which reaches the catch and yields "".
                    val (key, value) = splitStr.split("=")
                    val orDefault = map[key] ?: mutableListOf()
                    orDefault.add(value)
                    map[key] = orDefault
                }
                val paramsSrc = mutableListOf<String>()
                for (params in map) {
                    val count = params.value.count()
                    if (count == 1) {
                        paramsSrc.add("${params.key}=${params.value[0]}")
                    } else if (count > 1) {
                        paramsSrc.add("${params.key}=${params.value.joinToString(",")}")
                    }
                }
                return URLDecoder.decode(paramsSrc.joinToString("&"), "UTF-8")
            }
        } catch (e: Exception) {
            // The failure is reported with the full URL, and signing continues with an empty
            // parameter string.
            e.printStackTrace()
            reportParseParamEvent("parse_url_param_err", urlStr, e.message)
        }
        return ""
    }

    /**
     * A body starting with "{" is re-serialized with sorted keys; any other body, including a
     * top-level JSON array or an empty string, is used as is.
     */
    private fun getSortedBodyParamsStr(bodyStr: String) =
        if (bodyStr.startsWith(OBJECT_START)) getSortedBodyObjectParamsStr(bodyStr) else if (bodyStr.startsWith(
                OBJECT_START + ARRAY_START
            )
        ) getSortedBodyArrayParamsStr(bodyStr) else bodyStr

    /**
     * Parses a JSON object with MapTypeAdapter and writes it back through
     * TreeMapTypeAdapterFactory, so keys come out in natural order at every level and integers
     * keep their text. Example: {"b":1,"a":{"d":2,"c":3}} becomes {"a":{"c":3,"d":2},"b":1}. An
     * empty object gives "", and a parse error is reported and gives "".
     */
    private fun getSortedBodyObjectParamsStr(bodyStr: String): String {
        try {
            if (TextUtils.isEmpty(bodyStr)) {
                return ""
            }
            val paramsMap = GsonBuilder().registerTypeAdapter(
                object : TypeToken<Map<String, Any>>() {}.type,
                MapTypeAdapter()
            ).create()
                .fromJson<Map<String, Any>>(bodyStr, object : TypeToken<Map<String, Any>>() {}.type)
            return if (!paramsMap.isNullOrEmpty())
                GsonBuilder().registerTypeAdapterFactory(TreeMapTypeAdapterFactory()).create()
                    .toJson(paramsMap) else ""
        } catch (e: Exception) {
            e.printStackTrace()
            reportParseParamEvent("parse_body_param_err", bodyStr, e.message)
        }
        return ""
    }

    private fun getSortedBodyArrayParamsStr(bodyStr: String): String {
        try {
            val paramsList = GsonBuilder().registerTypeAdapter(
                object : TypeToken<Map<String, Any>>() {}.type,
                MapTypeAdapter()
            ).create()
                .fromJson<List<Map<String, Any>>>(bodyStr, object : TypeToken<List<Map<String, Any>>>() {}.type)
            return if (!paramsList.isNullOrEmpty())
                GsonBuilder().registerTypeAdapterFactory(TreeMapTypeAdapterFactory()).create()
                    .toJson(paramsList) else ""
        } catch (e: Exception) {
            e.printStackTrace()
            reportParseParamEvent("parse_body_param_err", bodyStr, e.message)
        }
        return ""
    }

    /**
     * Copies a JSON body into a separate buffer and reads it as UTF-8, whatever charset the
     * content type names; a null body or any other content type gives "".
     */
    private fun getRequestBodyStr(body: RequestBody?): String {
        body?.also {
            val contentType = body.contentType()
            if (contentType != null && contentType.type == "application" && contentType.subtype == "json") {
                val buffer = Buffer()
                body.writeTo(buffer)
                return buffer.readUtf8()
            }
        }
        return ""
    }

    /**
     * Returns three strings: [0] the sign from getUrlSign, [1] the X-Sign value, and [2] the part
     * after "|", or "" when getUrlSign returns no "|". The params go through decodeUnicode first,
     * so the signer sees literal characters rather than Gson escapes. The env flag is 1 only for
     * "prd".
     */
    private fun getSign(
        accessToken: String,
        urlPath: String,
        apiKey: String,
        time: String,
        params: String,
        nonce: String,
        env: String,
    ): Array<String> {
        val resultArray = Array(3) { "" }
        val resultStr =
            DressManager.getUrlSign(
                accessToken,
                urlPath,
                apiKey,
                time,
                decodeUnicode(params),
                nonce,
                if (env != "prd") 0 else 1
            )
        getLogger().e("resultStr = ${resultStr.substringBefore("|")}")
        if (resultStr.contains("|")) {
            // Only the first two parts are used: for "s|t", index 0 gets "s" and index 2 gets "t".
            val split = resultStr.split("|")
            resultArray[0] = split[0]
            resultArray[2] = split[1]
        } else {
            resultArray[0] = resultStr
        }
        // For non-exempt paths, X-Sign is the MD5 of sign0 followed by the device id; with an
        // empty sign0 the hash covers the device id alone. Exempt paths send sign0 unchanged.
        if (!containsFilterUrl(urlPath)) {
            getLogger().e("url = $urlPath   add androidId = $androidId")
            resultArray[1] = MD5Util.getMD5String("${resultArray[0]}$androidId")
            reportMd5Event(resultArray[0], resultArray[1])
        } else {
            getLogger().e("url = $urlPath")
            resultArray[1] = resultArray[0]
        }

        return resultArray
    }

    /** 解码unicode字符 */
    private fun decodeUnicode(bodyStr: String): String {
        return Regex("\\\\u([0-9a-fA-F]{4})").replace(bodyStr) { result ->
            result.groupValues[1].toInt(16).toChar().toString()
        }
    }

    /**
     * Sends access_token_empty_err only when the app config enables it; params are sent in decoded
     * form.
     */
    private fun reportEmptyTokenEvent(
        url: String,
        urlPath: String,
        accessToken: String,
        encToken: String,
        sign0: String,
        sign1: String,
        params: String?,
        time: String,
        nonce: String
    ) {
        if (!AppInfoCenter.newInstance().appConfig.isReportTokenEmpty()) {
            return
        }
        val map = mutableMapOf<String, Any>()
        map["url"] = url
        map["url_path"] = urlPath
        map["access_token_empty"] = accessToken.isEmpty()
        map["enc_token"] = encToken
        map["sign"] = sign0
        map["sign1"] = sign1
        map["params"] = decodeUnicode(params ?: "")
        map["time"] = time
        map["nonce"] = nonce
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            "access_token_empty_err",
            map
        )
    }

    /**
     * Event for a parameter parse failure, carrying the raw input and the exception message, which
     * may be null.
     */
    private fun reportParseParamEvent(eventName: String, errParam: String, errMsg: String?) {
        val map = mutableMapOf<String, Any?>()
        map["err_param"] = errParam
        map["err_msg"] = errMsg
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName,
            map
        )
    }

    /**
     * Fires only when the MD5 step produced nothing although sign0 was present.
     */
    private fun reportMd5Event(sign: String, sign1: String?) {
        if (sign1.isNullOrEmpty() && sign.isNotEmpty()) {
            val map = mutableMapOf<String, Any?>()
            map["sign"] = sign
            map["sign1"] = sign1
            map["android_id"] = androidId
            ReportDataAdapter.onEvent(
                BaseApplication.getContext(),
                "md5_sign_device_id_err",
                map
            )
        }
    }

    /**
     * Rebuilds the sign from the same token, path, time, nonce and parameters as the rejected
     * request and reports the old and new values side by side. The recompute goes through getSign,
     * so it logs again and can itself emit md5_sign_device_id_err.
     */
    private fun reportEvent(
        eventName: String,
        urlPath: String,
        parseParams: String,
        oldTime: String,
        oldNonce: String,
        oldSignArray: Array<String>,
        oldUrl: String,
        mAccessTokenStr: String
    ) {
        val map = mutableMapOf<String, Any>()
        map["url"] = oldUrl
        map["url_path"] = urlPath
        map["params"] = decodeUnicode(parseParams)
        map["time"] = oldTime
        map["nonce"] = oldNonce
        map["device_id"] = androidId
        map["old_sign0"] = oldSignArray[0]
        map["old_sign1"] = oldSignArray[1]
        val newSign =
            getSign(mAccessTokenStr, urlPath, apiKey, oldTime, parseParams, oldNonce, env)
        map["new_sign0"] = newSign[0]
        map["new_sign1"] = newSign[1]
        ReportDataAdapter.onEvent(
            BaseApplication.getContext(),
            eventName,
            map
        )
    }

    /**
     * Exempt when the path is in pathSet exactly or contains any filterUrls fragment;
     * "/config/files/game/pkg/ad" matches both.
     */
    private fun containsFilterUrl(urlPath: String) = pathSet.contains(urlPath) || filterUrls.any {
        urlPath.contains(it)
    }

    /**
     * GET signs query parameters only; PUT, POST and DELETE append the sorted body directly after
     * them with no separator; any other method, such as PATCH or HEAD, signs "". Example: POST
     * "?a=1" with body {"b":2} gives a=1{"b":2}.
     */
    private fun parseParamsStr(method: String, urlStr: String, bodyStr: String) =
        when (method.uppercase()) {
            "GET" -> getSortedUrlParamsStr(urlStr)
            "PUT", "POST", "DELETE" -> "${getSortedUrlParamsStr(urlStr)}${
                getSortedBodyParamsStr(
                    bodyStr
                )
            }"
            else -> ""
        }

    /**
     * Reads a JSON object into a map of strings, booleans, numbers, nested maps and lists, keeping
     * integer text exact. It is registered only on Gson instances used for fromJson, so this class
     * never reaches write.
     */
    class MapTypeAdapter : TypeAdapter<Map<String, Any>>() {
        override fun write(out: JsonWriter?, value: Map<String, Any>?) {

        }

        /**
         * Consumes exactly one object from its opening to its closing brace; a later duplicate key
         * overwrites the earlier value.
         */
        override fun read(`in`: JsonReader): Map<String, Any> {
            val map = mutableMapOf<String, Any>()
            `in`.beginObject()
            while (`in`.hasNext()) {
                val key = `in`.nextName()
                val value = parseNextValue(`in`)
                map[key] = value
            }
            `in`.endObject()
            return map
        }

        private fun parseNextValue(`in`: JsonReader) = when (`in`.peek()) {
            JsonToken.STRING -> `in`.nextString()
            // Numbers containing "." become Double, others BigDecimal, so 12 is written back as 12
            // rather than 12.0.
            JsonToken.NUMBER -> {
                val nextNumberStr = `in`.nextString()
                if (nextNumberStr.contains('.')) {
                    nextNumberStr.toDouble()
                } else {
                    nextNumberStr.toBigDecimal()
                }
            }
            JsonToken.BOOLEAN -> `in`.nextBoolean()
            JsonToken.BEGIN_OBJECT -> read(`in`)
            JsonToken.BEGIN_ARRAY -> readArray(`in`)
            // JSON null becomes an empty string, so {"a":null} is signed as {"a":""}.
            JsonToken.NULL -> {
                `in`.nextNull()
                ""
            }
            else -> throw IllegalStateException("Unexpected token: ${`in`.peek()}")
        }


        /**
         * Reads one array using the same value rules; elements keep their order, and only map keys
         * are sorted later.
         */
        private fun readArray(`in`: JsonReader): List<Any> {
            val list = mutableListOf<Any>()
            `in`.beginArray()
            while (`in`.hasNext()) {
                list.add(parseNextValue(`in`))
            }
            `in`.endArray()
            return list
        }
    }

    /**
     * Makes Gson write every Map, nested ones included, through a TreeMap, so keys come out in
     * natural order.
     */
    class TreeMapTypeAdapterFactory : TypeAdapterFactory {
        private fun <T> createCustomTypeAdapter(delegate: TypeAdapter<T>): TypeAdapter<T> {
            return object : TypeAdapter<T>() {
                override fun read(`in`: JsonReader?): T {
                    return delegate.read(`in`)
                }

                override fun write(out: JsonWriter?, value: T) {
                    // The TreeMap copy orders String keys by char code, so "B" comes before "a".
                    delegate.write(out, TreeMap(value as Map<*, *>) as T)
                }
            }
        }

        /**
         * Returns null for non-map types, so Gson uses its usual adapter. getDelegateAdapter skips
         * this factory, so the wrapped adapter does the actual writing without looping back here.
         */
        override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
            if (MutableMap::class.java.isAssignableFrom(type.rawType)) {
                val delegateAdapter = gson.getDelegateAdapter(this, type)
                return createCustomTypeAdapter(delegateAdapter)
            }
            return null
        }
    }

    /**
     * Snapshot of the first signing's inputs and outputs, read by handle400Resp for reports;
     * oldSignArray holds the three getSign results.
     */
    class EventData(
        val urlPath: String,
        val parseParams: String,
        val oldTime: String,
        val oldNonce: String,
        val oldSignArray: Array<String>,
        val oldUrl: String,
        val accessToken: String
    ) {

    }
}
