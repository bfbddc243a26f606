/*
 * Checks which startup tasks BaseApp runs in each process by reading the "AppStartTask" log tag,
 * where every finished task writes a line containing " ran on " and its thread name. ranSince cuts
 * the log from a given index, name takes the task name off a line, and assertRan checks the set,
 * the count, the thread and the dependency order by instantiating each task class. The main
 * process is the one the test runner starts. The game and :ipc processes are simulated by changing
 * the process name and starting new BaseApp instances, so each log index must be taken before its
 * start.
 */
package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;

import com.lanlalin.blockmango.NativeEngine;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;

import com.lanlalin.indiegame.aynctasks.AuthTokenTask;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.testing.RecordingReporter;
import com.lanlalin.testing.ServerBackedTest;
import com.tradplus.ads.AppStartTask;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BaseAppTest extends ServerBackedTest {
    /** Every event reported from before the first application starts. */
    private static final RecordingReporter reporter = new RecordingReporter();
    /**
     * Tasks expected in every process; their order here does not matter, because assertRan
     * compares them as a set plus a count.
     */
    private static final List<String> COMMON = Arrays.asList("InitBlacklistConfigTask", "InitMMKVTask",
            "InitServerTimeTask", "InitBlockCanaryTask", "InitMetaDataTask", "MessageTask", "InitUnimportantTask",
            "InitLoggerToolTask", "SetupAccountManagerTask", "InitAccountCenterTask", "InitARouterModuleTask",
            "InitDownloadServerTask", "InitEngineEnvTask", "InitChannelManagerTask", "InitEventWithActivityLifecycleTask");
    private static final List<String> MAIN = Arrays.asList("AuthTokenTask", "MainProcessMetaDataTask",
            "LoadTestConfigTask", "EventReportTask", "ReadGameResVersionTask", "ResetGameResVersionTask",
            "AppStatusTask", "InitCommonMsgEventTask");
    private static final List<String> GAME = Arrays.asList("GameProcessLogger", "GamePreInitTask");

    /** The startup tasks that ran since log line from, in the order they finished. */
    private static List<String> ranSince(int from) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AppStartTask");
        List<String> ran = new ArrayList<>();
        for (ShadowLog.LogItem item : logs.subList(from, logs.size())) {
            // Only completion lines count; any other lines under the same tag are skipped.
            if (item.msg.contains(" ran on ")) {
                ran.add(item.msg);
            }
        }
        return ran;
    }

    private static String name(String line) {
        // Everything before " ran on " is the task's simple class name; ranSince only returns
        // lines that contain the marker, so indexOf never gives -1 here.
        return line.substring(0, line.indexOf(" ran on "));
    }

    /** Every expected task ran once, after the queued tasks it names, on the thread it asks for. */
    private static void assertRan(List<String> ran, List<String> expected) throws Exception {
        List<String> names = new ArrayList<>();
        for (String line : ran) {
            names.add(name(line));
        }
        // The set comparison catches missing or unexpected tasks, and the size comparison catches
        // a task that ran twice.
        assertEquals(new HashSet<>(expected), new HashSet<>(names));
        assertEquals(expected.size(), names.size());
        String mainThread = Looper.getMainLooper().getThread().getName();
        for (String line : ran) {
            // Each name must be a class in the aynctasks package with a no-argument constructor;
            // the new instance is only used to ask for its thread choice and dependencies.
            AppStartTask task = (AppStartTask) Class.forName("com.lanlalin.indiegame.aynctasks." + name(line)).getDeclaredConstructor().newInstance();
            // A task that asks for the main thread must have logged the main looper's thread name,
            // and any other task must not have.
            assertEquals(line, task.isRunOnMainThread(), line.endsWith(" on " + mainThread));
            if (task.getDependsTaskList() != null) {
                for (Class<? extends AppStartTask> depend : task.getDependsTaskList()) {
                    // Dependencies are matched by simple class name against the finish order, and
                    // each one must have finished strictly before the task that names it.
                    int at = names.indexOf(depend.getSimpleName());
                    assertTrue(line + " after " + depend.getSimpleName(), at < names.indexOf(name(line)));
                }
            }
        }
    }

    @BeforeClass
    public static void recordEvents() {
        // Registered with a null context, once for the whole class.
        ReportDataAdapter.registerReportAdapter(null, reporter);
    }

    @Test
    public void mainProcessRunsTheAuthMainAndCommonTasks() throws Exception {
        List<String> expected = new ArrayList<>(MAIN);
        expected.addAll(COMMON);
        // The log count can be reached before the token auth completes, so both are awaited before
        // checking.
        await(() -> ranSince(0).size() >= expected.size() && AuthTokenTask.isTaskFinish());
        assertRan(ranSince(0), expected);
        // Once both the config and the token auth are done, the finish is reported and the
        // install referrer is started.
        await(() -> reporter.events.contains("auth_token_task_finish") && reporter.events.contains("install_referrer:unknown"));
    }

    @Test
    public void gameProcessRunsTheGameAndCommonTasksAndRongProcessNone() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // Lets the main process's own startup finish first, so its lines are not counted as the
        // game process's.
        await(() -> ranSince(0).size() >= MAIN.size() + COMMON.size());

        // The log size is taken before the game start, so ranSince(from) only sees lines written
        // after it.
        int from = ShadowLog.getLogsForTag("AppStartTask").size();
        ShadowApplication.setProcessName(packageName + ":game");
        BaseApp game = new BaseApp();
        // attachBaseContext is called before onCreate, as the framework does; the process name set
        // above is what sends this instance down the game path.
        game.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        game.onCreate();
        List<String> expected = new ArrayList<>(GAME);
        expected.addAll(COMMON);
        await(() -> ranSince(from).size() >= expected.size());
        assertRan(ranSince(from), expected);

        // The game process prepares the engine on the pre-init broadcast, loading it once.
        Message preInit = Message.obtain();
        preInit.getData().putInt("engineType", 1);
        preInit.getData().putInt("isUgcGame", 1);
        preInit.getData().putString("gameType", "g2_1001");
        preInit.getData().putString("mapId", "m7");
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_PRE_INIT, preInit);
        // The same broadcast is sent twice, yet the library load and preInit must each happen only
        // once.
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_PRE_INIT, preInit);
        await(() -> NativeEngine.calls().contains("preInit(2, g2_1001, , , m7, false)"));
        // The pause gives a duplicate preInit time to show up before the calls are counted.
        Thread.sleep(200);
        List<String> engine = NativeEngine.calls();
        assertEquals(1, engine.stream().filter(call -> call.equals("loadLibrary(engine2)")).count());
        assertEquals(1, engine.stream().filter(call -> call.startsWith("preInit(")).count());
        // The library must be loaded before preInit is called.
        assertTrue(engine.indexOf("loadLibrary(engine2)") < engine.indexOf("preInit(2, g2_1001, , , m7, false)"));

        int fromRong = ShadowLog.getLogsForTag("AppStartTask").size();
        // A process named :ipc gets no startup tasks at all.
        ShadowApplication.setProcessName(packageName + ":ipc");
        BaseApp rong = new BaseApp();
        rong.attachBaseContext(RuntimeEnvironment.getApplication().getBaseContext());
        rong.onCreate();
        Thread.sleep(200);
        // Sleeping and then draining the main looper lets any posted task run first, so an empty
        // list means no task started, not just that none had finished yet.
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ranSince(fromRong).isEmpty());
    }
}
