/*
 * Builds one parameter map per exchange and sends it under the given event name.
 */
package com.lanlalin.center.router.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.lanlalin.center.entity.ExchangeCurrency;
import com.lanlalin.center.entity.ExchangeItem;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Economy events of the data stream: an exchange, with what was paid and what was got.
 */
public class KinesisManager {
    public static void onAppExchangeEvent(Context context, String event, String json, ArrayList<ExchangeCurrency> target,
                                          ArrayList<ExchangeCurrency> style, ArrayList<ExchangeItem> items) {
        Gson gson = new Gson();
        Map<String, Object> params = new HashMap<>();
        params.put("extra", json);
        // Each list is sent as a JSON string, not nested, and a null list becomes the text "null".
        // The style list is what goes out as cost_currency.
        params.put("target_currency", gson.toJson(target));
        params.put("cost_currency", gson.toJson(style));
        params.put("items", gson.toJson(items));
        ReportDataAdapter.onEvent(context, event, params);
    }
}
