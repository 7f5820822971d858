/*
 * Runs the advertising id use case as a post-initialization step and ignores the initialization
 * result, so the step runs whatever that outcome was.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject

class AdvertisingIdPostInitStep @Inject constructor(
    private val advertIdUseCase: AdvertIdUseCase
) : PostInitializationStep {

    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        return advertIdUseCase.execute()
    }
}
