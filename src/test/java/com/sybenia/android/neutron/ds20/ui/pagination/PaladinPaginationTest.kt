/*
 * Checks PaladinPagination, a RecyclerView of dot views. Each test gives it a non-scrolling
 * horizontal layout manager, sets a dot count and lays it out. One test expects the first dot's
 * ImageView to have no tint list when no dot colour was set. The other expects a count set after
 * an earlier layout to still produce that many children after laying out again.
 */
package com.sybenia.android.neutron.ds20.ui.pagination

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.pagination.manager.NonScrollableLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaladinPaginationTest {

    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_Neutron)

    @Test
    fun dotsWithoutADotColorAreShownUntinted() {
        val pagination = PaladinPagination(context)
        // A RecyclerView without a layout manager lays out no children, so a layout manager is set
        // before any layout.
        pagination.layoutManager = NonScrollableLayoutManager(context, RecyclerView.HORIZONTAL, false)
        pagination.setCountDots(2)
        layOut(pagination)

        // A null tint list means the dot drawable is shown in its own colours.
        assertNull((pagination.getChildAt(0) as ImageView).imageTintList)
    }

    @Test
    fun dotsCountedAfterLayoutAreShown() {
        val pagination = PaladinPagination(context)
        pagination.layoutManager = NonScrollableLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // This first layout runs before any dot count is set.
        layOut(pagination)

        pagination.setCountDots(3)
        layOut(pagination)

        // Three children after the second layout means the later count reached the list and the
        // list laid itself out again.
        assertEquals(3, pagination.childCount)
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
