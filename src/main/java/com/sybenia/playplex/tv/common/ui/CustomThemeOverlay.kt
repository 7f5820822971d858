/*
 * Wraps a context in a theme overlay when a view is created, then layers on any theme the view's
 * own attributes name. withThemeOverlay resolves the overlay through obtainThemeOverlayId and
 * returns the context unchanged when there is none. Otherwise it wraps the context and applies the
 * theme from obtainAndroidThemeOverlayId on top.
 */
package com.sybenia.playplex.tv.common.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

@PublishedApi
internal fun Context.withThemeOverlay(
    @AttrRes themeOverlayAttr: Int,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
): Context {
    val themeOverlayId = obtainThemeOverlayId(themeOverlayAttr, attrs, defStyleAttr, defStyleRes)
    // Skips wrapping a ContextThemeWrapper that already carries this theme, so the same overlay is
    // not nested twice.
    val isSameTheme = this is ContextThemeWrapper && themeResId == themeOverlayId

    return if (themeOverlayId != 0 && !isSameTheme) {
        ContextThemeWrapper(this, themeOverlayId).apply {
            attrs?.let {
                val androidThemeOverlayId = obtainAndroidThemeOverlayId(it)
                if (androidThemeOverlayId != 0) {
                    // The true argument forces the view's own theme to override values the overlay
                    // already set.
                    theme.applyStyle(androidThemeOverlayId, true)
                }
            }
        }
    } else {
        this
    }
}

private val ANDROID_THEME_OVERLAY_ATTRS = intArrayOf(
    android.R.attr.theme,
    androidx.appcompat.R.attr.theme
)

private fun Context.obtainAndroidThemeOverlayId(attrs: AttributeSet): Int {
    val typedArray = obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS)
    // android:theme takes precedence, and the androidx theme attribute is read only when it
    // resolves to 0.
    val themeId = typedArray.getResourceId(0, 0).orIfZero { typedArray.getResourceId(1, 0) }
    typedArray.recycle()
    return themeId
}

/**
 * For example, 0.orIfZero { 5 } gives 5 and 3.orIfZero { 5 } gives 3, with the block run only on
 * zero.
 */
inline fun Int.orIfZero(block: () -> Int): Int = if (this == 0) block() else this

@StyleRes
private fun Context.obtainThemeOverlayId(
    @AttrRes themeOverlayAttr: Int,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    @StyleRes defStyleRes: Int = 0,
): Int {
    // The value is looked up in attrs, then the style named by defStyleAttr, then defStyleRes, and
    // becomes 0 when none of them sets it.
    val typedArray = obtainStyledAttributes(attrs, intArrayOf(themeOverlayAttr), defStyleAttr, defStyleRes)
    val themeId = typedArray.getResourceId(0, 0)
    typedArray.recycle()
    return themeId
}
