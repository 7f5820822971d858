/*
 * Checks how FadeLayout reads its fade attributes when built from an attribute set. A linear fade
 * with one position per colour, or with no positions at all, must construct without error. One
 * with three colours but only two positions must throw IllegalStateException from the constructor.
 * No test checks anything beyond the constructor's outcome.
 */
package com.sybenia.playplex.tv.common.ui

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FadeLayoutTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Attributes for a linear fade on the top and bottom edges, with the given comma-separated
     * colours and positions.
     */
    private fun attributes(colors: String, positions: String) = Robolectric.buildAttributeSet()
        .addAttribute(R.attr.fadeEdges, "top|bottom")
        .addAttribute(R.attr.fadeType, "linear")
        .addAttribute(R.attr.fadeColors, colors)
        .addAttribute(R.attr.fadeColorPositions, positions)
        .build()

    @Test
    fun aLinearFadeTakesOnePositionPerColor() {
        FadeLayout(context, attributes("#FF000000, #00000000", "0.0, 1.0"))
    }

    @Test
    fun aLinearFadeWithoutPositionsSpreadsTheColors() {
        // The positions attribute is left out entirely, and only the top edge fades.
        FadeLayout(
            context,
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fadeEdges, "top")
                .addAttribute(R.attr.fadeType, "linear")
                .addAttribute(R.attr.fadeColors, "#FF000000, #00000000")
                .build()
        )
    }

    @Test(expected = IllegalStateException::class)
    fun aLinearFadeWithFewerPositionsThanColorsIsRejected() {
        // Three colours against two positions: the count mismatch must throw.
        FadeLayout(context, attributes("#FF000000, #80000000, #00000000", "0.0, 1.0"))
    }
}
