/*
 * Forwards sign-up details to a single signUpAndSignIn call, whereas signUpRx passes the same five
 * values to signUp instead.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput

/**
 * Arguments keep their declared order, are not checked here, and the result type is inferred from
 * the call.
 */
internal suspend fun signUpAndSignInRx(
    operations: RalleriaSocialOperations,
    email: String,
    password: String,
    promoCode: String,
    profileInput: ProfileInput,
    marketingOptIn: MarketingOptStatus,
) = operations.signUpAndSignIn(email, password, promoCode, profileInput, marketingOptIn)
