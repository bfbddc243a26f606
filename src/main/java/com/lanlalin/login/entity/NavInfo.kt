/*
 * forwardTo wraps page and bundle in a NavInfo, whose constructor takes them in the opposite
 * order, and passes it to navigator; while navigator is null the call does nothing.
 */
package com.lanlalin.login.entity

import android.os.Bundle

/**
 * A login page to show: its number and arguments. forwardTo hands it to whatever shows the login
 * pages (the navigator).
 */
class NavInfo(val bundle: Bundle?, val navPage: Int) {
    companion object {
        @JvmStatic
        var navigator: ((NavInfo) -> Unit)? = null

        @JvmStatic
        fun forwardTo(page: Int, bundle: Bundle?) {
            navigator?.invoke(NavInfo(bundle, page))
        }
    }
}
