package com.ralleria.android.auth.internal.accesstoken.repository

import com.ralleria.android.auth.internal.accesstoken.model.AccessData

/**
 * Told whenever the device gets new tokens.
 */
interface AccessDataCreateListener {
    fun onNewAccessDataCreated(accessData: AccessData)
}
