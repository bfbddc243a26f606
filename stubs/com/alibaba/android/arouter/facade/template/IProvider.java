/*
 * Stand-in for ARouter's runtime (com.alibaba:arouter-api): only the annotation is used as served.
 * A service found through the router; init runs once, on first navigation.
 */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
