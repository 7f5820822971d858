/*
 * Loads the kids-compliant search terms after startup initialization finishes and keeps them in
 * memory for readers. The work runs as a Completable on the IO dispatcher. It does nothing unless
 * initialization succeeded and the KIDS_COMPLIANT_SEARCH_ENABLED flag is on. If the fetch yields
 * null, the previous list is kept.
 */
package com.ralleria.android.neutron.search.compliant.internal.repository

import com.zalravio.shared.coroutines.retry
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.splash.init.PostInitializationStep
import com.ralleria.android.neutron.modulesapi.search.SearchCompliantRepository
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import com.quadafen.playplex.domain.rxCompletableForDatasource
import com.quadafen.util.OperationResult
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton

private const val RETRY_TIMES = 1

@Singleton
class SearchCompliantRepositoryImpl @Inject constructor(
    private val appConfigurationUseCase: GetAppConfigurationUseCase,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val remoteDataSource: RemoteDataSource,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : PostInitializationStep, SearchCompliantRepository {

    /**
     * Starts empty and stays empty until a fetch returns a non-null list; only this class can
     * replace it.
     */
    override var searchCompliantTerms: List<String> = listOf()
        private set


    override fun onInitializationComplete(initializationResult: OperationResult<*, *>): Completable {
        return rxCompletableForDatasource(dispatcherProvider.io()) {
            if (initializationResult.success) {
                if (featureFlagValueProvider.isEnabledKt(FeatureFlag.KIDS_COMPLIANT_SEARCH_ENABLED)) {
                    // The dictionary URL is read from app configuration inside the retried block,
                    // so every attempt reads it again.
                    val terms = retry(RETRY_TIMES) {
                        remoteDataSource.getSearchCompliantTermsItems(appConfigurationUseCase.execute().endpointUrls.searchDictionaryUrl)
                    }
                    if (terms != null) {
                        this.searchCompliantTerms = terms
                    }
                }
            }
        }
    }

    override val isAsynchronous: Boolean = false
}
