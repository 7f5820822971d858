/*
 * Checks that switching a carousel to a new card ratio lays out the cards already shown at the new
 * ratio's width. The same three cards are set and laid out twice: first with no ratio argument,
 * then with the 2x3 ratio. Each card view's layout width in the inner RecyclerView is then
 * compared with that ratio's standard width resource. layOut runs a real measure and layout pass,
 * so the list actually creates its child views.
 */
package com.sybenia.android.neutron.ds20.ui.components.carousel

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.ImageUrl
import com.sybenia.android.neutron.ds20.ui.model.card.CardData
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselCardRatio
import com.sybenia.android.neutron.ds20.ui.model.carousel.CarouselData
import com.sybenia.shared.android.util.text.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaladinCarouselTest {

    /**
     * Views are built with this themed context rather than the bare application context, so the
     * style attributes they read resolve against this theme.
     */
    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_Neutron)

    @Test
    fun cardsTakeTheLayoutOfANewCardRatio() {
        val carousel = PaladinCarousel(context)
        val cards = List(3) { CardData(imageUrl = Art("file:///card$it.jpg"), title = "Card $it") }
        // The first data passes no ratio, so it takes the CarouselData default, and the cards are
        // laid out with it before the ratio changes.
        carousel.carouselData = CarouselData(cards, Text.of("Wide"), null)
        layOut(carousel)

        // Only the ratio and the title differ from the first data; the card list is the same
        // object.
        carousel.carouselData = CarouselData(cards, Text.of("Tall"), null, CarouselCardRatio.RATIO_2X3)
        layOut(carousel)

        val list = carousel.findViewById<RecyclerView>(R.id.recyclerView)
        val width = context.resources.getDimensionPixelSize(R.dimen.ds2_2x3_card_std_width)
        // One expected width per card: all three children must carry the 2x3 standard width after
        // the second layout.
        assertEquals(List(3) { width }, (0 until list.childCount).map { list.getChildAt(it).layoutParams.width })
    }

    /**
     * Minimal ImageUrl that returns the URL it was given and ignores both gradient arguments.
     */
    private class Art(override val originalImageUrl: String) : ImageUrl {
        override fun get(gradient: Boolean, gradientOffset: Float?) = originalImageUrl
    }

    /**
     * Measures at exactly 1080 px wide and at most 1920 px high, then places the view at its
     * measured size, so the RecyclerView binds and attaches its rows.
     */
    private fun layOut(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
