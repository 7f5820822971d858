/*
 * Checks that binding the vertical gap adapter twice on the same list leaves a single item
 * decoration rather than one per binding.
 */
package com.sybenia.shared.android.databinding.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclerViewBindingAdaptersTest {

    @Test
    fun bindingTheVerticalGapAgainKeepsASingleMargin() {
        val list = RecyclerView(ApplicationProvider.getApplicationContext<Context>())

        // A gap of 0.05 with both margin arguments null, applied twice with identical values as a
        // rebind would.
        list._itemsVerticalGapAndMargins(0.05f, null, null)
        list._itemsVerticalGapAndMargins(0.05f, null, null)

        assertEquals(1, list.itemDecorationCount)
    }
}
