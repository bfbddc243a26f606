package com.lanlalin.indiegame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.lanlalin.blockmango.GameActivity;
import com.lanlalin.blockmango.NativeEngine;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.aynctasks.AuthTokenTask;
import com.lanlalin.stubserver.StubApiServer;
import com.lanlalin.testing.ServerBackedTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: boots BaseApp as the main process in its host (Robolectric) against
 * the stand-in API server, lets the startup run, and prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerBackedTest {

    @Test
    public void start() throws Exception {
        await(() -> AuthTokenTask.isTaskFinish()
                && ShadowLog.getLogsForTag("AppStartTask").stream().filter(l -> l.msg.contains(" ran on ")).count() >= 23);
        System.out.println("== startup tasks, in the order they finished");
        ShadowLog.getLogsForTag("AppStartTask").forEach(l -> System.out.println("  " + l.msg));
        for (int i = 1; i <= 6; i++) {
            ReportDataAdapter.onEvent(RuntimeEnvironment.getApplication(), "start_demo_event_" + i);
        }
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(300);
        }
        System.out.println("== requests the stand-in API server got");
        for (StubApiServer.Recorded r : server.requests()) {
            System.out.println("  " + r.method + " " + r.path + (r.query == null ? "" : "?" + r.query.substring(0, Math.min(40, r.query.length())) + "...")
                    + "  X-Sign=" + r.header("X-Sign") + " Access-Token=" + r.header("Access-Token"));
        }
        System.out.println("== events the stand-in API server got");
        server.events().forEach(e -> System.out.println("  " + e.get("event") + " event_time=" + e.get("event_time")
                + " event_time_local=" + e.get("event_time_local") + " os_platform=" + e.get("os_platform")));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("== launcher: " + screenshot(home, "home.png"));
        HomeNavigationController.getItemView(1).performClick();
        System.out.println("== game item chosen: " + screenshot(home, "home-game.png"));

        String gameId = System.getProperty("game.id", "g2_1001");
        Intent intent = new Intent(home, GameActivity.class).putExtra(GameActivity.EXTRA_GAME_ID, gameId);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        game.onLoadMapComplete(1);
        game.onRecharge(12, "productIdList=[\"diamonds_60\"]");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== game screen for " + gameId + ": " + screenshot(game, "game.png"));
        System.out.println("== what the engine (stand-in) was told");
        NativeEngine.calls().forEach(call -> System.out.println("  " + call));
    }

    /** Draws the activity's window into target/NAME. */
    static String screenshot(Activity activity, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
