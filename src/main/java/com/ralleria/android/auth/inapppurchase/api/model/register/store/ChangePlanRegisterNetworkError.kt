package com.ralleria.android.auth.inapppurchase.api.model.register.store

/**
 * The store changed the plan, but registering the change with the back end failed.
 */
data class ChangePlanRegisterNetworkError(
    val errorData: Any
) : ChangePlanResult()
