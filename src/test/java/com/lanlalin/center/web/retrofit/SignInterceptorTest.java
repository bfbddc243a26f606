/*
 * Sends real requests through ApiClient's shared OkHttp client to the StubApiServer that
 * ServerBackedTest runs, then recomputes each recorded X-Sign to check the headers the client
 * adds. expectedSign rebuilds the sign from what the server recorded (path, X-Time, X-Nonce) plus
 * the token, and token() derives that token from the latest auth-token request. Every check
 * therefore relies on the startup's auth-token call having been recorded first. Other tests cover
 * the canonical form of query strings and JSON bodies, the single re-sign after a clock-skew
 * answer, which error codes become reported events, and non-JSON 400 answers passed back
 * unchanged.
 */
package com.lanlalin.center.web.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.stubserver.StubApiServer;
import com.lanlalin.testing.RecordingReporter;
import com.lanlalin.testing.ServerBackedTest;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class SignInterceptorTest extends ServerBackedTest {
    /**
     * The same string seeds Settings.Secure and is appended in expectedSign's second MD5, so the
     * two must stay identical.
     */
    private static final String ANDROID_ID = "9774d56d682e549c";
    /**
     * A new reporter per test, registered in waitForStart, so events from earlier tests never
     * appear in its lists.
     */
    private final RecordingReporter reporter = new RecordingReporter();

    /** The device's Android id, set before the app's first request (the interceptor keeps it). */
    @BeforeClass
    public static void setAndroidId() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, ANDROID_ID);
    }

    @Before
    public void waitForStart() throws Exception {
        // The tests below assume that, once this returns, the startup's auth-token request is
        // already recorded by the server.
        awaitStart();
        ReportDataAdapter.registerReportAdapter(RuntimeEnvironment.getApplication(), reporter);
    }

    /**
     * Executes synchronously on the app's shared client, so the request passes through the same
     * interceptors that sign real traffic.
     */
    private static Response call(Request request) throws Exception {
        return ApiClient.getClient().newCall(request).execute();
    }

    /**
     * Scans every recorded request and keeps overwriting, so the most recent request to that exact
     * path wins; the path is compared without its query, and null comes back if nothing matched.
     */
    private static StubApiServer.Recorded last(String path) {
        StubApiServer.Recorded found = null;
        for (StubApiServer.Recorded r : server.requests()) {
            if (r.path.equals(path)) {
                found = r;
            }
        }
        return found;
    }

    /** The account's token, made by the stand-in server from the auth-token request's nonce. */
    private static String token() {
        // Because it reads the latest auth-token request, a second auth-token call during a test
        // would change the expected token; if none was recorded, last returns null and this line
        // throws.
        return "token-" + last("/user/api/v5/account/auth-token").header("X-Nonce");
    }

    /**
     * Lowercase hex, two digits per byte via %02x, over the digest of the text's UTF-8 bytes; for
     * example, byte 0x0a becomes "0a", so the length is always twice the digest size.
     */
    private static String hex(String algorithm, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * The sign the app must send for what the server received: the MD5 of the API key's SHA-1,
     * path, time, nonce, params, token and 0 (not prd), a line each; off the listed paths, the MD5
     * of that sign followed by the Android id.
     */
    private static String expectedSign(StubApiServer.Recorded r, String params, boolean listed) throws Exception {
        // The seven fields are joined by newlines in this fixed order, with the API key replaced
        // by its SHA-1 hex first. params is passed in as the client is expected to canonicalise
        // it, not as it was sent.
        String raw = hex("MD5", hex("SHA-1", "skywar-android") + "\n" + r.path + "\n" + r.header("X-Time") + "\n"
                + r.header("X-Nonce") + "\n" + params + "\n" + token() + "\n0");
        // On listed paths the first MD5 is the sign. Elsewhere it is hashed again with the Android
        // id appended directly, with no newline between them.
        return listed ? raw : hex("MD5", raw + ANDROID_ID);
    }

    @Test
    public void signsEveryRequestOfTheAppsClient() throws Exception {
        // The start's auth token: q parameter, all headers, and the account it brought.
        StubApiServer.Recorded auth = last("/user/api/v5/account/auth-token");
        // The auth-token request carries its query as a single q= parameter and is signed like the
        // others.
        assertTrue(auth.query.startsWith("q="));
        assertNotNull(auth.header("X-Sign"));
        // login being true shows that the auth-token answer was taken in as the signed-in account.
        assertTrue(AccountCenter.newInstance().login.get());

        Response response = call(new Request.Builder().url(ApiClient.url("/user/api/v1/user/details/info/get")).build());
        assertEquals(200, response.code());
        StubApiServer.Recorded info = last("/user/api/v1/user/details/info/get");
        assertEquals("skywar-android", info.header("X-ApiKey"));
        assertEquals("/user/api/v1/user/details/info/get", info.header("X-UrlPath"));
        assertNotNull(info.header("X-Nonce"));
        // X-Time is in seconds, not milliseconds; the five-second window allows for the gap
        // between sending the request and this check.
        assertTrue(Math.abs(Long.parseLong(info.header("X-Time")) - System.currentTimeMillis() / 1000) < 5);
        // Access-Token is the token's UTF-8 bytes in URL-safe Base64, with padding, which is what
        // Base64.getUrlEncoder produces by default.
        assertEquals(Base64.getUrlEncoder().encodeToString(token().getBytes(StandardCharsets.UTF_8)),
                info.header("Access-Token"));
        // The info path is a listed one, so its sign is the single MD5, with empty params because
        // the request has neither a query nor a body.
        assertEquals(expectedSign(info, "", true), info.header("X-Sign"));

        // A path outside the listed ones signs with the Android id.
        call(new Request.Builder().url(ApiClient.url("/game/api/v1/games/list?size=2")).build());
        StubApiServer.Recorded games = last("/game/api/v1/games/list");
        // A plain query becomes params in name=value form; the games path is not listed, so the
        // Android id round is added.
        assertEquals(expectedSign(games, "size=2", false), games.header("X-Sign"));
    }

    @Test
    public void sortsQueryParamsAndReserialisesJsonBodies() throws Exception {
        call(new Request.Builder().url(ApiClient.url("/game/api/v1/sorted?b=2&a=1&a=3&c=%41")).build());
        StubApiServer.Recorded get = last("/game/api/v1/sorted");
        // Params are sorted by name, repeated names merge into one comma-joined value in the order
        // sent, and values are percent-decoded: b=2&a=1&a=3&c=%41 becomes a=1,3&b=2&c=A.
        assertEquals(expectedSign(get, "a=1,3&b=2&c=A", false), get.header("X-Sign"));

        // The body covers a null, a decimal with a trailing zero, an integer beyond long range,
        // and an array of objects.
        String body = "{\"b\":null,\"a\":{\"d\":1.50,\"c\":12345678901234567890},\"e\":[{\"y\":1,\"x\":2}]}";
        call(new Request.Builder().url(ApiClient.url("/game/api/v1/body?z=1"))
                .post(RequestBody.create(body, ApiClient.JSON)).build());
        StubApiServer.Recorded post = last("/game/api/v1/body");
        // The body follows the query with no separator. Keys are sorted at every depth, including
        // inside arrays; null becomes an empty string; 1.50 becomes 1.5; and the 20-digit integer
        // is kept exactly instead of being rounded.
        assertEquals(expectedSign(post, "z=1{\"a\":{\"c\":12345678901234567890,\"d\":1.5},\"b\":\"\",\"e\":[{\"x\":2,\"y\":1}]}", false),
                post.header("X-Sign"));

        // A top-level array is signed as sent; a non-JSON body counts as "".
        String array = "[{\"b\":1,\"a\":2}]";
        call(new Request.Builder().url(ApiClient.url("/game/api/v1/array")).post(RequestBody.create(array, ApiClient.JSON)).build());
        StubApiServer.Recorded arrayPost = last("/game/api/v1/array");
        // Unlike an object, a top-level array is signed as sent, so its unsorted keys stay in
        // place; with no query, the array alone is the params.
        assertEquals(expectedSign(arrayPost, array, false), arrayPost.header("X-Sign"));
        call(new Request.Builder().url(ApiClient.url("/game/api/v1/text")).post(RequestBody.create("{\"a\":1}", null)).build());
        StubApiServer.Recorded text = last("/game/api/v1/text");
        // A body with a null media type counts as empty params even though its text is valid JSON.
        assertEquals(expectedSign(text, "", false), text.header("X-Sign"));
    }

    @Test
    public void resignsOnceWithTheServerTimeAndReportsTheOtherCodes() throws Exception {
        // Moves the server's clock an hour ahead, so the first X-Time is expected to be rejected
        // and the server to answer with its own time.
        server.setClockOffsetMillis(3_600_000);
        int before = server.requests().size();
        Response response = call(new Request.Builder().url(ApiClient.url("/game/api/v1/time")).build());
        response.close();
        // Only the requests made by this call, counted from the size taken just before it.
        List<StubApiServer.Recorded> sent = server.requests().subList(before, server.requests().size());
        // Exactly two requests: the rejected first try and one re-sign, so the client must not
        // retry more than once.
        assertEquals(2, sent.size());
        // The caller gets the answer to the retried request, here a 404 for the time path.
        assertEquals(404, response.code());
        long serverSeconds = System.currentTimeMillis() / 1000 + 3600;
        // The retry's X-Time follows the server's clock: local seconds plus 3600, within five
        // seconds.
        assertTrue(Math.abs(Long.parseLong(sent.get(1).header("X-Time")) - serverSeconds) < 5);
        // The retry uses a fresh nonce instead of reusing the rejected one.
        assertTrue(!sent.get(0).header("X-Nonce").equals(sent.get(1).header("X-Nonce")));

        // A 100001 without a server time is returned as it came.
        server.failNext("/game/api/v1/twice", 400, 100001);
        before = server.requests().size();
        // Code 100001 alone does not trigger a re-sign: only one request goes out and the 400 is
        // returned untouched.
        assertEquals(400, call(new Request.Builder().url(ApiClient.url("/game/api/v1/twice")).build()).code());
        assertEquals(1, server.requests().size() - before);

        server.failNext("/game/api/v1/h", 400, 100000);
        server.failNext("/game/api/v1/s", 400, 100003);
        server.failNext("/game/api/v1/f", 400, 100008);
        server.failNext("/game/api/v1/other", 400, 100002);
        // Each forced code reaches the caller as a 400 whose body can still be read after the
        // interceptor has inspected it.
        for (String path : new String[]{"/game/api/v1/h", "/game/api/v1/s", "/game/api/v1/f", "/game/api/v1/other"}) {
            Response failed = call(new Request.Builder().url(ApiClient.url(path)).build());
            assertEquals(400, failed.code());
            // The caller still gets the error body.
            assertTrue(failed.body().string().contains("forced answer"));
        }
        List<String> apiEvents = new ArrayList<>();
        for (String event : reporter.events) {
            if (event.startsWith("api_")) {
                apiEvents.add(event);
            }
        }
        // Exactly these three events, in call order: 100000, 100003 and 100008 map to these names,
        // while 100002 reports nothing with the api_ prefix.
        assertEquals(Arrays.asList("api_invalid_header_err", "api_invalid_sign_err",
                "api_invalid_gateway_device_fingerprint_not_match"), apiEvents);

        // Back to the local clock, which the next request learns the same way.
        server.setClockOffsetMillis(0);
        // Sending one request after the reset lets the client pick up the unshifted server time
        // before the next test runs.
        call(new Request.Builder().url(ApiClient.url("/game/api/v1/time")).build());
    }

    @Test
    public void returnsA400WithoutAJsonBodyAsItCame() throws Exception {
        // A plain JDK HttpServer on an ephemeral loopback port, so these 400s come from outside
        // StubApiServer and carry no JSON error body.
        HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] page = exchange.getRequestURI().getPath().endsWith("/empty") ? new byte[0]
                    : "<html>Bad Request</html>".getBytes(StandardCharsets.UTF_8);
            // For HttpServer, a length of -1 means no body at all and 0 would mean chunked, so the
            // empty case must send -1.
            exchange.sendResponseHeaders(400, page.length == 0 ? -1 : page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        try {
            String base = "http://127.0.0.1:" + proxy.getAddress().getPort() + "/game/api/v1/";
            Response page = call(new Request.Builder().url(base + "page").build());
            assertEquals(400, page.code());
            assertEquals("<html>Bad Request</html>", page.body().string());
            // The bodiless 400 must also reach the caller as a response rather than an exception;
            // try-with-resources closes it.
            try (Response empty = call(new Request.Builder().url(base + "empty").build())) {
                assertEquals(400, empty.code());
            }
        } finally {
            proxy.stop(0);
        }
    }
}
