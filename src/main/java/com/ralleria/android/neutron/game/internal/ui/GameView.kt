package com.ralleria.android.neutron.game.internal.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.nickmobile.olmec.game.container.GameContainer
import com.nickmobile.olmec.game.container.HtmlGameViewWrapper
import com.ralleria.android.neutron.modulesapi.game.error.GameError

/**
 * Shows the HTML game that the game container runs, and tells the listener when the game has
 * loaded or fails. A failure of the game page itself is critical; a failure of one of its files
 * is silent.
 */
class GameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onGameLoaded()
        fun onGameError(error: GameError)
    }

    lateinit var viewWrapper: HtmlGameViewWrapper
        private set

    fun init(gameContainer: GameContainer) {
        viewWrapper = gameContainer.createViewWrapper(context)
        addView(
            viewWrapper.view,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun loadGame(url: String, listener: Listener) {
        viewWrapper.listener = object : HtmlGameViewWrapper.Listener {
            override fun onGameLoaded() = listener.onGameLoaded()

            override fun onWebViewError(code: Int, description: String?, url: String?, isGamePage: Boolean) =
                listener.onGameError(GameError.WebView(errorType(isGamePage), description, code, url))

            override fun onHttpError(code: Int, description: String?, url: String?, isGamePage: Boolean) =
                listener.onGameError(GameError.Http(errorType(isGamePage), description, code, url))
        }
        viewWrapper.load(url)
    }

    private fun errorType(isGamePage: Boolean) =
        if (isGamePage) GameError.Type.CRITICAL else GameError.Type.SILENT
}
