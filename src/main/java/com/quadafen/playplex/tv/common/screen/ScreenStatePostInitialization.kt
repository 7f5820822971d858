/*
 * Post-initialization step that registers the screen state receiver with the Application once app
 * initialization finishes.
 */
package com.quadafen.playplex.tv.common.screen

import android.app.Application
import com.sybenia.shared.android.device.screen.ScreenStateReceiver
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

class ScreenStatePostInitialization @Inject constructor(
    private val screenStateReceiver: ScreenStateReceiver,
    private val application: Application
) : PostInitializationStep {

    /**
     * The result is ignored, so registration happens whether it succeeded or not; it also runs
     * when this method is called, before the already-completed Completable is returned, not on
     * subscription.
     */
    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        registerScreenStateReceiver()
        return Completable.complete()
    }

    private fun registerScreenStateReceiver() {
        screenStateReceiver.registerScreenStateReceiver(application)
    }

}
