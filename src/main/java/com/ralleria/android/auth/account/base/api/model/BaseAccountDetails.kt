/*
 * Account details implementing this must expose their marketing opt-in status.
 */
package com.ralleria.android.auth.account.base.api.model

interface BaseAccountDetails {
    val marketingOptIn: MarketingOptStatus
}
