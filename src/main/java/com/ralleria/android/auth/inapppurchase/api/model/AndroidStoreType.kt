/*
 * Lists the two supported app stores, each with a string id.
 */
package com.ralleria.android.auth.inapppurchase.api.model

enum class AndroidStoreType(val id: String)  {
    GOOGLE_PLAY("googlePlay"),
    AMAZON_APPSTORE("amazonAppstore")
}
