package com.sybenia.android.neutron.ds20.ui.textinput

import android.content.Context
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoWhitespaceInputFilterTest {

    private val editText = EditText(ApplicationProvider.getApplicationContext<Context>()).apply {
        filters = arrayOf(NoWhitespaceInputFilter())
    }

    @Test
    fun spacesTabsAndLineBreaksAreDropped() {
        editText.setText(" jane doe\t@mail.com\n")
        assertEquals("janedoe@mail.com", editText.text.toString())
    }

    @Test
    fun textTypedIntoTheMiddleIsFilteredToo() {
        editText.setText("ab")
        editText.text.insert(1, " x ")
        assertEquals("axb", editText.text.toString())
    }
}
