package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding made in the singleton component, where an unqualified one of the same type is made per view model.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithSingleton
