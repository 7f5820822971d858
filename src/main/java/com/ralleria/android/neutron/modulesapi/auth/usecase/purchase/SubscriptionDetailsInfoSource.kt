/*
 * Records whether a title or description came from store or config.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

enum class SubscriptionDetailsInfoSource {
    STORE,
    CONFIG;
}
