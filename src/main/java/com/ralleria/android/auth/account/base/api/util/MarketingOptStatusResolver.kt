package com.ralleria.android.auth.account.base.api.util

import com.ralleria.android.auth.account.base.api.model.MarketingOptStatus

object MarketingOptStatusResolver {

    // TODO Due to the fact that MarketingOptStatus can have three states, but the UI has only two,
    //  there is a chance to lose the data set.
    //  Need to come up with another solution to avoid such a situation
    fun resolve(checked: Boolean): MarketingOptStatus {
        // UNSPECIFIED is never returned, so an unchecked box always becomes OPTED_OUT.
        return if (checked) {
            MarketingOptStatus.OPTED_IN
        } else {
            MarketingOptStatus.OPTED_OUT
        }
    }
}
