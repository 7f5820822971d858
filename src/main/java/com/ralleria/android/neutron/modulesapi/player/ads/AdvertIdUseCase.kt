package com.ralleria.android.neutron.modulesapi.player.ads

import io.reactivex.Completable

interface AdvertIdUseCase {
    /**
     * Fetches the device's advertising id and stores it.
     */
    fun execute(): Completable
}
