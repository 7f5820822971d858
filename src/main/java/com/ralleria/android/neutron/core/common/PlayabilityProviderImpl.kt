/*
 * Decides whether an item can play by combining the item's auth and PIN flags with feature flags,
 * the auth type and the latest auth check. isBlockedFromPlayback builds on needsAuthForPlayback;
 * the other two checks stand alone. A null flag on the item counts as false throughout.
 */
package com.ralleria.android.neutron.core.common

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthType
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthTypeUseCase
import com.ralleria.android.neutron.modulesapi.common.PlayabilityProvider
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject

class PlayabilityProviderImpl @Inject constructor(
    private val authCheckInfoRepository: AuthCheckInfoRepository,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val authTypeUseCase: AuthTypeUseCase
) : PlayabilityProvider {

    /**
     * Only episodes, show videos and movies can need auth. For example, a movie with authRequired
     * null yields false, and any other entity type yields false whatever its flag.
     */
    override fun needsAuthForPlayback(item: UniversalItem) =
        item.entityType.let {
            (it is EntityType.Episode || it is EntityType.ShowVideo || it is EntityType.Movie) &&
                item.authRequired ?: false
        }

    override fun isBlockedFromPlayback(item: UniversalItem) =
        needsAuthForPlayback(item) &&
            !authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()

    override fun needsSignInForPlayback(item: UniversalItem): Boolean {
        // All conditions are evaluated up front, before being combined
        val authRequired = item.authRequired ?: false
        val signInToWatchEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.SIGN_IN_TO_WATCH)
        val isAccountOnly = authTypeUseCase.execute() == AuthType.ACCOUNT_ONLY
        val isAuthorized = authCheckInfoRepository.isLatestAuthCheckInfoAuthorized()
        // Example: the flag is on, auth is required, the type is ACCOUNT_ONLY and the last check
        // is unauthorized, so the result is true; any one differing gives false. Unlike
        // needsAuthForPlayback, the entity type is not checked here.
        return signInToWatchEnabled && authRequired && isAccountOnly && !isAuthorized
    }

    override fun needsParentalPin(item: UniversalItem) =
        featureFlagValueProvider.isEnabled(FeatureFlag.PARENTAL_PIN) &&
            (item.pinRequired ?: false)
}
