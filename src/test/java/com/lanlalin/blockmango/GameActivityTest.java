/*
 * Robolectric tests of GameActivity, checked against the recorded NativeEngine calls. Setup
 * launches the activity for game g2_1001 with a recording reporter and a billing-broadcast
 * listener. Each test drives the activity's engine-facing methods (recharge, ads, map load, next
 * game, pause) and checks the engine calls, broadcasts, report events and activity results that
 * follow. engine() returns only the calls made after setup, and tests move the from mark forward
 * to isolate later steps.
 */
package com.lanlalin.blockmango;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.testing.RecordingReporter;
import com.lanlalin.testing.ServerBackedTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest extends ServerBackedTest {
    private final RecordingReporter reporter = new RecordingReporter();
    /**
     * Product id of every billing broadcast the activity sends, in order of arrival.
     */
    private final List<String> billed = new CopyOnWriteArrayList<>();
    private ActivityController<GameActivity> controller;
    private GameActivity game;
    /**
     * Size of NativeEngine.calls() once setup is done; engine() starts from this index.
     */
    private int from;

    @Before
    public void open() throws Exception {
        awaitStart();
        ReportDataAdapter.registerReportAdapter(RuntimeEnvironment.getApplication(), reporter);
        // The listener is keyed by the test class, so close can remove it with unRegisterMsg.
        MessageMediator.INSTANCE.registerMsg1(GameActivityTest.class, RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING,
                message -> billed.add(message.getData().getString("ProductId")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("game.id", "g2_1001");
        controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        game = controller.get();
        // Running the queued main-looper work finishes startup before the mark is taken, which
        // keeps startup calls out of engine().
        shadowOf(Looper.getMainLooper()).idle();
        from = NativeEngine.calls().size();
    }

    @After
    public void close() {
        MessageMediator.INSTANCE.unRegisterMsg(GameActivityTest.class);
        // Only an activity that is not yet destroyed is driven through pause, stop and destroy.
        if (!game.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    private List<String> engine() {
        List<String> calls = NativeEngine.calls();
        // A subList view from the mark to the current end; engine() is called again at each check,
        // so calls made later appear.
        return calls.subList(from, calls.size());
    }

    @Test
    public void engineCallbacksBecomeAppBroadcastsAndEngineCalls() throws Exception {
        // Startup calls come before the mark, so they are read from the full list.
        List<String> start = NativeEngine.calls();
        assertTrue(start.contains("updateFiles()"));
        assertTrue(start.contains("startGame()"));
        assertTrue(EchoesGLSurfaceView.getInstance().isAttachedToWindow());
        assertFalse(hasLoadingView());
        // The surface has its renderer: work for the GL thread runs there.
        CountDownLatch ran = new CountDownLatch(1);
        game.runOnGLThread(ran::countDown);
        assertTrue(ran.await(5, TimeUnit.SECONDS));

        // Only the first id of productIdList, p1, is billed; the engine is expected to get result
        // -1 with code=402 and action 26 with status 0.
        game.onRecharge(12, "a=1&productIdList=[\"p1\",\"p2\"]");
        assertEquals(List.of("p1"), billed);
        assertTrue(engine().contains("onRechargeResult(12, -1, p1, code=402)"));
        assertTrue(engine().contains("onGameActionTrigger(26, {\"productId\":\"p1\",\"status\":0})"));

        game.onWatchAd(1, "x", "ad1");
        // The watch-ad answer arrives later, so the test polls until result 2 appears.
        await(() -> engine().contains("onWatchAdResult(1, x, 2)"));

        game.onLoadMapComplete(1);
        assertTrue(reporter.events.contains("success_to_enter_game_page:g2_1001"));
        assertTrue(reporter.events.contains("new_show_game_page"));
        // The game id g2_1001 is expected as 1001 in the MtpSdk log line, next to the current user
        // id.
        String mtpUser = "user " + com.lanlalin.common.base.app.BaseApplication.getApp().getCurUserId() + " in game 1001";
        await(() -> ShadowLog.getLogsForTag("MtpSdk").stream().anyMatch(log -> log.msg.equals(mtpUser)));
        List<String> calls = engine();
        // Map load ends with action 5 followed by action 10 as the last two engine calls.
        assertEquals("onGameActionTrigger(10)", calls.get(calls.size() - 1));
        assertEquals("onGameActionTrigger(5)", calls.get(calls.size() - 2));

        game.onNextGame();
        assertTrue(game.isFinishing());
        // Next game finishes the activity with result 10001 and both extras true, and also closes
        // FMOD and leaves the voice room.
        assertEquals(10001, shadowOf(game).getResultCode());
        Intent result = shadowOf(game).getResultIntent();
        assertTrue(result.getBooleanExtra("isNextGame", false));
        assertTrue(result.getBooleanExtra("isExitNormal", false));
        assertTrue(engine().contains("FMOD.close()"));
        assertTrue(engine().contains("leaveVoiceRoom()"));
    }

    private boolean hasLoadingView() {
        return hasProgressBar(game.getWindow().getDecorView());
    }

    /**
     * Depth-first search of the view tree: true at the first ProgressBar found, false for a leaf
     * of any other type.
     */
    private static boolean hasProgressBar(android.view.View view) {
        if (view instanceof ProgressBar) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasProgressBar(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void rechargeIsThrottledAndTakesTheFirstProductId() throws Exception {
        // The list may hold spaces around its items; q1 is still taken as the first id.
        game.onRecharge(12, "productIdList=[ \"q1\",\"q2\" ]&b=2");
        // A second call right after the first is dropped by the throttle, so q3 is never billed.
        game.onRecharge(12, "productIdList=[\"q3\"]");
        assertEquals(List.of("q1"), billed);
        // 1.6 s is past the throttle window, so the next call goes through.
        Thread.sleep(1600);
        // With no productIdList the product id is the empty string, and it is still billed.
        game.onRecharge(12, "a=1&b=2");
        assertEquals(List.of("q1", ""), billed);
        // The one-argument entry has a throttle of its own; the super player is answered unpaid.
        game.onRecharge(3);
        assertTrue(engine().contains("onRechargeResult(3, 0, game.bedwar.super.player)"));
        // q4 follows the empty-id call within the window, so it is dropped.
        game.onRecharge(12, "productIdList=[\"q4\"]");
        assertEquals(List.of("q1", ""), billed);
    }

    /**
     * Sends a billing-result broadcast for product p9 that carries the given params string.
     */
    private static void billingResult(String params) {
        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putString("ProductId", "p9");
        data.putString("RechargeParams", params);
        message.setData(data);
        MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT, message);
    }

    @Test
    public void billingResultsReachTheEngineByTheirCodes() {
        // Each result is checked right after sending, which relies on the mediator delivering
        // synchronously; from moves after each result so engine() holds only that result's calls.
        billingResult("code=202");
        // code=202 gives result 1 with no action; code=204 gives only action 26 with status 1;
        // code=301 gives result -1 plus action 26 with status 0.
        assertEquals(List.of("onRechargeResult(12, 1, p9, code=202)"), engine());
        from = NativeEngine.calls().size();
        billingResult("code=204");
        assertEquals(List.of("onGameActionTrigger(26, {\"productId\":\"p9\",\"status\":1})"), engine());
        from = NativeEngine.calls().size();
        billingResult("code=301");
        assertEquals(List.of("onRechargeResult(12, -1, p9, code=301)",
                "onGameActionTrigger(26, {\"productId\":\"p9\",\"status\":0})"), engine());
        from = NativeEngine.calls().size();
        // Null params and code=201 both leave the engine untouched.
        billingResult(null);
        billingResult("code=201");
        assertTrue(engine().isEmpty());
    }

    @Test
    public void aPlainPauseFinishesAfterTwoMinutesUnlessResumed() {
        // A plain pause that lasts 119 s does not finish the game; resuming stops the timer, so
        // 180 s in the resumed state pass without finishing too.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertFalse(game.isFinishing());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertFalse(game.isFinishing());

        // A pause after onWatchAd(2) is not timed, even for 180 s. The exemption covers only that
        // pause: after a resume, the next plain pause finishes the game at 120 s with result
        // 10001.
        game.onWatchAd(2);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(180));
        assertFalse(game.isFinishing());
        controller.resume();

        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        assertTrue(game.isFinishing());
        assertEquals(10001, shadowOf(game).getResultCode());
    }
}
