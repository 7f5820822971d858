/*
 * Carries the marketing opt-in status sent when updating account details.
 */
package com.ralleria.android.auth.account.base.api.model

data class AccountDetailsInputEntity(
    override val marketingOptIn: MarketingOptStatus
) : BaseAccountDetails
