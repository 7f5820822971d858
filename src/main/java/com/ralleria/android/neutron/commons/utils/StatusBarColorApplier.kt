/*
 * Resolves a color resource against the context's theme and passes the window, that color and
 * whether the color is light to Statusbar.animateColor. The private constructor leaves the two
 * nested subclasses as the only kinds, and each one only chooses where the context and window come
 * from: an activity or a dialog.
 */
package com.ralleria.android.neutron.commons.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.sybenia.shared.android.ktx.getColorCompat
import com.ralleria.android.neutron.commons.ui.Statusbar

sealed class StatusBarColorApplier private constructor(
    private val context: Context,
    private val window: Window?
) {
    class ActivityWindow(activity: Activity) : StatusBarColorApplier(activity, activity.window)
    class DialogWindow(dialog: Dialog) : StatusBarColorApplier(dialog.context, dialog.window)

    fun setStatusBarBackgroundAndIconColor(@ColorRes colorId: Int) {
        val color = context.resources.getColorCompat(colorId, context.theme)
        /**
         * The icon choice follows the background: whether the chosen color is light is passed on
         * as isColorLight.
         */
        setStatusBarColor(color, color.isColorLight())
    }

    private fun setStatusBarColor(@ColorInt color: Int, isColorLight: Boolean) {
        // With a null window the whole update is skipped, without an error.
        window?.let { Statusbar.animateColor(it, color, isColorLight) }
    }
}
