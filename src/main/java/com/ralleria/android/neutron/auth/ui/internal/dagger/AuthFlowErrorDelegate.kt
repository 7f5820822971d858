package com.ralleria.android.neutron.auth.ui.internal.dagger

import javax.inject.Qualifier

/**
 * Qualifies the error delegate of the auth flow activity.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthFlowErrorDelegate
