package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding that belongs to the current activity (its lifecycle, fragment manager, UI component).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithActivity
