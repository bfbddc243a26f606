/*
 * Test activity that shows EnterOldPasswordFragment as page 10 and records each NavInfo the
 * fragment forwards, instead of navigating.
 */
package com.lanlalin.login;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.lanlalin.login.entity.NavInfo;
import com.lanlalin.login.view.fragment.safety.setpassword.EnterOldPasswordFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * The README's example host of a login page: shows EnterOldPasswordFragment (page 10) and keeps
 * the pages it is forwarded to.
 */
public class LoginHostExample extends FragmentActivity {
    public final List<NavInfo> forwarded = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before the fragment is added, so any forward from the fragment
        // lands in forwarded. It is a Kotlin function type, hence the Unit return.
        NavInfo.setNavigator(next -> {
            forwarded.add(next);
            return Unit.INSTANCE;
        });
        FrameLayout frame = new FrameLayout(this);
        // The container needs an id for the transaction to add the fragment into.
        frame.setId(View.generateViewId());
        setContentView(frame);
        // commitNow adds the fragment before onCreate returns, so its views can be found as soon
        // as setup() finishes in the test.
        getSupportFragmentManager().beginTransaction()
                .add(frame.getId(), EnterOldPasswordFragment.Companion.newInstance(new NavInfo(null, 10)))
                .commitNow();
    }
}
