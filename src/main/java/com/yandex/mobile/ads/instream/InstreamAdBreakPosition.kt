package com.yandex.mobile.ads.instream

/**
 * Ad break position, given in percents, in milliseconds or as a position.
 */
class InstreamAdBreakPosition(positionType: Type, value: Long) {

    /**
     * Type of position
     */
    val positionType: Type = positionType

    /**
     *  A value which depends on positionType:
     *  If positionType is
     *  * [Type.PERCENTS] value determines position of ad break in percents
     *  * [Type.MILLISECONDS] value determines position of ad break in milliseconds
     *  * [Type.POSITION] value determines the position
     */
    val value: Long = value

    /**
     * Each constant fixes how value is read: a value of 50 means halfway under PERCENTS but 50 ms
     * under MILLISECONDS.
     */
    enum class Type {
        PERCENTS,
        MILLISECONDS,
        POSITION
    }
}
