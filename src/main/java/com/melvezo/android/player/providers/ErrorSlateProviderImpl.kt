/*
 * Builds the default error slate presenter for a view whenever one is requested, and keeps no
 * state of its own.
 */
package com.melvezo.android.player.providers

import android.os.Looper
import android.view.View
import com.melvezo.android.player.ui.DefaultErrorSlatePresenter
import com.melvezo.android.player.ui.ErrorSlatePresenter
import com.quadafen.android.concurrent.WeakHandler
import javax.inject.Inject

class ErrorSlateProviderImpl @Inject constructor() : ErrorSlateProvider {
    override fun get(v: View): ErrorSlatePresenter {
        // Each call creates a new presenter, and its WeakHandler is always bound to the main
        // looper, whatever thread calls get.
        return DefaultErrorSlatePresenter(v, WeakHandler(Looper.getMainLooper()))
    }
}
