package com.sybenia.shared.android.device

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import kotlin.math.ceil

/**
 * DisplayInfo is a class that ultimately exposes a way for us to ask what the current size of our display is. That's
 * independent of whether the display itself is in landscape mode or portrait mode. This is important because
 * although we can react to changes in screen orientation, we rely on knowing what the screen size is in certain
 * situations.
 */
class DisplayInfo constructor(
    context: Context,
    private val displaySizeProvider: (size: Point, isOriented: Boolean) -> Unit = DisplaySizeProvider(context)
) {

    /**
     * Declaration order matters: the values below are computed from one another while the object
     * is built.
     */
    private val resources = context.resources
    /**
     * Ratio of pixels to dp; 3.0 on a 480dpi screen, so 1080 px becomes 360 dp.
     */
    private val displayDensity= resources.displayMetrics.density
    // This is the absolute default density of our display at 160dpi. Android allows us to scale things by dp.
    // So on a device density of 320dpi, we must include 2 dp per pixel (2 * 160dpi) and on a phone with 480dpi
    // density like our Nexus5, we must specify 3 dp per pixel (3 * 160dpi).
    // This is useful to know because it lets us calculate the available height & width of our device in dpi.
    private val defaultDeviceDensity = resources.displayMetrics.xdpi / 160
    /**
     * Taken once without orientation; later rotations don't change displayWidth or displayHeight.
     */
    private val displaySize: Point = getDisplaySize(false)

    /**
     * Width, in pixels, of the phone / tablet.
     */
    val displayWidth = displaySize.x

    /**
     * Height, in pixels, of the phone / tablet.
     */
    val displayHeight = displaySize.y

    /**
     * The dpi normalized width of our display. This is important because dpi normalized width tells us how much
     * wiggle room we have to make our components bigger, given a specific dpi.
     */
    val viewPortWidth = ceil(displayWidth / defaultDeviceDensity).toInt()

    /**
     * The dpi normalized height of our display. This is important because dpi normalized height tells us how much
     * wiggle room we have to make our components bigger, / taller, given a specific dpi.
     */
    val viewPortHeight = ceil(displayHeight / defaultDeviceDensity).toInt()

    /**
     * Relies on displayDensity being set above; declared earlier, it would still be zero.
     */
    val displayWidthInDp = dpFromPx(displayWidth)
    val displayHeightInDp = dpFromPx(displayHeight)

    /**
     * Asks the provider again on every read, so this follows the current rotation.
     */
    val orientedDisplayWidth: Int
        get() = getDisplaySize(true).x

    val orientedDisplayHeight: Int
        get() = getDisplaySize(true).y

    /**
     * Converts from px to dp (for dimens, etc...)
     */
    fun dpFromPx(px: Int): Int {
        // Int over Float gives float division, rounded up: 1081 px at density 3 gives 361 dp.
        return ceil(px / displayDensity).toInt()
    }

    /**
     * Converts from dp (for dimens, etc.) to px.
     */
    fun pxFromDp(dp: Float): Float {
        return dp * displayDensity
    }

    /**
     * Converts from dp to px but takes in the dimension resource ID.
     *
     * @param resourceId dimen res ID
     * @return The value, in pixels, that corresponds to the dimen
     */
    fun pxFromRes(resourceId: Int): Int {
        return resources.getDimensionPixelSize(resourceId)
    }

    /**
     * Each call fills a new Point, so callers never share or change the same instance.
     */
    private fun getDisplaySize(isOriented: Boolean): Point {
        val point = Point()
        displaySizeProvider(point, isOriented)
        return point
    }
}
