package com.sybenia.shared.android.glide.integrationapi

/**
 * Define the main types of Scale type to be used on the view
 */
enum class ScaleType {
    /**
     * ImageLoader picks one of these. FIT_CENTER wins, then CENTER_CROP, then CIRCLE_CROP.
     */
    CENTER_CROP,
    FIT_CENTER,
    CIRCLE_CROP
}
