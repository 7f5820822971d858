/*
 * Pairs a channel's numeric row id with its internal string identifier.
 */
package com.ralleria.android.neutron.modulesapi.channel

data class InsertedChannel(
    val id: Long,
    val internalId: String,
)
