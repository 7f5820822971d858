/*
 * Enables verbose player logging: sets PLog's minimum level and handler, then registers a
 * Diagnostics logging proxy as a player delegate.
 */
package com.ralleria.android.neutron.player.mediator.wrapper

import android.util.Log
import com.ralleria.android.neutron.player.mediator.delegate.PlayerDelegates
import com.quadafen.android.log.DefaultLogHandler
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.log.PLog
import com.quadafen.util.Diagnostics
import javax.inject.Inject

class PlayerLogWrapper @Inject constructor() {

    fun enableLogs(delegates: PlayerDelegates) {
        PLog.setMinimumLevel(Log.VERBOSE)
        PLog.setLogHandler(DefaultLogHandler())
        // The proxy is built for VMNPlayerDelegate at verbose level and added to the given
        // delegates.
        delegates.registerDelegate(Diagnostics.loggingProxy(VMNPlayerDelegate::class.java, Log.VERBOSE))
    }
}
