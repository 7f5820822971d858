package com.ralleria.android.neutron.domain.internal

import com.zalravio.android.cache.datastore.CacheDataStore
import com.sybenia.shared.rx.firstMatching
import com.sybenia.shared.rx.neverDispose
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.ralleria.android.neutron.commons.utils.LifecycleEvent
import com.ralleria.android.neutron.modulesapi.domain.CacheModelAvailabilityProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Use this class to implement model holders within the domain layer which are responsible to cache their state via the persistent cache,
// eliminating the need to place the data fetching code inside the ViewModels thus - protecting the data from screen configuration changes events
internal abstract class DomainModelHolder<T : DomainModelHolder.PersistentDomainModel>(
    private val componentLifecycleEventsProvider: ComponentLifecycleEventsProvider,
    private val persistentCache: CacheDataStore<T>,
    private val coroutineScope: CoroutineScope,
    private val defaultModel: T? = null,
) : CacheModelAvailabilityProvider {

    // The concrete implementation of persistent data
    interface PersistentDomainModel

    private lateinit var model: T

    /**
     * Stays true until updateCachedModelOrInitialize runs; a model read back from the cache leaves
     * it true.
     */
    internal var isOutdated = true

    override fun isCachedModelAvailable() = try {
        // Wrapping in a bool vs exception thingy
        getCache()
        true
    } catch (ex: Exception) {
        false
    }

    /**
     * Blocks the calling thread until the cache read finishes; read failures propagate as
     * exceptions.
     */
    private fun getCache() = runBlocking(coroutineScope.coroutineContext) {
        persistentCache.get()
    }

    private var isCacheAccessLegal = false

    init {
        // Cache reads throw until the first ActivityCreated event arrives, even when defaultModel
        // is set.
        allowCacheAccessAfterCreatingFirstActivity()
    }

    // Cache reads are allowed once the first activity has been created
    private fun allowCacheAccessAfterCreatingFirstActivity() = componentLifecycleEventsProvider.events
        .firstMatching { it is LifecycleEvent.Created }
        .subscribe { legalizeCacheUsage() }
        .neverDispose

    private fun legalizeCacheUsage() {
        isCacheAccessLegal = true
    }

    protected fun getModelOrInitialize(): T {
        ensureModelInitialized()
        return model
    }

    internal suspend fun updateCachedModelOrInitialize(newModel: T) {
        // todo - this is a side effect, sort of
        isOutdated = false

        // Assigned before onModelInitialized so the hook sees the new model; the cache write is
        // launched afterwards and may lag behind.
        model = newModel

        onModelInitialized()

        coroutineScope.launch { persistentCache.updateData(newModel) }
    }

    private fun readCachedModel(): T {
        check(isCacheAccessLegal) {
            "Invalid usage - model must be fetched at least once or default model must be provided. You are probably trying to access something from the model before its fetched"
        }

        return try {
            // A failed read falls back to defaultModel; without one, the error is rethrown
            // wrapped.
            getCache()
        } catch (ex: Exception) {
            // If the model wasn't fetched and the cache doesn't exist, use the fallback value, if exists
            defaultModel ?: throw IllegalStateException(
                "In order to manually legalize cache usage, the default value should be provided in case the cached value doesn't meet the current model in the code",
                ex
            )
        }
    }

    private fun ensureModelInitialized() {
        // Only the first access reads the cache; later changes come through
        // updateCachedModelOrInitialize.
        if (!this::model.isInitialized) {
            model = readCachedModel()

            onModelInitialized()
        }
    }

    protected open fun onModelInitialized() {

    }
}
