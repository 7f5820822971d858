/*
 * Exposes a Looper together with start and quit hooks, which default to doing nothing.
 */
package com.sybenia.android.neutron.player.commons.api.thread

import android.os.Looper

interface PlayerThread {
    val looper: Looper

    fun start() {

    }

    fun quit() {

    }
}
