package com.quadafen.playplex.domain.model

/**
 * Image aspect ratios, width over height. value is the feed's spelling ("16:9").
 */
enum class AspectRatio(val value: String, val ratio: Float) {
    ASPECT_RATIO_16X9("16:9", 16f / 9f),
    ASPECT_RATIO_2X3("2:3", 2f / 3f),
    ASPECT_RATIO_1X1("1:1", 1f),
    ASPECT_RATIO_9X5("9:5", 9f / 5f);

    /** The spelling reports use, e.g. "16x9". */
    val reportingValue: String get() = value.replace(':', 'x')

    companion object {
        /**
         * Null or an unknown value gives null.
         */
        fun get(value: String?): AspectRatio? = values().firstOrNull { it.value == value }
    }
}
