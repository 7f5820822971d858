package com.ralleria.android.neutron.game.internal.reporting

import com.ralleria.android.neutron.modulesapi.game.error.GameError
import javax.inject.Inject

/**
 * Names a game's loading error for the error report: its kind and, when known, its code.
 */
class GameErrorMapper @Inject constructor() {

    fun mapHttpCode(error: GameError.Http): String = errorName("httpError", error.code)

    fun mapWebViewCode(error: GameError.WebView): String = errorName("webViewError", error.code)

    private fun errorName(kind: String, code: Int?) = if (code != null) "$kind$code" else kind
}
