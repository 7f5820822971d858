/*
 * Navigation targets for manage-subscription flows: a success screen with a plan name, an error
 * screen, or the previous screen.
 */
package com.sybenia.android.neutron.account.managesubscription

sealed class ManageSubscriptionNavDirection {

    data class SuccessScreen(val planName: String) : ManageSubscriptionNavDirection()

    object ErrorScreen : ManageSubscriptionNavDirection()

    object PreviousScreen : ManageSubscriptionNavDirection()
}
