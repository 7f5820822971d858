/*
 * A fun interface, so a lambda that returns an MGIDFormatter can implement it.
 */
package com.ralleria.android.neutron.modulesapi.core

import com.quadafen.playplex.domain.config.MGIDFormatter

fun interface MGIDFormatterProvider {
    fun get(): MGIDFormatter
}
