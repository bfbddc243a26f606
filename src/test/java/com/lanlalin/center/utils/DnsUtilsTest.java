/*
 * Checks that DnsUtils.INSTANCE.getDnsServers returns the DNS addresses of the active network's
 * link properties as strings, and an empty list once Robolectric's ConnectivityManager reports no
 * active network.
 */
package com.lanlalin.center.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DnsUtilsTest {

    @Test
    public void listsTheDnsServersOfTheActiveNetworkAndNoneWithoutOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        LinkProperties properties = new LinkProperties();
        properties.setDnsServers(Arrays.asList(InetAddress.getByName("127.0.0.53"), InetAddress.getByName("::1")));
        // The properties are attached to the shadow's current active network, which is the one
        // getDnsServers is expected to read.
        shadowOf(cm).setLinkProperties(cm.getActiveNetwork(), properties);

        // Addresses come back in the order they were set, as text, and ::1 appears in Java's full
        // eight-group IPv6 form.
        assertEquals(Arrays.asList("127.0.0.53", "0:0:0:0:0:0:0:1"), DnsUtils.INSTANCE.getDnsServers(context));

        // Both the default-network flag and the network info are cleared, so no active network
        // remains and the result must be an empty list, not null.
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(DnsUtils.INSTANCE.getDnsServers(context).isEmpty());
    }
}
