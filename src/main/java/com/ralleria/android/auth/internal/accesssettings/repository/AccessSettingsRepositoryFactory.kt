/*
 * Builds an AccessSettingsRepository by asking the given network services factory to create an
 * instance for that interface's class.
 */
package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory

object AccessSettingsRepositoryFactory {

    fun create(
        networkServicesFactory: NetworkServicesFactory
    ): AccessSettingsRepository {
        return networkServicesFactory.create(AccessSettingsRepository::class)
    }
}
