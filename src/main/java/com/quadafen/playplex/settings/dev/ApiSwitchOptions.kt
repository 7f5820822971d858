/*
 * Three-way switch read from a stored name; any string that is not exactly an option name gives
 * API.
 */
package com.quadafen.playplex.settings.dev

enum class ApiSwitchOptions {

    API, ENABLED, DISABLED;

    companion object {

        @JvmStatic
        fun createFrom(value: String): ApiSwitchOptions {
            return values().find { it.name == value } ?: API
        }
    }
}
