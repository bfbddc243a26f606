package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.testing.RecordingReporter;
import com.lanlalin.testing.ServerBackedTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServerBackedTest {
    private final RecordingReporter reporter = new RecordingReporter();

    @Before
    public void start() throws Exception {
        awaitStart();
        await(() -> AppInfoCenter.newInstance().isLoaded());
        ReportDataAdapter.registerReportAdapter(RuntimeEnvironment.getApplication(), reporter);
    }

    private static boolean shown(HomeActivity activity, int index) {
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("page" + index);
        return page != null && !page.isHidden();
    }

    private static void showAppPage(int type) {
        Message message = Message.obtain();
        Bundle data = new Bundle();
        data.putInt("show.app.page.type", type);
        message.setData(data);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_APP_PAGE, message);
    }

    @Test
    public void theLauncherSwitchesPagesAndHandlesGameBroadcasts() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        assertTrue(shown(activity, 0));
        assertTrue(reporter.events.contains("enter_homepage"));
        assertTrue(reporter.events.contains("enter_blockmango_page"));
        assertTrue(reporter.events.contains("enter_sandbox_page"));
        assertTrue(reporter.events.contains("ig_start_page_start"));

        for (int index : new int[]{1, 3, 4, 0}) {
            HomeNavigationController.getItemView(index).performClick();
            for (int other : new int[]{0, 1, 3, 4}) {
                assertEquals(index + "/" + other, index == other, shown(activity, other));
            }
            assertEquals(index, HomeNavigationController.getCurrentItem());
        }

        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.ENTER_RECHARGE_PAGE_GAME);
        assertTrue(reporter.events.contains("enter_recharge_page_game"));
        Message topUp = Message.obtain();
        Bundle product = new Bundle();
        product.putString("ProductId", "diamonds_60");
        topUp.setData(product);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.TOP_UP_DIAMONDS_GAME, topUp);
        assertTrue(reporter.events.contains("top_up_diamonds_game:diamonds_60"));

        // A purchase refreshes the money: the account is fetched again.
        long fetches = server.requests().stream().filter(r -> r.path.equals(AccountCenter.INFO_PATH)).count();
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_BUY_ACTION_SUCCESS);
        await(() -> server.requests().stream().filter(r -> r.path.equals(AccountCenter.INFO_PATH)).count() > fetches);

        showAppPage(6);
        assertTrue(shown(activity, 3));
        showAppPage(2);
        assertTrue(shown(activity, 1));
        showAppPage(7);
        assertTrue(shown(activity, 4));
        showAppPage(5);
        assertTrue(shown(activity, 4));

        controller.pause().stop().destroy();
        reporter.events.clear();
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.ENTER_RECHARGE_PAGE_GAME);
        showAppPage(6);
        assertFalse(reporter.events.contains("enter_recharge_page_game"));
        assertEquals(4, HomeNavigationController.getCurrentItem());
    }

    private static void loadConfig(String json) throws Exception {
        server.setConfig(AppInfoCenter.CONFIG_PATH, json);
        AppInfoCenter.newInstance().load();
        await(() -> json.contains(AppInfoCenter.newInstance().getAppConfig().getGameRedPoint().getStartTime()));
    }

    private static int gamePoint() {
        return HomeNavigationController.getItemView(1).getNormalRedPoint();
    }

    @Test
    public void theGameRedPointShowsAfterItsStartUntilClicked() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The start's config: shown, start time past.
        assertEquals(View.VISIBLE, gamePoint());
        HomeNavigationController.getItemView(1).performClick();
        assertEquals(View.GONE, gamePoint());
        new com.tradplus.ads.ih5().a(activity);
        assertEquals(View.GONE, gamePoint());

        // A new start time shows it again; a future one or switched off does not.
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-02-01 00:00:00\"}}");
        HomeNavigationController.initBottomGameRedPoint(activity);
        assertEquals(View.VISIBLE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2099-01-01 00:00:00\"}}");
        HomeNavigationController.initBottomGameRedPoint(activity);
        assertEquals(View.GONE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-03-01 00:00:00\"}}");
        HomeNavigationController.initBottomGameRedPoint(activity);
        assertEquals(View.VISIBLE, gamePoint());
        // An unreadable start time leaves the point as it is.
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"soon\"}}");
        HomeNavigationController.initBottomGameRedPoint(activity);
        assertEquals(View.VISIBLE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":false,\"startTime\":\"2026-03-01 00:00:00\"}}");
        HomeNavigationController.initBottomGameRedPoint(activity);
        assertEquals(View.GONE, gamePoint());
    }
}
