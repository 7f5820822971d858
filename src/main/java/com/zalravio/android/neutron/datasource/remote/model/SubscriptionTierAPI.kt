/*
 * Lists two subscription tiers, which Gson maps from the lowercase JSON strings "essential" and
 * "premium".
 */
package com.zalravio.android.neutron.datasource.remote.model

import com.google.gson.annotations.SerializedName

enum class SubscriptionTierAPI {
    @SerializedName("essential")
    ESSENTIAL,

    @SerializedName("premium")
    PREMIUM
}
