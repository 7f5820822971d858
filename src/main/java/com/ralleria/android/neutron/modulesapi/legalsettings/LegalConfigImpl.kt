/*
 * Implements LegalConfig with two constructor flags, each false unless passed in.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

class LegalConfigImpl(
    override val privacyConsentControlsEnabled: Boolean = false,
    override val legalMenuLanguageSetByDeviceLanguage: Boolean = false
): LegalConfig
