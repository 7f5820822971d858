/*
 * Checks Text templating and composition resolved against real resources. Placeholders in braces
 * take their values from name-value pairs, which may be plain strings or other Text values
 * resolved first. A placeholder without a value throws IllegalArgumentException, while withLink
 * leaves its placeholders untouched. Formatted text must survive a Parcel round trip, a list of
 * Texts must keep the spans of its parts, and the empty Text must read as empty.
 */
package com.sybenia.shared.android.util.text

import android.content.res.Resources
import android.graphics.Typeface
import android.os.Parcel
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextTest {

    private val resources: Resources = ApplicationProvider.getApplicationContext<Application>().resources

    @Test
    fun placeholdersAreReplacedByTheirTexts() {
        // Values mix a plain string and a Text, and both {name} and {count} must be replaced.
        val text = Text.of("Hello {name}, {count} new", "name" to "Ann", "count" to Text.of("3"))
        assertEquals("Hello Ann, 3 new", text[resources].toString())
    }

    @Test
    fun nestedTemplatesAreResolvedBeforeTheOuterOne() {
        val inner = Text.of("{first} {last}", "first" to "Ann", "last" to "Lee")
        // The inner template resolves to Ann Lee first, and that result replaces {who}.
        assertEquals("Dear Ann Lee", Text.of("Dear {who}", "who" to inner)[resources].toString())
    }

    @Test(expected = IllegalArgumentException::class)
    fun aPlaceholderWithoutValueIsAnError() {
        // The only pair names a key absent from the template, so resolving must throw rather than
        // leave {name} in place.
        Text.of("Hello {name}", "other" to "x")[resources]
    }

    @Test
    fun linksKeepTheirPlaceholdersUnchecked() {
        // The unused pair raises no error, and {terms} stays exactly as written.
        assertEquals("Read {terms}", Text.withLink("Read {terms}", "other" to "x")[resources].toString())
    }

    @Test
    fun formattedTextSurvivesParcelling() {
        val text = Text.of("Hi {name}", "name" to "Ann")
        val parcel = Parcel.obtain()
        // Writes the text, rewinds the parcel to position 0, then reads it back through the IText
        // class loader.
        parcel.writeParcelable(text, 0)
        parcel.setDataPosition(0)
        val restored = parcel.readParcelable<IText>(IText::class.java.classLoader)!!
        parcel.recycle()
        assertEquals("Hi Ann", restored[resources].toString())
    }

    @Test
    fun aListKeepsTheSpansOfItsTexts() {
        // The bold span covers all three characters of the name.
        val bold = SpannableString("Ann").apply { setSpan(StyleSpan(Typeface.BOLD), 0, 3, 0) }
        val joined = Text.of(listOf(Text.of("Hi "), Text.of(bold)))[resources]
        assertEquals("Hi Ann", joined.toString())
        // Exactly one StyleSpan must remain after joining. The as? cast turns a result that is not
        // Spanned into null, which fails the comparison.
        assertEquals(1, (joined as? Spanned)?.getSpans(0, joined.length, StyleSpan::class.java)?.size)
    }

    @Test
    fun emptyTextIsEmpty() {
        assertFalse(Text.empty().isNotEmpty())
        assertTrue(Text.of("x").isNotEmpty())
        // A null IText passed through orEmpty must equal Text.empty().
        assertEquals(Text.empty(), (null as IText?).orEmpty())
    }
}
