/*
 * Serialized by Gson as item_num 1 for every item, since nothing changes the count.
 */
package com.lanlalin.center.entity;

/**
 * An item got in an exchange report: one item unless said otherwise.
 */
public class ExchangeItem {
    private int item_num = 1;

    public static ExchangeItem build() {
        return new ExchangeItem();
    }
}
