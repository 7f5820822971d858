/*
 * Holds a channel's mgid and name, both of which are optional.
 */
package com.zalravio.android.neutron.datasource.remote.model.universalitem

data class ChannelAPI(
    val mgid: String? = null,
    val name: String? = null
)
