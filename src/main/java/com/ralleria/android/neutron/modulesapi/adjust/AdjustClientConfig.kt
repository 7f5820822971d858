/*
 * Holds settings for the Adjust client: a required app token, nullable per-screen and
 * per-milestone event tokens, and three boolean switches.
 */
package com.ralleria.android.neutron.modulesapi.adjust

/**
 * As a data class it gets value equality and copy() for changing single fields.
 */
data class AdjustClientConfig(
    val appToken: String,
    val welcomeScreenEnteredToken: String?,
    val signInScreenToken: String?,
    val signInScreenSuccessToken: String?,
    val subscriptionScreenToken: String?,
    val createAccountToken: String?,
    val createProfileToken: String?,
    val accountCreationSuccessToken: String?,
    val subscriptionSuccessToken: String?,
    val mvpdFlowSuccessToken: String?,
    val videoAdViewToken: String?,
    val sendGoogleAdIdEnabled: Boolean,
    val sendAdjustIdEnabled: Boolean,
    val coppaCompliantEnabled: Boolean,
)
