/*
 * Downloads the advertising id and stores it, completing once the value is saved.
 */
package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertIdUseCase
import com.quadafen.util.advertising.id.DownloadAdvertIdUseCase
import io.reactivex.Completable

class DownloadAndStoreAdvertIdUseCase(
    private val downloadAdvertIdUseCase: DownloadAdvertIdUseCase,
    private val advertisingIdStorageWriter: AdvertisingIdStorageWriter
) : AdvertIdUseCase {

    override fun execute(): Completable {
        return downloadAdvertIdUseCase()
            .onErrorReturnItem("")
            .doOnSuccess(::saveIntoStorage)
            .ignoreElement()
    }

    private fun saveIntoStorage(advertId: String) {
        advertisingIdStorageWriter.advertisingId = advertId
    }
}
