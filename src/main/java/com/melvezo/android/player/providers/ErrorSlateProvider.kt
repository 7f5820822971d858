/*
 * Supplies an error slate presenter that is tied to the given view.
 */
package com.melvezo.android.player.providers

import android.view.View
import com.melvezo.android.player.ui.ErrorSlatePresenter

interface ErrorSlateProvider {

    fun get(v: View): ErrorSlatePresenter
}
