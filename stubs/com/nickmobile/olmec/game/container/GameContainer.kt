// Stand-in for the HTML game SDK's container: makes the view wrapper a game screen shows. The SDK
// is not available; games run as web pages in a WebView.
package com.nickmobile.olmec.game.container

import android.content.Context

class GameContainer {

    fun createViewWrapper(context: Context): HtmlGameViewWrapper = HtmlGameViewWrapper(context)
}
