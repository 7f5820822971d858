/*
 * A closed set of destinations, each a stateless object, so a when over it can be exhaustive and
 * match by identity.
 */
package com.sybenia.android.neutron.choose.subscription

/**
 * Where the choose-subscription screen sends the user.
 */
sealed class ChooseSubscriptionNavDirection {
    object HomeScreen : ChooseSubscriptionNavDirection()
    object Finish : ChooseSubscriptionNavDirection()
    object ExitTheApp : ChooseSubscriptionNavDirection()
    object OnBoardingScreen : ChooseSubscriptionNavDirection()
    object PrivacyPolicy : ChooseSubscriptionNavDirection()
    object TermsOfUse : ChooseSubscriptionNavDirection()
}
