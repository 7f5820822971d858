/*
 * Account details read from the gateway: an id plus opt-in status.
 */
package com.ralleria.android.auth.account.base.api.model

data class AccountDetailsOutputEntity(
    val id: String,
    override val marketingOptIn: MarketingOptStatus
) : BaseAccountDetails
