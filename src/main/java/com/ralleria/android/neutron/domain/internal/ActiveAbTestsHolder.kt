/*
 * Tracks the currently active A/B test, both in memory and on disk. It extends DomainModelHolder
 * with an ActiveAbTest wrapper whose default holds no test. Reads go through the inherited
 * getModelOrInitialize. Updates are pushed to observers and also written to the cache.
 */
package com.ralleria.android.neutron.domain.internal

import com.zalravio.android.cache.datastore.CacheDataStore
import com.squareup.moshi.JsonClass
import com.ralleria.android.neutron.commons.utils.ComponentLifecycleEventsProvider
import com.quadafen.coroutines.ApplicationScope
import com.quadafen.playplex.domain.model.AbTest

import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Singleton
internal class ActiveAbTestsHolder @Inject constructor(
    componentLifecycleEventsProvider: ComponentLifecycleEventsProvider,
    persistentCache: CacheDataStore<ActiveAbTest>,
    @ApplicationScope private val coroutineScope: CoroutineScope
) : DomainModelHolder<ActiveAbTestsHolder.ActiveAbTest>(
    componentLifecycleEventsProvider = componentLifecycleEventsProvider,
    persistentCache = persistentCache,
    coroutineScope = coroutineScope,
    defaultModel = ActiveAbTest(null)
) {

    /**
     * Replays the latest test to new subscribers. It stays empty until the first updateModel,
     * because it is not seeded from the cache.
     */
    val modelSource: BehaviorSubject<AbTest> = BehaviorSubject.create()

    fun updateModel(abTest: AbTest) {
        // Observers get the new test immediately. The cache write is launched on the application
        // scope, so the caller returns before it finishes.
        modelSource.onNext(abTest)
        coroutineScope.launch {
            updateCachedModelOrInitialize(ActiveAbTest(abTest))
        }
    }

    /**
     * Returns null when the stored or default wrapper carries no test.
     */
    fun getActiveAbTestOrInitialize(): AbTest? = getModelOrInitialize().data

    /**
     * The wrapper lets "no active test" be persisted as a model with null data.
     */
    @JsonClass(generateAdapter = true)
    internal data class ActiveAbTest(
        val data: AbTest?
    ) : PersistentDomainModel
}
