/*
 * Adds each destination to the builder in list order and returns the same builder so calls can be
 * chained.
 */
@file:JvmName("DeeplinkDestinationKt")

package com.ralleria.android.neutron.modulesapi.common

import androidx.navigation.NavDeepLinkBuilder

fun NavDeepLinkBuilder.addDestinations(deeplinkDestinations: List<DeeplinkDestination>) : NavDeepLinkBuilder {
    deeplinkDestinations.forEach { addDestination(it.destinationId, it.arguments) }
    return this
}
