/*
 * Forwards email, password, promo code, profile input and marketing opt-in status to signUp on the
 * operations object.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput

/**
 * Nothing is validated here, and promoCode must be a non-null String.
 */
internal suspend fun signUpRx(
    operations: RalleriaSocialOperations,
    email: String,
    password: String,
    promoCode: String,
    profileInput: ProfileInput,
    marketingOptIn: MarketingOptStatus,
) = operations.signUp(email, password, promoCode, profileInput, marketingOptIn)
