/*
 * Each request is built from a path joined to the API host, sent on the shared, lazily created
 * client and answered asynchronously. enqueue reads the envelope and calls exactly one listener
 * method: onServerError for a transport, HTTP or parse failure, onError for any other code, and
 * onSuccess with the decoded data otherwise. Listener methods run on OkHttp's callback thread, not
 * the main thread.
 */
package com.lanlalin.center.web.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.web.OnResponseListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's one HTTP client for its API: every request is signed by SignInterceptor and goes to
 * the API host of BaseModuleApp. Answers are {"code", "message", "data"}; code 1 is success.
 */
public class ApiClient {
    public static final int CODE_SUCCESS = 1;
    /** Transport failure: no answer came. */
    public static final int CODE_NETWORK = -1;
    /** An answer came that could not be read. */
    public static final int CODE_PARSE = 10002;
    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /**
     * Created once under the class lock in getClient and reused by all calls, so connections and
     * threads are shared.
     */
    private static OkHttpClient client;
    private static final Gson gson = new Gson();

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new SignInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static String url(String path) {
        String host = BaseModuleApp.getApiHost();
        // Avoids a double slash when the path starts with one: host "h/" and "/a" give "h/a". A
        // host "h" with path "a" gives "ha", so paths need their leading slash.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) + path : host + path;
    }

    public static <T> void get(String path, Type dataType, OnResponseListener<T> listener) {
        enqueue(new Request.Builder().url(url(path)).get().build(), dataType, listener);
    }

    public static <T> void post(String path, RequestBody body, Map<String, String> headers, Type dataType,
                                OnResponseListener<T> listener) {
        Request.Builder builder = new Request.Builder().url(url(path)).post(body);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // header, not addHeader: one value per name, the last entry winning.
                builder.header(header.getKey(), header.getValue());
            }
        }
        enqueue(builder.build(), dataType, listener);
    }

    public static <T> void enqueue(Request request, Type dataType, OnResponseListener<T> listener) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onServerError(CODE_NETWORK, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every path, including the early returns.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // Any status outside 200 to 299 ends here, with the status as the code;
                        // 500 gives onServerError(500, ...) and the body is not read.
                        listener.onServerError(response.code(), new IOException("HTTP " + response.code()));
                        return;
                    }
                    T data;
                    JsonObject envelope;
                    try {
                        // An empty body, non-JSON text or a JSON array fails here and is reported
                        // as CODE_PARSE.
                        envelope = JsonParser.parseString(body == null ? "" : body.string()).getAsJsonObject();
                        JsonElement dataElement = envelope.get("data");
                        // The data is decoded before the code is checked, so an error answer whose
                        // data does not fit dataType reports CODE_PARSE rather than onError; a
                        // missing or null data field gives null.
                        data = dataElement == null || dataElement.isJsonNull() ? null : gson.fromJson(dataElement, dataType);
                    } catch (Exception e) {
                        listener.onServerError(CODE_PARSE, e);
                        return;
                    }
                    // An envelope without a code counts as success: {"data": 5} alone gives
                    // onSuccess.
                    int code = envelope.has("code") ? envelope.get("code").getAsInt() : CODE_SUCCESS;
                    if (code == CODE_SUCCESS) {
                        listener.onSuccess(data);
                    } else {
                        JsonElement message = envelope.get("message");
                        // A missing or null message gives an empty string.
                        listener.onError(code, message == null || message.isJsonNull() ? "" : message.getAsString());
                    }
                }
            }
        });
    }
}
