/*
 * Maps a boolean to VISIBLE or GONE, so a hidden view takes no layout space.
 */
@file:JvmName("UvpViewManagerImplKt")

package com.melvezo.android.player.manager

import android.view.View

internal fun View.setVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
