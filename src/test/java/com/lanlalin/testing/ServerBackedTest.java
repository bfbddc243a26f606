/*
 * Base for Robolectric tests that need StubApiServer. One server serves each test class: it starts
 * before the class and stops after it. The app's API host is set through a system property, and
 * the server also acts as HTTP proxy. Subclasses call awaitStart() before acting, then await() to
 * poll conditions while the main looper runs.
 */
package com.lanlalin.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanlalin.stubserver.StubApiServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

/**
 * Base of the tests that run the app against the stand-in API server: the server is up, and the
 * app pointed at it, before Robolectric creates the application.
 */
public abstract class ServerBackedTest {
    protected static StubApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubApiServer().start(0);
        // This must be set before Robolectric creates the test's application, which happens after
        // @BeforeClass.
        System.setProperty("skywar.api.host", server.baseUrl());
        server.useAsHttpProxy();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Waits for this test's application to finish its token auth, the last step of the start.
     */
    protected static void awaitStart() throws Exception {
        // Polls the log Robolectric captures for an indieGame_time line beginning with
        // AuthTokenTask register.
        await(() -> ShadowLog.getLogsForTag("indieGame_time").stream()
                .anyMatch(item -> item.msg.startsWith("AuthTokenTask register")));
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // The 10 s limit is real time, not looper time: idle() only runs tasks already due and
        // does not move the looper clock.
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before any idling, so one that already holds returns at once.
        // An exception thrown by the condition propagates unchanged.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The 10 ms pause gives work on other threads time to post its results.
            Thread.sleep(10);
        }
    }
}
