/*
 * Enumerates the two network regions, GLOBAL and EU, as a closed set.
 */
package com.zalravio.config

enum class NetworkRegion {
    GLOBAL,
    EU,
}
