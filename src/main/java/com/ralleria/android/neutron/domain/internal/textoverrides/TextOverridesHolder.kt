/*
 * Holds the text overrides through the shared domain model holder. That holder is given the
 * lifecycle events, the persistent cache and the application scope, and it starts from an empty
 * map. Reads go through getModelOrInitialize, and only the inner map is handed out.
 */
package com.ralleria.android.neutron.domain.internal.textoverrides

import com.quadafen.coroutines.ApplicationScope
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.ralleria.android.neutron.domain.internal.DomainModelHolder
import com.squareup.moshi.JsonClass
import com.zalravio.android.cache.datastore.CacheDataStore
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the configuration's text overrides (text key to replacement) in the cache, so they are
 * there before the configuration is fetched again.
 */
@Singleton
internal class TextOverridesHolder @Inject constructor(
    componentLifecycleEventsProvider: ComponentLifecycleEventsProvider,
    persistentCache: CacheDataStore<TextOverrides>,
    @ApplicationScope coroutineScope: CoroutineScope,
) : DomainModelHolder<TextOverridesHolder.TextOverrides>(
    componentLifecycleEventsProvider = componentLifecycleEventsProvider,
    persistentCache = persistentCache,
    coroutineScope = coroutineScope,
    defaultModel = TextOverrides(emptyMap())
) {

    fun getTextOverridesOrInitialize(): Map<String, String> = getModelOrInitialize().data

    /**
     * Moshi generates this wrapper's adapter, and the cache stores the map under its single data
     * field.
     */
    @JsonClass(generateAdapter = true)
    internal data class TextOverrides(
        val data: Map<String, String>
    ) : PersistentDomainModel
}
