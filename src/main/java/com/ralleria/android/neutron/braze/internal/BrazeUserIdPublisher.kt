/*
 * Derives the Braze user id from the auth-check stream, reading the feature flag again on each
 * emission: the profile id when MULTIPLE_USER_PROFILES is on, otherwise the account id.
 */
package com.ralleria.android.neutron.braze.internal

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import dagger.Lazy
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class BrazeUserIdPublisher @Inject constructor(
    authCheckInfoSharedStatePublisher: AuthCheckInfoSharedStatePublisher,
    private val featureFlagValueProvider: Lazy<FeatureFlagValueProvider>
) {

    val latestUserIdObservable: Observable<String> = authCheckInfoSharedStatePublisher.latestAuthCheckInfoObservable
        .flatMapMaybe { authCheckInfo ->
            val userId = if (featureFlagValueProvider.get().isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)) {
                authCheckInfo.profileId
            } else {
                authCheckInfo.accountId
            }
            // A null id emits nothing rather than failing, and distinctUntilChanged stops repeated
            // checks for the same id from re-emitting it, so a, a, b gives a, b.
            userId?.let { Maybe.just(it) } ?: Maybe.empty()
        }.distinctUntilChanged()
}
