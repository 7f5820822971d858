package com.ralleria.android.auth.inapppurchase.api.model.register.store

/**
 * How a subscription change ended, in the store and then with the back end.
 */
sealed class ChangePlanResult
