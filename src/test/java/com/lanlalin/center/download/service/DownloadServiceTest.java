/*
 * Exercises DownloadService end to end against the test server. Each request is a JSON plan of
 * download, md5-verify and unzip steps for one game. process runs it with listeners that record
 * each outcome and each progress percent. The tests then check files on disk, DownloadInfoCenter
 * progress state, report events and, through the server's request log, how many times each zip was
 * fetched.
 */
package com.lanlalin.center.download.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lanlalin.center.download.entity.DownloadInfoCenter;
import com.lanlalin.center.download.entity.GameProgressInfo;
import com.lanlalin.center.router.manager.GameDetailManager;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.file.entity.Progress;
import com.lanlalin.testing.RecordingReporter;
import com.lanlalin.testing.ServerBackedTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest extends ServerBackedTest {
    private final RecordingReporter reporter = new RecordingReporter();
    private final List<String> told = new CopyOnWriteArrayList<>();
    private final List<Long> percents = new CopyOnWriteArrayList<>();
    private DownloadService service;
    private Application app;

    @Before
    public void startService() throws Exception {
        awaitStart();
        app = RuntimeEnvironment.getApplication();
        ReportDataAdapter.registerReportAdapter(app, reporter);
        // App startup is expected to have started DownloadService; the test builds the service
        // from that same intent.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
        service = Robolectric.buildService(DownloadService.class, started).create().get();
    }

    /**
     * Builds a zip of two small entries plus a noise entry; the fixed seed 7 makes the bytes, and
     * so the md5, identical on every run.
     */
    private static byte[] zip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("map/level.txt"));
            zip.write("level one".getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("game.json"));
            zip.write("{\"name\":\"sky\"}".getBytes(StandardCharsets.UTF_8));
            // Random bytes do not shrink: the zip spans several reads.
            byte[] noise = new byte[512 * 1024];
            new Random(7).nextBytes(noise);
            zip.putNextEntry(new ZipEntry("noise.bin"));
            zip.write(noise);
        }
        return bytes.toByteArray();
    }

    /**
     * Lowercase hex of the MD5 digest, two digits per byte; for example, byte 0x0a becomes "0a".
     */
    private static String md5(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    /**
     * Builds the plan: one GAME file from the server to downloads/<id>.zip, checked against md5,
     * then unzipped into games/<id>, with gameResVersion "12". Without a file the download list is
     * empty, while the verify and unzip steps stay; the file's size is given as 0.
     */
    private String request(String gameId, String md5, boolean withFile) {
        String zipPath = new File(app.getFilesDir(), "downloads/" + gameId + ".zip").getPath();
        String target = new File(app.getFilesDir(), "games/" + gameId).getPath();
        String files = withFile ? "{\"url\":\"" + server.baseUrl() + "files/" + gameId + ".zip\",\"filePath\":\"" + zipPath
                + "\",\"size\":0,\"type\":\"GAME\"}" : "";
        return "{\"reqParam\":{\"game\":{\"gameId\":\"" + gameId + "\",\"isNewEngine\":1},\"gameId\":\"" + gameId
                + "\",\"gameResVersion\":\"12\"},\"silent\":false,"
                + "\"downloadBuilder\":{\"info\":[" + files + "]},"
                + "\"verifyBuilder\":{\"info\":[{\"filePath\":\"" + zipPath + "\",\"code\":\"" + md5 + "\",\"type\":\"GAME\"}]},"
                + "\"unzipBuilder\":{\"info\":[{\"filePath\":\"" + zipPath + "\",\"targetDir\":\"" + target + "\",\"type\":\"GAME\"}]}}";
    }

    private void process(String json) throws Exception {
        service.process(json, new IDownloadListener() {
            // Integer percent of the running size over the total; for example, 300000 of 600000
            // bytes gives 50.
            public void onNext(Progress progress) { percents.add(progress.getDownloadSize() * 100 / progress.getTotalSize()); }
            public void onComplete(Progress progress) { told.add("download complete"); }
            public void onError(String error) { told.add("download error " + error); }
        }, new IVerifyListener() {
            public void onComplete(Progress progress) { told.add("verify complete"); }
            public void onError(String error) { told.add("verify error"); }
        }, new IUnzipListener() {
            public void onNext(Progress progress) { }
            public void onComplete(Progress progress) { told.add("unzip complete"); }
            public void onError(String error) { told.add("unzip error " + error); }
        });
    }

    /**
     * Counts the server requests for this game's zip path, one per download attempt.
     */
    private static long fetches(String gameId) {
        return server.requests().stream().filter(r -> r.path.equals("/files/" + gameId + ".zip")).count();
    }

    @Test
    public void aServedZipIsDownloadedVerifiedAndUnzipped() throws Exception {
        byte[] zip = zip();
        server.putFile("g1001.zip", zip);
        process(request("g1001", md5(zip), true));
        // The steps complete off the test thread, so the test polls for the last one.
        await(() -> told.contains("unzip complete"));

        File target = new File(app.getFilesDir(), "games/g1001");
        assertEquals("level one", new String(Files.readAllBytes(new File(target, "map/level.txt").toPath()), StandardCharsets.UTF_8));
        assertTrue(new File(target, "game.json").exists());
        GameProgressInfo progress = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g1001");
        // Progress reaches 100 and the game is flagged finished in both the per-game map and the
        // total map.
        assertEquals(100, progress.getProgressValue().get());
        // The request gives no size: the progress is of the served length, below 100 until the end.
        assertTrue(percents.toString(), percents.get(0) < 100);
        assertEquals(100L, (long) percents.get(percents.size() - 1));
        assertTrue(progress.getIsFinish().get());
        assertTrue(DownloadInfoCenter.getInstance().getTotalGameProgressInfoMap().get("g1001").getIsFinish().get());
        for (String event : new String[]{"download_game_start", "alone_game_download_game_start", "download_game_success",
                "check_md5_success", "unzip_game_success", "cdn_download_alone_time"}) {
            assertTrue(event, reporter.events.contains(event));
        }
        // The "12" from reqParam ends up as the game's gres version.
        assertEquals(12L, GameDetailManager.getGame("g1001").getLatestResVersions().getGresVersion());
        // Each listener fires once, in step order.
        assertEquals(List.of("download complete", "verify complete", "unzip complete"), told);
    }

    @Test
    public void failuresUseTheSharedBudgetOfThreeRetries() throws Exception {
        byte[] zip = zip();
        server.putFile("g2001.zip", zip);
        // A wrong md5 fails verification every time: one fetch plus three retries gives 4, after
        // which the zip is removed and the game is flagged in error.
        process(request("g2001", "0123456789abcdef0123456789abcdef", true));
        await(() -> told.contains("verify error"));
        assertEquals(4, fetches("g2001"));
        assertTrue(reporter.events.contains("check_md5_error"));
        assertFalse(new File(app.getFilesDir(), "downloads/g2001.zip").exists());
        assertTrue(DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g2001").getIsError().get());

        // A server error is retried (here twice) and the download then goes through.
        server.putFile("g2002.zip", zip);
        // Two 503 answers and then success make 3 fetches, and the download still runs on through
        // unzip.
        server.failNext("/files/g2002.zip", 503, 0);
        server.failNext("/files/g2002.zip", 503, 0);
        told.clear();
        process(request("g2002", md5(zip), true));
        await(() -> told.contains("unzip complete"));
        assertEquals(3, fetches("g2002"));

        // A missing file is not retried: reported, and the caller told.
        told.clear();
        // No file was put for g2003, so its single fetch fails and is not retried.
        process(request("g2003", md5(zip), true));
        await(() -> told.stream().anyMatch(t -> t.startsWith("download error")));
        assertEquals(1, fetches("g2003"));
        assertTrue(reporter.events.contains("alone_game_download_game_error"));
    }

    @Test
    public void aRequestWithAMergeZipStepAndNoUnzipStepIsDownloadedAndVerified() throws Exception {
        byte[] zip = zip();
        server.putFile("g4001.zip", zip);
        // Renaming the unzip step key to mergeZipBuilder: the unzip listener still reports
        // complete, but no games folder is created.
        process(request("g4001", md5(zip), true).replace("\"unzipBuilder\"", "\"mergeZipBuilder\""));
        await(() -> told.contains("unzip complete"));
        assertEquals(List.of("download complete", "verify complete", "unzip complete"), told);
        assertFalse(new File(app.getFilesDir(), "games/g4001").exists());
    }

    @Test
    public void aRequestWithNothingToDownloadIsFinishedAtOnce() throws Exception {
        // With no file and an empty md5 the service finishes inside process itself: the state is
        // read at once with no await, and no listener is called.
        process(request("g3001", "", false));
        GameProgressInfo progress = DownloadInfoCenter.getInstance().getGameProgressInfoMap().get("g3001");
        assertTrue(progress.getIsFinish().get());
        assertEquals(100, progress.getProgressValue().get());
        assertFalse(progress.getIsDownload().get());
        assertTrue(told.isEmpty());
    }
}
