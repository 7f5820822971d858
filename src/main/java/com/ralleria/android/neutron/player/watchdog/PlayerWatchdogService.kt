package com.ralleria.android.neutron.player.watchdog

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.ralleria.android.neutron.player.mediator.Player

/**
 * Runs while the player screen is open. When the user removes the app's task, the screen may get
 * no further callbacks, so the service closes the bound player itself and stops.
 */
class PlayerWatchdogService : Service(), PlayerWatchdog {

    inner class LocalBinder : Binder() {
        fun getService(): PlayerWatchdogService = this@PlayerWatchdogService
    }

    private val binder = LocalBinder()
    private var player: Player? = null

    override fun onBind(intent: Intent): IBinder = binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun bind(player: Player) {
        this.player = player
    }

    fun unbindPlayer() {
        player = null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        player?.onCleared()
        player = null
        stopSelf()
    }
}
