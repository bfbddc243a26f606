/*
 * Each call sends an event with no parameters through the app context; @JvmStatic lets Java call
 * IGEventReportManager.reportAppPageStart() without going through the companion.
 */
package com.lanlalin.center.router.manager

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Page-start events of the indie game pages.
 */
class IGEventReportManager {
    companion object {
        @JvmStatic
        fun reportAppPageStart() {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "ig_app_page_start")
        }

        @JvmStatic
        fun reportStartPageStart() {
            ReportDataAdapter.onEvent(BaseApplication.getContext(), "ig_start_page_start")
        }
    }
}
