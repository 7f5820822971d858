package com.ralleria.android.neutron.commons.ui

/**
 * How much a video view is stretched on each axis to fill its screen area.
 */
data class VideoScale(val scaleX: Float = 1f, val scaleY: Float = 1f)
