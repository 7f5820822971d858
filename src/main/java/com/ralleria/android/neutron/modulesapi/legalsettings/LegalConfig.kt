/*
 * Two flags: one for privacy consent controls, and one for whether the legal menu language follows
 * the device language.
 */
package com.ralleria.android.neutron.modulesapi.legalsettings

interface LegalConfig {
    val privacyConsentControlsEnabled: Boolean
    val legalMenuLanguageSetByDeviceLanguage: Boolean
}
