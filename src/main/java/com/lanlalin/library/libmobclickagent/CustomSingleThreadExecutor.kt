/*
 * Runs tasks on one worker thread in submission order, with an unbounded queue.
 */
package com.lanlalin.library.libmobclickagent

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

@Keep
class CustomSingleThreadExecutor :
        ThreadPoolExecutor(
                1, 1, 0, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue()
        ) {

    /**
     * Each read drains the queue, so queued tasks that have not started are removed and returned,
     * and a second read returns an empty list.
     */
    val pendingTasks: List<Runnable>
        get() {
            return try {
                val list = ArrayList<Runnable>()
                queue.drainTo(list)
                list
            } catch (e: Exception) {
                ArrayList()
            }
        }
}
