package com.ralleria.android.neutron.settings.grownups.commons.integrationapi

import javax.inject.Qualifier

/**
 * Qualifies the error delegate of the grown-ups settings screens.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsGrownupsErrorDelegate
