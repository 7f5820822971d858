package com.ralleria.android.neutron.domain.internal.textoverrides

import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.ralleria.android.neutron.commons.utils.LifecycleEvent
import com.ralleria.android.neutron.modulesapi.core.AppScopeInitializer
import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.neverDispose
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Reads the cached text overrides once the first activity exists (the holder allows no cache
 * read before that), so they are in memory before any screen asks for them.
 */
internal class TextOverridesInitializer @Inject constructor(
    private val componentLifecycleEventsProvider: ComponentLifecycleEventsProvider,
    private val textOverridesHolder: TextOverridesHolder,
) : AppScopeInitializer {
    override fun initInApplicationOnCreate() {
        componentLifecycleEventsProvider.events
            .firstMatching { it is LifecycleEvent.Created }
            .observeOn(Schedulers.io())
            .subscribe({ textOverridesHolder.getTextOverridesOrInitialize() }, {})
            .neverDispose
    }
}
