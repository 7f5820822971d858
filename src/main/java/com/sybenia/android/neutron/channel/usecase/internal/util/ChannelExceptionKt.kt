/*
 * Builds a Single that fails immediately with ChannelsNotSupportedException, typed for any
 * non-null result.
 */
package com.sybenia.android.neutron.channel.usecase.internal.util

import com.ralleria.android.neutron.modulesapi.exceptions.ChannelsNotSupportedException
import io.reactivex.Single

internal fun <T : Any> deviceNotSupportedChannelException(): Single<T> =
    Single.error(ChannelsNotSupportedException())
