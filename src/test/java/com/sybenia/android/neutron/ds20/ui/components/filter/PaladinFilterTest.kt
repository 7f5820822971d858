/*
 * Checks that replacing a filter list with a shorter one leaves only the new rows in the filter's
 * list. Three filters are set and laid out, then a single one. After the second layout, the
 * RecyclerView's children are read as text views and compared with the new list.
 */
package com.sybenia.android.neutron.ds20.ui.components.filter

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.util.text.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaladinFilterTest {

    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_Neutron)

    @Test
    fun aShorterListOfFiltersShowsOnlyItsOwnRows() {
        val filter = PaladinFilter(context)
        filter.setFilters(listOf(Text.of("Series"), Text.of("Movies"), Text.of("Kids")))
        layOut(filter)

        filter.setFilters(listOf(Text.of("Comedy")))
        layOut(filter)

        // The list is taken as the filter's first child, and each row is read as a TextView.
        val list = filter.getChildAt(0) as RecyclerView
        // Exactly one row is expected, so any row left from the three-item list makes this fail.
        assertEquals(listOf("Comedy"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    /**
     * Exact 1080 px width, height up to 1920 px, then layout at the measured size.
     */
    private fun layOut(view: View) {
        view.measure(
            MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(1920, MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
