/*
 * One shared instance for the whole app; tribeGolds is observable for binding, starts at 0, and is
 * set from outside this class.
 */
package com.lanlalin.center.entity;

import androidx.databinding.ObservableField;

/**
 * The player's tribe (clan) and its currency.
 */
public class TribeCenter {
    private static final TribeCenter INSTANCE = new TribeCenter();

    public final ObservableField<Long> tribeGolds = new ObservableField<>(0L);

    public static TribeCenter newInstance() {
        return INSTANCE;
    }
}
