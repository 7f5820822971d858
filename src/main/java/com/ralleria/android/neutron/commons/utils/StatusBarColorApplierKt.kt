/*
 * Recolors the host activity's status bar from a fragment; requireActivity throws when the
 * fragment is detached.
 */
@file:JvmName("StatusBarColorApplierKt")

package com.ralleria.android.neutron.commons.utils

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment

fun Fragment.setStatusBarBackgroundAndIconColor(@ColorRes colorId: Int) {
    StatusBarColorApplier.ActivityWindow(requireActivity()).setStatusBarBackgroundAndIconColor(colorId)
}
