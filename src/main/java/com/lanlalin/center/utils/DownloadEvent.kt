/*
 * Reports game resource download events to ReportDataAdapter with the application context. Each
 * report method goes through onEvent, which builds an ordered attribute map starting with the
 * mapped res_type. A callback then adds the event's own fields before the map is sent.
 */
package com.lanlalin.center.utils

import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.interfaces.ReportDataAdapter

/**
 * Download Event Report Util
 */
object DownloadEvent {
    const val DOWNLOAD_GAME_RES_START = "download_game_res_start"
    const val DOWNLOAD_GAME_RES_PROGRESS = "download_game_res_progress"
    const val DOWNLOAD_GAME_RES_ERROR = "download_game_res_error"
    const val DOWNLOAD_GAME_RES_DONE = "download_game_res_done"
    const val RETRY_DOWNLOAD_GAME_RES = "retry_download_game_res"

    // Maps the internal resource type to the reported resource type
    private fun getResType(resType: Int): Int {
        // Reverses types 1 to 4, so 1 becomes 4 and 4 becomes 1, keeps 5 as 5, and reports any
        // other value as 0.
        return when (resType) {
            1 -> 4
            2 -> 3
            3 -> 2
            4 -> 1
            5 -> 5
            else -> 0
        }
    }

    /**
     * When the target resource begins downloading
     */
    @JvmStatic
    fun reportDownloadStartEvent(resType: Int, waitTime: Long) {
        onEvent(DOWNLOAD_GAME_RES_START, resType) {
            // Integer division turns milliseconds into whole seconds, so 2500 reports 2 and
            // anything below 1000 reports 0.
            it["wait_time"] = waitTime / 1000
        }
    }

    /**
     * When the target resource download progress changes
     */
    @JvmStatic
    fun reportDownloadProgressEvent(resType: Int, progress: Int, speed: Int) {
        onEvent(DOWNLOAD_GAME_RES_PROGRESS, resType) {
            it["progress"] = progress
            it["speed"] = speed
        }
    }

    /**
     * When the target resource download completes
     */
    @JvmStatic
    fun reportDownloadDoneEvent(resType: Int, waitTime: Long) {
        onEvent(DOWNLOAD_GAME_RES_DONE, resType) {
            it["wait_time"] = waitTime / 1000
        }
    }

    /**
     * When the target resource download fails
     */
    @JvmStatic
    fun reportDownloadErrorEvent(resType: Int, progress: Int, speed: Int, msg: String) {
        onEvent(DOWNLOAD_GAME_RES_ERROR, resType) {
            it["progress"] = progress
            it["speed"] = speed
            it["error_msg"] = msg
        }
    }

    @JvmStatic
    fun reportRetryDownloadEvent(resType: Int) {
        // Sends only res_type, because the callback is left at its null default.
        onEvent(RETRY_DOWNLOAD_GAME_RES, resType)
    }

    @JvmStatic
    @JvmOverloads
    fun onEvent(event: String, resType: Int, callback: ((MutableMap<String, Any>) -> Unit)? = null) {
        // LinkedHashMap keeps insertion order, so res_type comes first and callback fields follow
        // in the order they are set.
        val attributes: MutableMap<String, Any> = LinkedHashMap()
        attributes["res_type"] = getResType(resType)
        // The callback runs after res_type is set and could overwrite that key; with no callback
        // the event carries only res_type.
        callback?.invoke(attributes)
        ReportDataAdapter.onEvent(BaseApplication.getApp(), event, attributes)
    }
}
