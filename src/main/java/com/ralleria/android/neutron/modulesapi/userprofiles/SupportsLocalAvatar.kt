package com.ralleria.android.neutron.modulesapi.userprofiles

import javax.inject.Qualifier

/**
 * Marks the profiles publisher whose current profile may show a locally chosen avatar.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SupportsLocalAvatar
