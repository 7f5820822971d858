/*
 * Starts the shared component lifecycle event source when the application is created, acting as a
 * high-priority app-scope initializer that holds no state beyond the provider.
 */
package com.ralleria.android.neutron.domain.internal

import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.ralleria.android.neutron.modulesapi.core.Prioritized
import javax.inject.Inject

internal class DomainInitializer @Inject constructor(private val componentLifecycleEventsProvider: ComponentLifecycleEventsProvider) :
    AppScopeInitializer {
    override fun initInApplicationOnCreate() {
        // Only delegates to the provider's init; anything waiting on its lifecycle events depends
        // on this having run.
        componentLifecycleEventsProvider.init()
    }

    override val priority: Prioritized.Priority = Prioritized.Priority.HIGH
}
