package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding by the design variant that it serves.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithDesign(val designType: DesignType)
