/*
 * Adapts a HandlerThread to PlayerThread by forwarding start and quit; looper comes from
 * HandlerThread.getLooper, which waits for a started thread's looper.
 */
package com.sybenia.android.neutron.player.commons.internal.thread

import android.os.HandlerThread
import android.os.Looper
import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread

internal class PlayerThreadImpl(private val handlerThread: HandlerThread) : PlayerThread {
    override val looper: Looper
        get() = handlerThread.looper

    override fun start() = handlerThread.start()
    override fun quit() {
        handlerThread.quit()
    }
}
