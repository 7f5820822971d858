package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding made in the view model component, where an unqualified one of the same type is made in the singleton component.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithViewModel
