/*
 * Singleton ChangePlanResult returned once a plan change is bought and then registered
 * successfully.
 */
package com.ralleria.android.auth.inapppurchase.api.model.register.store

object ChangePlanSuccessResult : ChangePlanResult()
