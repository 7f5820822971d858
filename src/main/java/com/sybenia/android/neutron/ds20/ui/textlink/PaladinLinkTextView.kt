/*
 * A TextView that fills placeholders in a text with mapped values and styles each inserted value
 * as a link. The view reads underline, bold, clickability, style and color once from XML
 * attributes. setTextWithLinks rebuilds a shared builder, and replacePlaceholders reports where
 * each value lands. A clickable or non-clickable span plus a TextAppearanceSpan then cover that
 * range. Clickable spans read the listener field only when clicked.
 */
package com.sybenia.android.neutron.ds20.ui.textlink

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.CharacterStyle
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.ui.LinkTextView
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.core.string.replacePlaceholders

class PaladinLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinkTextView(context, attrs, defStyleAttr) {

    /**
     * One builder is reused for every call and cleared first, so spans from earlier text do not
     * carry over.
     */
    private val styleableTextBuilder: SpannableStringBuilder by lazy { SpannableStringBuilder() }
    private val underlineLink: Boolean
    private val boldLink: Boolean
    private val linkClickable: Boolean
    @StyleRes
    private val linkStyle: Int
    @ColorInt
    private val linkColor: Int

    private var onLinkClickListener: OnLinkClickListener? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaladinLinkTextView)
        underlineLink = typedArray.getBoolean(R.styleable.PaladinLinkTextView_linkUnderline, true)
        boldLink = typedArray.getBoolean(R.styleable.PaladinLinkTextView_linkBold, false)
        linkClickable = typedArray.getBoolean(R.styleable.PaladinLinkTextView_linkClickable, false)
        linkStyle = typedArray.getResourceId(R.styleable.PaladinLinkTextView_linkStyle, 0)
        // When the attribute is absent, the default comes from the ds2_link_ui_text_color
        // resource, resolved for this context.
        linkColor = typedArray.getInt(
            R.styleable.PaladinLinkTextView_linkColor,
            ContextCompat.getColor(context, R.color.ds2_link_ui_text_color)
        )
        typedArray.recycle()
    }

    fun setOnLinkClickListener(onLinkClickListener: OnLinkClickListener?) {
        this.onLinkClickListener = onLinkClickListener
    }

    fun setTextWithLinks(text: IText, linkMapping: Map<String, IText>) {
        val baseCharSequence: CharSequence = text.get(resources)


        styleableTextBuilder.clear()
        styleableTextBuilder.append(baseCharSequence)
        // Each match gives the start offset in the builder, the raw placeholder key and its
        // replacement value. For example, a value "Terms" at offset 6 gets both spans on the range
        // 6 to 11.
        styleableTextBuilder.replacePlaceholders(resources, linkMapping) { linkStart, link, value ->
            val urlSpan = prepareUrlSpan(trimBraces(link))
            // Each link needs its own span instance; reusing one would move it to the last link only.
            val linkSpan = TextAppearanceSpan(context, linkStyle)
            // Exclusive-exclusive flags keep text inserted at either edge of the link from being
            // absorbed into the span.
            styleableTextBuilder.setSpan(urlSpan, linkStart, linkStart + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            styleableTextBuilder.setSpan(linkSpan, linkStart, linkStart + value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // SPANNABLE keeps the spans attached to the text the view displays.
        setText(styleableTextBuilder, BufferType.SPANNABLE)
    }

    /**
     * Removes exactly one character from each end, so "{terms}" becomes "terms". Input of zero or
     * one character gives "" without throwing.
     */
    private fun trimBraces(keyWithBraces: String): String {
        return keyWithBraces.drop(1).dropLast(1)
    }

    private fun prepareUrlSpan(link: String): CharacterStyle {
        // The property reference passed below is read on each click, so setOnLinkClickListener
        // also affects links that were already set.
        return if (linkClickable) {
            ClickableLinkSpan(
                link, underlineLink, boldLink, linkColor, ::onLinkClickListener
            )
        } else {
            NotClickableLinkSpan(underlineLink, boldLink, linkColor)
        }
    }
}
