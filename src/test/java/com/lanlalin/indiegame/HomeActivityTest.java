/*
 * Exercises HomeActivity under Robolectric: its four page fragments tagged page0, page1, page3 and
 * page4, the bottom navigation driven by HomeNavigationController, and the game broadcasts it
 * handles through MessageMediator. Before each test, start waits for the app's startup and its
 * AppInfoCenter config, then registers a new RecordingReporter so reported events can be checked.
 * The red-point test reloads config from the StubApiServer, waits for the BROADCAST_SHOW_RED_POINT
 * broadcast after each load, and then reads the visibility of the game item's red point.
 */
package com.lanlalin.indiegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.skywar.R;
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

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServerBackedTest {
    private final RecordingReporter reporter = new RecordingReporter();

    @Before
    public void start() throws Exception {
        awaitStart();
        // Waits for the startup's config load as well, so that load cannot land in the middle of a
        // test.
        await(() -> AppInfoCenter.newInstance().isLoaded());
        ReportDataAdapter.registerReportAdapter(RuntimeEnvironment.getApplication(), reporter);
    }

    private static boolean shown(HomeActivity activity, int index) {
        // A page counts as shown only when its fragment exists and is not hidden, because pages
        // are switched by hiding them, not by removing them.
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("page" + index);
        return page != null && !page.isHidden();
    }

    private static void showAppPage(int type) {
        Message message = Message.obtain();
        Bundle data = new Bundle();
        // The activity reads the page type under this key; the test below shows which type selects
        // which page.
        data.putInt("show.app.page.type", type);
        message.setData(data);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_APP_PAGE, message);
    }

    @Test
    public void theLauncherSwitchesPagesAndHandlesGameBroadcasts() throws Exception {
        // setup runs the activity from create through resume, so the first page and the entry
        // events are already present.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        assertTrue(shown(activity, 0));
        assertTrue(reporter.events.contains("enter_homepage"));
        assertTrue(reporter.events.contains("enter_blockmango_page"));
        assertTrue(reporter.events.contains("enter_sandbox_page"));
        assertTrue(reporter.events.contains("ig_start_page_start"));

        // The Home page follows the name too, when the account arrives with 0 diamonds.
        AccountCenter.Info account = new AccountCenter.Info();
        account.userId = AccountCenter.newInstance().userId.get();
        account.nickName = "Nova";
        // The new info reuses the current user id, so update treats it as the same account.
        AccountCenter.newInstance().update(account, activity);
        TextView text = activity.findViewById(R.id.main_account);
        // The name reaches the view asynchronously, so the test polls until the text starts with
        // it.
        await(() -> text.getText().toString().startsWith("Nova"));

        // Index 2 is never used, since the pages sit at 0, 1, 3 and 4; each click must show
        // exactly its own page and hide the other three.
        for (int index : new int[]{1, 3, 4, 0}) {
            HomeNavigationController.getItemView(index).performClick();
            for (int other : new int[]{0, 1, 3, 4}) {
                assertEquals(index + "/" + other, index == other, shown(activity, other));
            }
            assertEquals(index, HomeNavigationController.getCurrentItem());
        }

        // These broadcasts are reported at once, and for a top-up the product id is appended after
        // a colon.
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

        // App page types map to pages: 6 to page 3, 2 to page 1, and both 7 and 5 to page 4.
        showAppPage(6);
        assertTrue(shown(activity, 3));
        showAppPage(2);
        assertTrue(shown(activity, 1));
        showAppPage(7);
        assertTrue(shown(activity, 4));
        showAppPage(5);
        assertTrue(shown(activity, 4));

        // A recreated launcher takes its four pages back and shows one.
        controller.recreate();
        activity = controller.get();
        assertEquals(4, activity.getSupportFragmentManager().getFragments().size());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream().filter(p -> !p.isHidden()).count());

        // Once the activity is destroyed it no longer answers broadcasts: no event is reported and
        // the navigation's current item reads 0.
        controller.pause().stop().destroy();
        reporter.events.clear();
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.ENTER_RECHARGE_PAGE_GAME);
        showAppPage(6);
        assertFalse(reporter.events.contains("enter_recharge_page_game"));
        assertEquals(0, HomeNavigationController.getCurrentItem());
    }

    /**
     * Counts BROADCAST_SHOW_RED_POINT broadcasts; loadConfig waits for this count to rise.
     */
    private final AtomicInteger redPointBroadcasts = new AtomicInteger();

    /** Serves the config and has the app load it; the launcher hears of it by the red-point broadcast. */
    private void loadConfig(String json) throws Exception {
        // The count is read before the load, so a broadcast from an earlier load cannot satisfy
        // this wait.
        int before = redPointBroadcasts.get();
        server.setConfig(AppInfoCenter.CONFIG_PATH, json);
        AppInfoCenter.newInstance().load();
        await(() -> redPointBroadcasts.get() > before);
    }

    private static int gamePoint() {
        // Returns the visibility constant of the game item's normal red point, either View.VISIBLE
        // or View.GONE in these checks.
        return HomeNavigationController.getItemView(1).getNormalRedPoint();
    }

    @Test
    public void theGameRedPointShowsAfterItsStartUntilClicked() throws Exception {
        // Registered under the test class, so each loadConfig can wait for the broadcast that
        // follows a config load.
        MessageMediator.INSTANCE.registerMsg0(HomeActivityTest.class, GameBroadcastType.BROADCAST_SHOW_RED_POINT,
                redPointBroadcasts::incrementAndGet);
        // The launcher opens before a config with the game point has arrived.
        loadConfig("{}");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals(View.GONE, gamePoint());

        // Shown once its start is past, until clicked.
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-01-01 00:00:00\"}}");
        assertEquals(View.VISIBLE, gamePoint());
        HomeNavigationController.getItemView(1).performClick();
        // A click hides the point, and reloading the same start time keeps it hidden, so the start
        // time that was clicked is remembered.
        assertEquals(View.GONE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-01-01 00:00:00\"}}");
        assertEquals(View.GONE, gamePoint());

        // A new start time shows it again; a future one or switched off does not.
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-02-01 00:00:00\"}}");
        // A start time newer than the clicked one shows the point again.
        assertEquals(View.VISIBLE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2099-01-01 00:00:00\"}}");
        // A start time still in the future hides the point.
        assertEquals(View.GONE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"2026-03-01 00:00:00\"}}");
        assertEquals(View.VISIBLE, gamePoint());
        // An unreadable start time leaves the point as it is.
        loadConfig("{\"gameRedPoint\":{\"show\":true,\"startTime\":\"soon\"}}");
        // An unparsable start time leaves a visible point visible, while show set to false hides
        // it.
        assertEquals(View.VISIBLE, gamePoint());
        loadConfig("{\"gameRedPoint\":{\"show\":false,\"startTime\":\"2026-03-01 00:00:00\"}}");
        assertEquals(View.GONE, gamePoint());
    }
}
