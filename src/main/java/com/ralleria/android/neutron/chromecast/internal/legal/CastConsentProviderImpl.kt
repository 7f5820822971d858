/*
 * Hands the cast integration the CCPA option as a lambda, so each call reads the consent manager's
 * current value rather than a value fixed at construction.
 */
package com.ralleria.android.neutron.chromecast.internal.legal

import com.quadafen.android.cmp.ConsentManagement
import com.quadafen.playplex.cast.integrationapi.legal.CastConsentProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CastConsentProviderImpl @Inject constructor(
    private val consentManagement: ConsentManagement
) : CastConsentProvider {

    override val ccpaOption: () -> String? = { consentManagement.getCcpaOption() }
}
