/*
 * Page info for subscription purchase; other subscription pages share its ACCOUNT_SUBSCRIPTION
 * type.
 */
package com.quadafen.playplex.reporting.pageinfo

class AccountSubscriptionPurchasePageInfo : PageInfo {
    override val type: TypePageInfo = TypePageInfo.ACCOUNT_SUBSCRIPTION
}
