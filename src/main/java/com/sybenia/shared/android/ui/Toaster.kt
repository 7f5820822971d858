/*
 * Shows toasts from any thread by posting each one to a handler on the main looper. Messages can
 * be strings or string resource IDs, which are resolved through the injected context.
 */
package com.sybenia.shared.android.ui

import android.content.Context
import android.os.Handler
import android.widget.Toast

import javax.inject.Inject

/**
 * Helper class that shows messages in the form of toast.
 */
class Toaster @Inject constructor(private val context: Context) {
    private val mainHandler = Handler(context.mainLooper)

    fun longToast(message: String) {
        this.showToast(message, Toast.LENGTH_LONG)
    }

    fun longToast(message: Int) {
        this.showToast(getString(message), Toast.LENGTH_LONG)
    }

    fun shortToast(message: String) {
        this.showToast(message, Toast.LENGTH_SHORT)
    }

    /**
     * Returns the result of post, which is false when the message could not be queued; the public
     * methods ignore it.
     */
    private fun showToast(message: String, length: Int): Boolean {
        return mainHandler.post { Toast.makeText(context, message, length).show() }
    }

    private fun getString(message: Int): String {
        return context.getString(message)
    }
}
