/*
 * Checks, through LoginHostExample, that EnterOldPasswordFragment's confirm button forwards
 * nothing while the password is empty. Once text is entered, it must forward exactly once, to page
 * 11, carrying the text under account_password.
 */
package com.lanlalin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterOldPasswordFragmentTest {

    @Test
    public void aConfirmedPasswordForwardsToPage11AndAnEmptyOneNowhere() {
        LoginHostExample host = Robolectric.buildActivity(LoginHostExample.class).setup().get();
        EditText password = host.findViewById(R.id.old_password);

        // A click with the field still empty must not reach the navigator at all.
        host.findViewById(R.id.old_password_confirm).performClick();
        assertTrue(host.forwarded.isEmpty());

        password.setText("hunter2");
        host.findViewById(R.id.old_password_confirm).performClick();
        assertEquals(1, host.forwarded.size());
        assertEquals(11, host.forwarded.get(0).getNavPage());
        assertEquals("hunter2", host.forwarded.get(0).getBundle().getString("account_password"));
    }
}
