package com.ralleria.android.neutron.modulesapi.auth.usecase

import javax.inject.Qualifier

/**
 * Marks the logo colour schema used in settings.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SettingsLogo
