/*
 * Wraps a list of device ids in one input object.
 */
package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

data class RalleriaAccountDeviceIdsInputEntity(val deviceIds: List<String>)
