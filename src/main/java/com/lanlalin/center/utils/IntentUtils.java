/*
 * Starts the editor app by its package name, and otherwise a store view for it.
 */
package com.lanlalin.center.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class IntentUtils {
    public static final String EDITOR_PACKAGE = "com.lanlalin.editor";

    /**
     * Opens the map editor app; where it is not installed, its store page when toStore is set.
     */
    public static void startEditorAppIfExists(Activity activity, boolean toStore) {
        // Null when the package is not installed or has no launcher activity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(EDITOR_PACKAGE);
        try {
            if (launch != null) {
                activity.startActivity(launch);
            } else if (toStore) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + EDITOR_PACKAGE)));
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
