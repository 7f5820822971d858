/*
 * Wraps a list of subscription entities so the object acts as that list, and derives two picks
 * from it: a default entity chosen lazily by a caller-supplied selector, and the first entity
 * whose hasFreeTrialOffer() is true. Instances come only from createOf, which turns any empty list
 * into the shared EMPTY instance.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.purchase

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class NeutronSubscriptionDetails private constructor(
    private val list: List<NeutronSubscriptionDetailsEntity>,
    private val obtainDefault: (List<NeutronSubscriptionDetailsEntity>) -> NeutronSubscriptionDetailsEntity
    ) : List<NeutronSubscriptionDetailsEntity> by list, Parcelable {

        @IgnoredOnParcel
        val defaultSubscription: NeutronSubscriptionDetailsEntity? by lazy {
            // An empty list yields null here, so the selector is never called for EMPTY.
            if (list.isEmpty()) null
            else obtainDefault(list)
        }

        /**
         * This is computed once during construction and must stay declared above
         * isEligibleForTrial, which would otherwise read null and always be false.
         */
        @IgnoredOnParcel
        val subscriptionWithFreeTrial: NeutronSubscriptionDetailsEntity? =
            list.find { it.hasFreeTrialOffer() }

        @IgnoredOnParcel
        val isEligibleForTrial: Boolean =
           subscriptionWithFreeTrial != null

    companion object {

        // Shared empty instance; its default selector must never be invoked.
        val EMPTY: NeutronSubscriptionDetails =
            NeutronSubscriptionDetails(emptyList()) {
                error("Function was called on empty list")
            }

        fun createOf(
            list: List<NeutronSubscriptionDetailsEntity>,
            obtainDefault: (List<NeutronSubscriptionDetailsEntity>) -> NeutronSubscriptionDetailsEntity
        ): NeutronSubscriptionDetails {
            // For empty input the given selector is dropped and the shared EMPTY instance is
            // returned.
            return if(list.isEmpty()) {
                EMPTY
            } else {
                NeutronSubscriptionDetails(list, obtainDefault)
            }
        }
    }
}
