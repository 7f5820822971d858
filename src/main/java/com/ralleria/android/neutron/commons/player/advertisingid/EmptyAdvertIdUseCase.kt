package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import io.reactivex.Completable

/**
 * Used when ad tracking is limited: the advertising id is neither read nor stored.
 */
class EmptyAdvertIdUseCase : AdvertIdUseCase {
    override fun execute(): Completable = Completable.complete()
}
