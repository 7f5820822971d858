package com.quadafen.playplex.domain.configuration.usecase

import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.rxSingleForDatasource
import com.quadafen.playplex.domain.configuration.model.CountryCode
import com.quadafen.playplex.domain.configuration.repository.CountryCodeRepository

import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

class GetCountryCodeUseCase @Inject constructor(
    private val countryCodeRepository: CountryCodeRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    suspend fun execute(requireFreshData: Boolean = false): CountryCode {
        if (requireFreshData) {
            // Must run before getCountryCode so the read below sees the cleared state.
            countryCodeRepository.clearPersistentData()
        }
        return countryCodeRepository.getCountryCode()
    }

    fun executeRx(requireFreshData: Boolean = false): Single<CountryCode> {
        // Wraps execute in a Single that runs on the io dispatcher.
        return rxSingleForDatasource(dispatcherProvider.io()) {
            execute(requireFreshData)
        }
    }

    /**
     * Blocking version should be used ONLY if there is no other possibility.
     * Generally, you should call suspend function or Single version of Rx, to be able
     * to propagate the error to the UI
     */
    fun executeBlocking(): CountryCode {
        // Blocks the calling thread until the read finishes; requireFreshData is always false
        // here.
        return runBlocking { execute() }
    }
}
