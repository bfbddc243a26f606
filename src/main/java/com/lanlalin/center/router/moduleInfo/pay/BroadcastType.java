/*
 * A single message key, for closing a loading dialog.
 */
package com.lanlalin.center.router.moduleInfo.pay;

public class BroadcastType {
    public static final String BROADCAST_CLOSE_LOADING_DIALOG = "broadcast.close.loading.dialog";
}
