package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies the content navigation that shows the app update overlay before it navigates.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithUpdateCheck
