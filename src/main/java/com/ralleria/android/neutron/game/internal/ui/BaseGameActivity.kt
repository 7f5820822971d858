/*
 * Forwards activity lifecycle and system callbacks to the HTML game view wrapper that a subclass
 * exposes through gameView. The wrapper is bound in onPostCreate, so a forwarding callback that
 * runs before that point fails on the uninitialized lateinit. Every other override calls the
 * wrapper first and then super, and onResume also re-enters full-screen mode. Launcher is a small
 * injectable helper that starts an intent from a given context.
 */
package com.ralleria.android.neutron.game.internal.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import com.nickmobile.olmec.game.container.HtmlGameViewWrapper
import com.sybenia.shared.android.ktx.adjustSystemUIVisibilityForFullScreen
import com.ralleria.android.neutron.commons.ui.BaseNeutronActivity
import javax.inject.Singleton

abstract class BaseGameActivity : BaseNeutronActivity() {

    /**
     * Read once in onPostCreate, so it must resolve to the inflated game view by then.
     */
    protected abstract val gameView: GameView

    /**
     * Accessing this before super.onPostCreate runs throws UninitializedPropertyAccessException.
     */
    lateinit var htmlGameViewWrapper: HtmlGameViewWrapper

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        htmlGameViewWrapper = gameView.viewWrapper
    }

    override fun onRestart() {
        htmlGameViewWrapper.onRestart()
        super.onRestart()
    }

    override fun onResume() {
        // Full-screen system UI is reapplied on each resume, before the wrapper resumes.
        adjustSystemUIVisibilityForFullScreen()
        htmlGameViewWrapper.onResume()
        super.onResume()
    }

    override fun onPause() {
        htmlGameViewWrapper.onPause()
        super.onPause()
    }

    override fun onStop() {
        htmlGameViewWrapper.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        htmlGameViewWrapper.onDestroy()
        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        htmlGameViewWrapper.onWindowFocusChanged(hasFocus)
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onLowMemory() {
        htmlGameViewWrapper.onLowMemory()
        super.onLowMemory()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        htmlGameViewWrapper.onConfigurationChanged(newConfig)
        super.onConfigurationChanged(newConfig)
    }

    override fun onNewIntent(intent: Intent) {
        htmlGameViewWrapper.onNewIntent(intent)
        super.onNewIntent(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        htmlGameViewWrapper.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Singleton
    open class Launcher {

        /**
         * This method is final, so a subclass of Launcher cannot change how the intent is started.
         */
        internal fun startActivity(context: Context, intent: Intent) {
            context.startActivity(intent)
        }
    }
}
