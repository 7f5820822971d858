/*
 * Describes which splash content to show: either a raw-resource video with optional sound and a
 * scaling mode, or a single drawable image.
 */
package com.sybenia.android.neutron.splash.ui.integration

import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.annotation.RawRes
import com.ralleria.android.neutron.modulesapi.common.VideoAspectRatioMode

@Keep
sealed class SplashLayoutConfig(val hideStatusBar: Boolean = false) {
    /**
     * Video splashes always pass hideStatusBar = true, while image splashes keep the default of
     * false.
     */
    @Keep
    class VideoSplashConfig(
        @RawRes val videoRawId: Int,
        @RawRes val soundRawId: Int? = null,
        val videoAspectRatioMode: VideoAspectRatioMode = VideoAspectRatioMode.CENTER_CROP,
    ) : SplashLayoutConfig(hideStatusBar = true)

    @Keep
    class ImageSplashConfig(@DrawableRes val imageDrawableId: Int) : SplashLayoutConfig()
}
