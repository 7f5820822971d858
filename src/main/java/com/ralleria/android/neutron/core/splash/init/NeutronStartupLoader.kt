/*
 * Wraps InitializeApplicationUseCase as a ConfigurationLoader. A successful OperationResult passes
 * through flatMap unchanged. An error model is turned into an exception, which is thrown from the
 * doOnError block. Because the throw happens inside flatMap's mapper, RxJava delivers it as an
 * error of the returned Single rather than as an error value.
 */
package com.ralleria.android.neutron.core.splash.init

import android.content.Intent
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.quadafen.playplex.config.UnsupportedAppVersionException
import com.quadafen.playplex.config.UnsupportedMarketException
import com.quadafen.util.OperationResult
import io.reactivex.Single
import java.net.ConnectException
import javax.inject.Inject
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * The ConfigurationLoader for neutron startup.
 * Initialization errors are rethrown as exceptions.
 */
class NeutronStartupLoader @Inject constructor(
    private val initializeApplicationUseCase: InitializeApplicationUseCase
) : ConfigurationLoader {

    override fun load(initialIntent: Intent?): Single<OperationResult<InitializationInfo, InitializationErrorModel>> {
        // A null intent is replaced by an empty Intent, so the use case always receives a non-null
        // one.
        return initializeApplicationUseCase.execute(initialIntent ?: Intent())
            .flatMap { result ->
                Single.just(
                    result.doOnError {
                        // This when has no else branch, so it must cover every
                        // InitializationErrorModel subtype; a new subtype needs a branch here.
                        val modelToThrow = when (it) {
                            is InitializationErrorModel.ConfigUnavailableError ->
                                UnsupportedMarketException("Current country is not supported", "")
                            is InitializationErrorModel.AuthStatusCheckError -> {
                                // Only Connection and CertificateError get specific exceptions;
                                // any other network error becomes a generic Exception.
                                when (it.networkErrorModel) {
                                    NetworkErrorModel.Connection ->
                                        ConnectException("Initialization error")
                                    NetworkErrorModel.CertificateError ->
                                        UnsupportedAppVersionException("Invalid certificate for auth backend domain")
                                    else -> Exception("Unknown exception")
                                }
                            }
                            is InitializationErrorModel.ConfigFetchError -> {
                                // An unverified SSL peer maps to the same exception type as the
                                // auth certificate case; other causes are rethrown as they are,
                                // and a null cause becomes a generic Exception.
                                if (it.cause is SSLPeerUnverifiedException) {
                                    UnsupportedAppVersionException("Invalid certificate for config backend domain")
                                } else {
                                    it.cause ?: Exception("Unknown exception")
                                }
                            }
                        }
                        throw modelToThrow
                    }
                )
            }
    }
}
