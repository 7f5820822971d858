/*
 * Chooses the change-plan repository for the device's store. Amazon devices get the Amazon store
 * implementation, built without arguments. All other devices get the Play Store implementation,
 * which receives the change-plan registrator and the network result mapper.
 */
package com.ralleria.android.auth.inapppurchase.internal.register.repository

import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.ralleria.android.auth.inapppurchase.api.register.store.ChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.internal.base.repository.IapNetworkResultMapper
import com.ralleria.android.auth.inapppurchase.internal.register.repository.amazon.RegisterChangePlanRepositoryAmazonStore
import com.ralleria.android.auth.inapppurchase.internal.register.repository.playstore.RegisterChangePlanRepositoryPlayStore

internal object RegisterChangePlanRepositoryFactory {

    fun <NetErrModel> create(
        changePlanRegistrator: ChangePlanRegistrator,
        networkResultMapper: IapNetworkResultMapper<NetErrModel>
    ): RegisterChangePlanRepository<NetErrModel> {
        // The device check runs on every create call. The two arguments are used only on the Play
        // Store branch and are ignored on Amazon devices.
        return if (AmazonDeviceDetector.isAmazonDevice()) {
            RegisterChangePlanRepositoryAmazonStore()
        } else {
            RegisterChangePlanRepositoryPlayStore(changePlanRegistrator, networkResultMapper)
        }
    }
}
