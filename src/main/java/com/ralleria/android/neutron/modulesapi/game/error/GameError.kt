/*
 * Models game failures as a closed set of cases, each carrying a severity type and an optional
 * description; the WebView and Http cases also carry an optional code and URL.
 */
package com.ralleria.android.neutron.modulesapi.game.error

sealed class GameError {

    abstract val type: Type
    abstract val description: String?

    enum class Type {
        CRITICAL, SILENT, LOADING
    }

    class WebView(
        override val type: Type,
        override val description: String?,
        val code: Int? = null,
        val url: String? = null
    ) : GameError()


    class Http(
        override val type: Type,
        override val description: String?,
        val code: Int? = null,
        val url: String? = null
    ) : GameError()


    class Internal(
        override val type: Type,
        override val description: String?
    ) : GameError()
}
