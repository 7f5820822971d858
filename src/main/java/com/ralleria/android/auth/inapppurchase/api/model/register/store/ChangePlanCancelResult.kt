/*
 * Singleton ChangePlanResult returned when the store step of a plan change is cancelled.
 */
package com.ralleria.android.auth.inapppurchase.api.model.register.store

object ChangePlanCancelResult : ChangePlanResult()
