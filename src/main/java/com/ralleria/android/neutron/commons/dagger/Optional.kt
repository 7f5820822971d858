package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a nullable binding: null where the value can't be had (e.g. a fragment outside a navigation host).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Optional
