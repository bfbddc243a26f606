/*
 * Fixes the sandbox page's title once, from the home_sandbox_title string resource; the page
 * argument is neither kept nor used.
 */
package com.tradplus.ads;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.lanlalin.indiegame.skywar.R;

/**
 * View model of the sandbox page.
 */
public class PropagandaModel {
    public final ObservableField<String> title;

    public PropagandaModel(Context context, Fragment page) {
        title = new ObservableField<>(context.getString(R.string.home_sandbox_title));
    }
}
