// Stand-in for the HTML game SDK's container provider: hands the game screen the container that
// runs games. The SDK is not available; this container runs each game in a WebView.
package com.nickmobile.olmec.game.container

class GameContainerProvider(val gameContainer: GameContainer)
