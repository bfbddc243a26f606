package com.lanlalin.center.router.manager

/**
 * Payment Status Code
 * 
 * Provide status codes for payment process, including payment success, failure, cancellation, etc.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class GamePayCode {
    /**
     * Codes fall into bands: 2xx for success, 3xx for cancel, 4xx for failure. With SOURCE
     * retention the annotation is dropped at compile time; only these constants remain.
     */
    companion object {
        /**
         * payment success
         */
        const val PAY_SUCCESS = 201
        /**
         * recharge success
         */
        const val RECHARGE_SUCCESS = 202
        /**
         * consume success
         */
        const val CONSUME_SUCCESS = 203
        /**
         * launch billing success
         */
        const val LAUNCH_BILLING_SUC = 204
        /**
         * pay failed
         */
        const val PAY_FAILED = 402
        /**
         * launch billing failed
         */
        const val LAUNCH_BILLING_FAILED = 403
        /**
         * pay cancel
         */
        const val PAY_CANCEL = 301
    }
}
