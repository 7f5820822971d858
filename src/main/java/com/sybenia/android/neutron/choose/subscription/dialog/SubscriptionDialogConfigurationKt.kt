/*
 * Shares one SubscriptionDialogConfiguration with every field null across the module.
 */
@file:JvmName("SubscriptionDialogConfigurationKt")

package com.sybenia.android.neutron.choose.subscription.dialog

internal val emptyConfiguration = SubscriptionDialogConfiguration()
