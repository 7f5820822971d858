package com.ralleria.android.neutron.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * IP hub: a character in home's Characters row opens its hub (the character's screen from the
 * stand-in), whose rows hold the character's shows and games.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IpHubJobTest {

    @Test
    fun aCharacterOpensItsHub() {
        val shots = System.getProperty("start.shots")?.let(::File)
        val main = AppLauncher.browseFirst(shots)

        // The Characters row is home's third; the rows list scrolls down to it.
        AppLauncher.waitFor(main.activity, "home's Characters row") { screen ->
            rows(screen.activity.window.decorView)?.scrollToPosition(2)
            shown(screen.activity.window.decorView, "Pebble") != null
        }
        AppLauncher.shot(main.activity, shots)
        shown(main.activity.window.decorView, "Pebble")!!.performClick()

        val hub = AppLauncher.waitFor(main.activity, "the character's hub") { screen ->
            "Pebble's Shows" in screen.text && shown(screen.activity.window.decorView, "Pebble & Pine") != null
        }
        assertEquals(hub.text.toString(), "iphub_destination", AppLauncher.navDestination(main.activity))
        AppLauncher.shot(main.activity, shots)
    }

    /** The vertical list of home's rows. */
    private fun rows(view: View): RecyclerView? = when {
        view is RecyclerView && (view.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { rows(view.getChildAt(it)) }
        else -> null
    }

    /** The clickable visible view that shows [text] or whose description names it (a card's parts join with ", "). */
    private fun shown(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view.contentDescription?.split(", ")?.contains(text) == true || (view as? TextView)?.text?.toString() == text ->
            generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }
}
