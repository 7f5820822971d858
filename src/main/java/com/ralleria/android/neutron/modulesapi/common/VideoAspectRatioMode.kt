/*
 * Two modes for fitting video: match the parent or center-crop.
 */
package com.ralleria.android.neutron.modulesapi.common

enum class VideoAspectRatioMode {
    MATCH_PARENT,
    CENTER_CROP
}
