/*
 * Declares one call that watches an auth navigation event publisher.
 */
package com.ralleria.android.neutron.auth.commons.navigation

interface AuthorizationNavigationController {
    fun observe(
        publisher: AuthNavEventPublisher,
        authReturnResult: Boolean
    )
}
