package com.ralleria.android.neutron.account.commons.dagger

import javax.inject.Qualifier

/**
 * Qualifies the error delegate that shows account errors with the auth suite error dialog.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AccountErrorDelegate
