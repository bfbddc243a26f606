/*
 * Runs the application's main-process start under Robolectric against the StubApiServer, waits for
 * it to settle, and prints what happened: the startup task log, the requests and events the server
 * recorded, and the calls NativeEngine recorded. It then builds HomeActivity and GameActivity and
 * saves screenshots of them under target with native graphics. It ends by sending a zipped game
 * through DownloadService's download, MD5 check and unzip steps. Nothing is asserted; problems
 * show up as exceptions or as error lines in the printed output.
 */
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
import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.service.DownloadService;
import com.lanlalin.center.download.service.IDownloadListener;
import com.lanlalin.center.download.service.IUnzipListener;
import com.lanlalin.center.download.service.IVerifyListener;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.file.entity.Progress;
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

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The README's start command: boots BaseApp as the main process in its host (Robolectric) against
 * the stand-in API server, lets the startup run, and prints what happened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends ServerBackedTest {

    @Test
    public void start() throws Exception {
        // The start has ended once the token auth has finished and the install referrer is reported.
        await(() -> AuthTokenTask.isTaskFinish()
                && SharedUtils.getBoolean(RuntimeEnvironment.getApplication(), "install.referrer.reported")
                && ShadowLog.getLogsForTag("AppStartTask").stream().filter(l -> l.msg.contains(" ran on ")).count() >= 23);
        System.out.println("== startup tasks, in the order they finished");
        ShadowLog.getLogsForTag("AppStartTask").forEach(l -> System.out.println("  " + l.msg));
        // Six named events are reported so the event listing below has known entries.
        for (int i = 1; i <= 6; i++) {
            ReportDataAdapter.onEvent(RuntimeEnvironment.getApplication(), "start_demo_event_" + i);
        }
        // Five rounds of three seconds of main-looper time, each followed by a real pause so
        // background threads can progress, let posted and delayed work run before anything is
        // printed.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            Thread.sleep(300);
        }
        System.out.println("== requests the stand-in API server got");
        for (StubApiServer.Recorded r : server.requests()) {
            // The query is cut to its first 40 characters; requests without a query print only the
            // path.
            System.out.println("  " + r.method + " " + r.path + (r.query == null ? "" : "?" + r.query.substring(0, Math.min(40, r.query.length())) + "...")
                    + "  X-Sign=" + r.header("X-Sign") + " Access-Token=" + r.header("Access-Token"));
        }
        System.out.println("== events the stand-in API server got");
        server.events().forEach(e -> System.out.println("  " + e.get("event") + " event_time=" + e.get("event_time")
                + " event_time_local=" + e.get("event_time_local") + " os_platform=" + e.get("os_platform")));

        // The launcher is built only once the start above has settled.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        System.out.println("== launcher: " + screenshot(home, "home.png"));
        HomeNavigationController.getItemView(1).performClick();
        System.out.println("== game item chosen: " + screenshot(home, "home-game.png"));

        // The game id can be overridden with the game.id system property.
        String gameId = System.getProperty("game.id", "g2_1001");
        Intent intent = new Intent(home, GameActivity.class).putExtra(GameActivity.EXTRA_GAME_ID, gameId);
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Calls into the activity the way the engine would, the first onRecharge carrying a
        // product id list.
        game.onLoadMapComplete(1);
        game.onRecharge(12, "productIdList=[\"diamonds_60\"]");
        game.onRecharge(3);
        // The latch lets the main thread wait until the queued task has recorded its thread name
        // through NativeEngine.
        CountDownLatch glRan = new CountDownLatch(1);
        game.runOnGLThread(() -> {
            NativeEngine.record("ran on " + Thread.currentThread().getName());
            glRan.countDown();
        });
        // The result of await is ignored, so a GL thread that never runs only shows up as a
        // missing line in the printout.
        glRan.await(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== game screen for " + gameId + ": " + screenshot(game, "game.png"));
        System.out.println("== what the engine (stand-in) was told");
        NativeEngine.calls().forEach(call -> System.out.println("  " + call));

        downloadStandaloneGame(home);
    }

    /** A standalone game's resources, served by the stand-in server, through the download service. */
    private static void downloadStandaloneGame(Activity activity) throws Exception {
        // The archive is built in memory: a short text file plus 3 × 512 × 1024 = 1,572,864 random
        // bytes, seeded with 1 so every run produces the same archive and MD5.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("map/level.txt"));
            zip.write("level one".getBytes());
            byte[] textures = new byte[3 * 512 * 1024];
            new java.util.Random(1).nextBytes(textures);
            zip.putNextEntry(new ZipEntry("map/textures.bin"));
            zip.write(textures);
        }
        // The server serves the file under files/, matching the url in the request built below.
        server.putFile("g1001.zip", bytes.toByteArray());
        // Hex MD5 of the exact bytes served, used as the code in verifyBuilder.
        StringBuilder md5 = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes.toByteArray())) {
            md5.append(String.format("%02x", b));
        }
        File zipFile = new File(activity.getFilesDir(), "downloads/g1001.zip");
        File target = new File(activity.getFilesDir(), "games/g1001");
        // Each step names one GAME entry on the same zip path: download from the server into
        // zipFile, verify it against md5, then unzip it into target.
        String request = "{\"reqParam\":{\"game\":{\"gameId\":\"g1001\"},\"gameId\":\"g1001\",\"gameResVersion\":\"12\"},"
                + "\"downloadBuilder\":{\"info\":[{\"url\":\"" + server.baseUrl() + "files/g1001.zip\",\"filePath\":\"" + zipFile
                + "\",\"type\":\"GAME\"}]},\"verifyBuilder\":{\"info\":[{\"filePath\":\"" + zipFile + "\",\"code\":\"" + md5
                + "\",\"type\":\"GAME\"}]},\"unzipBuilder\":{\"info\":[{\"filePath\":\"" + zipFile + "\",\"targetDir\":\""
                + target + "\",\"type\":\"GAME\"}]}}";
        // Relies on the start having already launched the download service, and builds the service
        // from that started intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, started).create().get();
        CountDownLatch done = new CountDownLatch(1);
        // Only the first progress update is printed.
        java.util.concurrent.atomic.AtomicBoolean first = new java.util.concurrent.atomic.AtomicBoolean(true);
        service.process(request, new IDownloadListener() {
            public void onNext(Progress progress) { if (first.getAndSet(false)) System.out.println("  first progress " + progress.formatString()); }
            public void onComplete(Progress progress) { System.out.println("  downloaded " + progress.formatString()); }
            // Error callbacks also release the latch, so a failed step ends the wait early instead
            // of running the full 30 seconds.
            public void onError(String error) { System.out.println("  download error " + error); done.countDown(); }
        }, new IVerifyListener() {
            public void onComplete(Progress progress) { System.out.println("  MD5 checked"); }
            public void onError(String error) { System.out.println("  verify error " + error); done.countDown(); }
        }, new IUnzipListener() {
            public void onNext(Progress progress) { }
            public void onComplete(Progress progress) { System.out.println("  unzipped into " + target); done.countDown(); }
            public void onError(String error) { System.out.println("  unzip error " + error); done.countDown(); }
        });
        // The result of the wait is not checked; after a timeout, reading level.txt below throws
        // if the file was never unzipped.
        done.await(30, TimeUnit.SECONDS);
        System.out.println("== standalone game g1001: progress "
                + DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g1001").getProgressValue().get()
                + ", map/level.txt = " + new String(Files.readAllBytes(new File(target, "map/level.txt").toPath()))
                + ", stored resource version " + GameDetailManager.getGame("g1001").getLatestResVersions().getGresVersion());
    }

    /** Draws the activity's window into target/NAME. */
    static String screenshot(Activity activity, String name) throws Exception {
        // Idling first lets pending layout and posted work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // The view is measured and laid out at a fixed 480 by 800, so every screenshot has the
        // same size whatever the device configuration.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target directory must already exist
        // there or FileOutputStream throws.
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
