package com.ralleria.android.auth.account.ralleria.internal.viacomclient.model

/**
 * An empty list is accepted, and duplicate ids are not removed here.
 */
internal data class RalleriaAccountDeviceIdsInputEntity(val deviceIds: List<String>)
