/*
 * The Rx-facing counterpart of the coroutine SocialProvider. The provider, its operations and its
 * factory each expose the coroutine object they wrap through socialKtProvider, ktOperations and
 * ktFactory, so callers can reach the suspend API. Login here returns an Observable of
 * SocialLoginResult instead of suspending.
 */
package com.ralleria.android.auth.account.base.api

import android.app.Application
import com.ralleria.android.auth.account.base.api.model.SocialLoginDataEntity
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginRegistrator
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginResult
import com.ralleria.android.auth.api.base.model.SocialProviderType
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import io.reactivex.Observable
import com.ralleria.android.auth.account.base.api.coroutines.SocialProvider as CoSocialProvider

/**
 * Rx form of a social provider; it wraps the coroutine provider, which socialKtProvider exposes.
 */
interface SocialProvider<T : SocialProvider.Operations> {
    val type: SocialProviderType
    val socialOperations: T
    /**
     * The out projection accepts a coroutine provider with any operations type, whatever this
     * provider's T is.
     */
    val socialKtProvider: CoSocialProvider<out CoSocialProvider.Operations>

    interface Operations {
        /**
         * The coroutine operations these Rx operations wrap.
         */
        val ktOperations: CoSocialProvider.Operations
    }

    interface LoginWithCredentialsOperations : Operations {
        /**
         * Returns an Observable instead of suspending. The coroutine login it corresponds to is
         * reachable through ktOperations.
         */
        fun login(loginData: SocialLoginDataEntity): Observable<SocialLoginResult>
    }

    interface Factory {
        val ktFactory: CoSocialProvider.Factory

        /**
         * Takes the same four dependencies as the coroutine Factory. The star-projected result
         * hides which operations the provider offers.
         */
        fun createProvider(
            application: Application,
            socialLoginRegistrator: SocialLoginRegistrator,
            networkServicesFactory: NetworkServicesFactory,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): SocialProvider<*>
    }
}
