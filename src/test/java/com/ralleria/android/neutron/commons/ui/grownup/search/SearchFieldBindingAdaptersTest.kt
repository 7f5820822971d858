package com.ralleria.android.neutron.commons.ui.grownup.search

import android.app.Application
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.ralleria.android.neutron.commons.ui.grownup.R
import com.sybenia.shared.android.databinding.BindingAction
import com.sybenia.shared.android.databinding.StringBindingConsumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFieldBindingAdaptersTest {

    private val field = SearchField(ApplicationProvider.getApplicationContext<Application>())
    private val input = field.findViewById<EditText>(R.id.queryInput)
    private val changed = mutableListOf<String>()
    private val submitted = mutableListOf<String>()
    private var cleared = 0

    private fun consumer(into: MutableList<String>) = object : StringBindingConsumer {
        override fun invoke(input: String) {
            into += input
        }
    }

    @Test
    fun typedQueryReachesTheSearchScreenListeners() {
        field._searchQueryListener(consumer(changed), consumer(submitted), BindingAction { cleared++ }, true)

        input.setText("cats")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        field.findViewById<android.view.View>(R.id.cross).performClick()

        assertEquals(listOf("cats", ""), changed)
        assertEquals(listOf("cats"), submitted)
        assertEquals(1, cleared)
        assertEquals("", field.query)
    }

    @Test
    fun reboundListenerReplacesTheOldOne() {
        val stale = mutableListOf<String>()
        field._searchQueryListener(consumer(stale), null, null, null)
        field._searchQueryListener(consumer(changed), null, null, null)

        input.setText("dogs")

        assertEquals(emptyList<String>(), stale)
        assertEquals(listOf("dogs"), changed)
    }

    @Test
    fun setQueryIsAppliedAndHandedOn() {
        field._query("owls", consumer(submitted))

        assertEquals("owls", field.query)
        assertEquals(listOf("owls"), submitted)
    }
}
