package com.quadafen.playplex.domain.configuration.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.repository.AppConfigurationRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class GetAppConfigurationUseCase @Inject constructor(
    private val appConfigurationRepository: AppConfigurationRepository,
    private val getCountryCodeUseCase: GetCountryCodeUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun execute(requireFreshData: Boolean = false): AppConfiguration {
        if (requireFreshData) {
            // Cleared before the read so the configuration lookup below sees the cleared state.
            appConfigurationRepository.clearPersistentData()
        }
        // The country code is read without requireFreshData, so a fresh configuration request
        // still uses whatever country code the repository holds.
        val code = getCountryCodeUseCase.execute()
        return appConfigurationRepository.getAppConfiguration(code)
    }


    fun executeRx(requireFreshData: Boolean = false): Single<AppConfiguration> {
        return rxSingleForDatasource(dispatcherProvider.io()) {
            execute(requireFreshData)
        }
    }

    /**
     * Blocking version should be used ONLY if there is no other possibility.
     * Generally, you should call suspend function or Single version of Rx, to be able
     * to propagate the error to the UI
     */
    fun executeBlocking(): AppConfiguration {
        // Blocks the calling thread until done; requireFreshData is always false here.
        return runBlocking { execute() }
    }
}
