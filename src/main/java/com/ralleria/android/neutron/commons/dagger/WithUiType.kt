package com.ralleria.android.neutron.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies a binding by the kind of UI that it serves.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WithUiType(val uiType: UiType)
