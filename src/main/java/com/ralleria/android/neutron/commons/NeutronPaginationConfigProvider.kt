/*
 * Exposes the app configuration's page size as pagination settings, and paging counts as enabled
 * only when that size is above zero.
 */
package com.ralleria.android.neutron.commons

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.config.PaginationConfigProvider
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import javax.inject.Inject

class NeutronPaginationConfigProvider @Inject constructor(appConfigurationHolder: ReferenceHolder<AppConfiguration>) :
    PaginationConfigProvider {
    override val pageSize: Int by lazy { appConfigurationHolder.get().pageSize }
    /**
     * Reading pageSize here evaluates the lazy value during construction, so the holder is read as
     * soon as the provider is built.
     */
    override val isEnabled: Boolean = pageSize > 0
}
