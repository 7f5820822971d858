package com.ralleria.android.neutron.player

/**
 * File-private, so renaming it affects only this file.
 */
private const val PREMIUM_SUBSCRIPTION_TIER = "premium"
