/*
 * Pairs a navigation destination id with an optional argument bundle.
 */
package com.ralleria.android.neutron.modulesapi.common

import android.os.Bundle

data class DeeplinkDestination(val destinationId: Int, val arguments: Bundle? = null)
