/*
 * Runs the home screen. onCreate builds or restores the four page fragments, fills the bottom bar
 * with navigation items and registers the activity as the navigation listener. onPostCreate picks
 * item 0. From then on each choice arrives in onCheck, which shows the matching page and hides the
 * rest in one transaction. The pages map, keyed by item index, is shared by these steps and holds
 * the fragment instances the fragment manager really has.
 */
package com.lanlalin.indiegame;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanlalin.center.view.widget.homenavigation.HomeNavigationController;
import com.lanlalin.center.view.widget.homenavigation.INavigationListener;
import com.lanlalin.indiegame.skywar.R;
import com.lanlalin.indiegame.view.fragment.main.MainFragment;
import com.lanlalin.indiegame.view.fragment.propaganda.PropagandaFragment;
import com.lanlalin.indiegame.view.fragment.start.StartFragment;
import com.lanlalin.indiegame.view.fragment.start.StartGameFragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The launcher: the four home pages over the bottom bar; choosing an item shows its page and
 * hides the others. Items: 0 home (MainFragment), 1 game (StartGameFragment), 3 community
 * (PropagandaFragment), 4 more (StartFragment).
 */
public class HomeActivity extends AppCompatActivity implements INavigationListener {
    /**
     * LinkedHashMap keeps the order 0, 1, 3, 4, so pages are added and toggled in that order;
     * there is no page for index 2.
     */
    private final Map<Integer, Fragment> pages = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Fresh fragments are made on every create; on a recreated activity the loop below swaps
        // in the restored ones, and these new ones are dropped.
        pages.put(0, new MainFragment());
        pages.put(1, new StartGameFragment());
        pages.put(3, new PropagandaFragment());
        pages.put(4, new StartFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Tags are page followed by the index, such as page3, so each index finds its own
        // fragment. Calling setValue through the entry changes the map during the loop, which
        // LinkedHashMap allows.
        for (Map.Entry<Integer, Fragment> page : pages.entrySet()) {
            // A recreated launcher gets its pages back from the fragment manager.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("page" + page.getKey());
            if (restored != null) {
                page.setValue(restored);
            } else {
                transaction.add(R.id.home_pages, page.getValue(), "page" + page.getKey());
            }
        }
        // commitNow adds the pages before onCreate goes on, so onCheck can show and hide them
        // without waiting for a pending transaction.
        transaction.commitNow();

        // Item 0 is home, which matches page 0.
        HomeNavigationController.setDefaultItem(0);
        ViewGroup bar = findViewById(R.id.home_bottom_bar);
        bar.addView(HomeNavigationController.createHomeItem(this));
        bar.addView(HomeNavigationController.createGameItem(this));
        bar.addView(HomeNavigationController.createCommunityItem(this));
        bar.addView(HomeNavigationController.createMoreItem(this));
        // Once registered, every choice, including the one made in onPostCreate, reaches onCheck.
        HomeNavigationController.addNavigationListener(this);
        HomeNavigationController.initBottomGameRedPoint(this);
    }

    /**
     * The pages' views exist from onStart on; only then may the others be hidden.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        HomeNavigationController.chooseItemWithTab(0, null);
    }

    @Override
    public void onCheck(int index, String tabName) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Map.Entry<Integer, Fragment> page : pages.entrySet()) {
            // getKey gives an Integer, which is unboxed for comparison with the int, so values are
            // compared; an index with no page, such as 2, hides every page.
            if (page.getKey() == index) {
                transaction.show(page.getValue());
            } else {
                transaction.hide(page.getValue());
            }
        }
        // commitNow applies the change at once, so the right page is shown before the next choice
        // arrives.
        transaction.commitNow();
    }

    @Override
    public void onLastItem(int lastIndex) {
        // The pages keep their state when hidden, so the previous item needs nothing.
    }
}
