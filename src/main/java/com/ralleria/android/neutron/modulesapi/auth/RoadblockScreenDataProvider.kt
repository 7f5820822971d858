/*
 * Describes a two-step roadblock screen source: setupData takes optional subscription details and
 * returns a Completable, and get returns a NeutronRoadblockScreen.
 */
package com.ralleria.android.neutron.modulesapi.auth

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.roadblock.NeutronRoadblockScreen
import io.reactivex.Completable

interface RoadblockScreenDataProvider {
    fun setupData(subscriptions: NeutronSubscriptionDetails? = null): Completable
    fun get(): NeutronRoadblockScreen
}
