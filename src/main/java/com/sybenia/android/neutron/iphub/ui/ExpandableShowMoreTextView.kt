/*
 * A text view that cuts long text to a set number of lines and appends a tappable suffix that
 * toggles between the reduced and the full text. setupShowMoreText stores the inputs once the view
 * has a width, then resizeText measures the text with a StaticLayout and chooses plain, expanded
 * or reduced rendering. For the reduced rendering, applyReducedText searches for the longest
 * prefix that still fits with the suffix. addClickableSpan appends the suffix with a span whose
 * tap runs the caller's callback and then calls resizeText again with the opposite state.
 */
package com.sybenia.android.neutron.iphub.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.sybenia.android.neutron.iphub.header.ShowMoreTextState
import com.sybenia.shared.android.util.text.IText
import kotlin.math.roundToInt

class ExpandableShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Starts as the view's own maxLines and is replaced by the value passed to setupShowMoreText;
     * indexing with it minus one assumes at least one line.
     */
    private var maxLineInReducedState: Int = maxLines
    private var isReducedText: Boolean = true
    /**
     * These lateinit fields are assigned only after the empty-text and zero-width checks pass, so
     * resizeText and the click span must not run before that.
     */
    private lateinit var fullText: String
    private lateinit var expandedState: Pair<IText, IText>
    private lateinit var reduceState: Pair<IText, IText>
    private lateinit var clickableTextStyle: ClickableTextStyle
    private lateinit var onClick: () -> Unit

    fun setupShowMoreText(
        fullText: String,
        maxLines: Int,
        expandedState: Pair<IText, IText>,
        reduceState: Pair<IText, IText>,
        isReducedText: Boolean,
        clickableTextStyle: ClickableTextStyle,
        onClick: () -> Unit
    ) {
        // Empty text is shown as it is, with no suffix or span, and the stored fields are left
        // unchanged.
        if (fullText.isEmpty()) {
            text = fullText
            return
        } else if (width <= 0) {
            // Before layout the width is zero and the text cannot be measured, so the call retries
            // after the view is laid out and keeps reposting until the width is positive.
            post {
                setupShowMoreText(
                    fullText,
                    maxLines,
                    expandedState,
                    reduceState,
                    isReducedText,
                    clickableTextStyle,
                    onClick
                )
            }
            return
        }
        this.fullText = fullText
        this.maxLineInReducedState = maxLines
        this.expandedState = expandedState
        this.reduceState = reduceState
        this.clickableTextStyle = clickableTextStyle
        this.onClick = onClick

        // ClickableSpan only receives taps when the view has a LinkMovementMethod.
        movementMethod = LinkMovementMethod.getInstance()
        resizeText(isReducedText)
    }

    /**
     * Uses the view's paint, line spacing, font padding and content width (width minus horizontal
     * padding), so the line breaks match what the view would draw.
     */
    private fun getStaticLayout(adjustedText: String): StaticLayout {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(
                /* source = */ adjustedText,
                /* start = */ 0,
                /* end = */ adjustedText.length,
                /* paint = */ paint,
                /* width = */ width - paddingLeft - paddingRight
            )
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setIncludePad(includeFontPadding)
                .build()
        } else {
            StaticLayout(
                /* source = */ adjustedText,
                /* paint = */ paint,
                /* width = */ width - paddingLeft - paddingRight,
                /* align = */ Layout.Alignment.ALIGN_NORMAL,
                /* spacingmult = */ lineSpacingMultiplier,
                /* spacingadd = */ lineSpacingExtra,
                /* includepad = */ includeFontPadding
            )
        }
    }

    private fun resizeText(isReducedText: Boolean) {
        this.isReducedText = isReducedText
        // Turns each CRLF into a single newline, so every break counts as one character in the
        // layout offsets.
        val adjustedText = fullText.replace("\r\n", "\n")
        val textLayout = getStaticLayout(adjustedText)

        // A suffix is added only when the text needs more lines than the limit; otherwise the
        // whole text is shown with no span.
        if (textLayout.lineCount > maxLineInReducedState && adjustedText.isNotEmpty()) {
            val lineEndIndex = textLayout.getLineEnd(maxLineInReducedState - 1)
            val clickableText = (if (isReducedText) reduceState else null) ?: expandedState
            val suffixText = text(clickableText, resources)
            // This is a first guess that the search in applyReducedText then refines: the end of
            // the last allowed line minus half the suffix length. For example, a line end of 120
            // with a 20-character suffix gives 110.
            val initialCharactersToTake = lineEndIndex - suffixText.length / 2
            // When the guess is zero or negative, the full text is shown with no suffix and no
            // span.
            if (initialCharactersToTake <= 0) {
                setText(getSpannableFromHtml(adjustedText))
            } else if (!isReducedText) {
                applyExpandedText(adjustedText, suffixText)
            } else {
                applyReducedText(
                    initialCharactersToTake,
                    textLayout,
                    adjustedText,
                    suffixText
                )
            }
        } else {
            text = getSpannableFromHtml(adjustedText)
        }
    }

    private fun getSpannableFromHtml(html: String): SpannableStringBuilder {
        val fixedHtml = html.replace("\n", "<br/>")
        return SpannableStringBuilder(
            HtmlCompat.fromHtml(
                fixedHtml,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        )
    }

    private fun applyExpandedText(
        adjustedText: String,
        suffixText: String
    ) {
        setText(addClickableSpan(getSpannableFromHtml(adjustedText), suffixText))
    }

    private fun applyReducedText(
        initialCharactersToTake: Int,
        textLayout: StaticLayout,
        adjustedText: String,
        suffixText: String
    ) {
        var charactersToTake = initialCharactersToTake
        val lastLineTextToReplaceEnter = adjustedText.substring(
            textLayout.getLineStart(maxLineInReducedState - 1),
            textLayout.getLineEnd(maxLineInReducedState - 1),
        )

        var mutableAdjustedText = adjustedText

        // A newline on the last visible line is replaced with non-breaking spaces so that the
        // suffix ends up after it. The count is the first line's character count scaled to the
        // full layout width: 40 characters using 300 of 400 px gives 40 / 0.75 ≈ 53 spaces. One
        // newline becomes 53 characters, so the prefix length grows by 52.
        if (lastLineTextToReplaceEnter.contains("\n")) {
            val multiplyLine =
                textLayout.getLineEnd(0) / (textLayout.getLineWidth(0) / textLayout.ellipsizedWidth)
            val newEnter = "\u00A0".repeat(multiplyLine.roundToInt())
            charactersToTake += newEnter.length - 1
            mutableAdjustedText = mutableAdjustedText.take(
                textLayout.getLineStart(maxLineInReducedState - 1)
            ) + adjustedText.substring(
                textLayout.getLineStart(maxLineInReducedState - 1),
                textLayout.getLineEnd(maxLineInReducedState - 1),
            ).replace(
                "\n",
                newEnter
            ) + mutableAdjustedText.substring(textLayout.getLineEnd(maxLineInReducedState - 1))
        }

        val textWithSuffix = mutableAdjustedText.take(charactersToTake) + suffixText
        val textWithSuffixStaticLayout = getStaticLayout(textWithSuffix)

        // The text counts as truncated when the last allowed line ends before the end of the text,
        // which means the suffix spills past the line limit.
        val isTruncated =
            textWithSuffixStaticLayout.getLineEnd(maxLineInReducedState - 1) < textWithSuffix.length

        // Step towards the largest prefix that still fits together with the suffix
        val truncatingStep: Int
        if (isTruncated) {
            truncatingStep = -1
        } else {
            // The loop adds one before it checks, so this decrement makes the first check re-test
            // the starting length, which is already known to fit.
            charactersToTake--
            truncatingStep = +1
        }

        var isTruncatedChecking: Boolean
        // Counting down stops at the first length that fits. Counting up stops at the first length
        // that overflows, and the next step takes one off that. For example, if 110 fits and 115
        // overflows, the result is 114.
        do {
            charactersToTake += truncatingStep
            val textWithSuffixChecking = mutableAdjustedText.take(charactersToTake) + suffixText
            isTruncatedChecking =
                getStaticLayout(textWithSuffixChecking).getLineEnd(maxLineInReducedState - 1) < textWithSuffixChecking.length
        } while (
            truncatingStep < 0 && isTruncatedChecking ||
            truncatingStep > 0 && !isTruncatedChecking
        )

        val charactersToTakeNormalized = if (truncatingStep > 0) charactersToTake - 1
        else charactersToTake
        setText(
            addClickableSpan(
                getSpannableFromHtml(mutableAdjustedText.take(charactersToTakeNormalized)),
                suffixText
            ),
        )
    }

    /**
     * Gives the length of the pair's first part, so the span starts after it and only the second
     * part is tappable.
     */
    private fun suffixClickableSpanableLength(isReducedState: Boolean): Int {
        val clickableText = (if (isReducedState) reduceState else null) ?: expandedState
        return clickableText.first.get(resources).toString().length
    }

    private fun addClickableSpan(shortenedText: Spanned, clickableText: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(shortenedText)
        spannableString.append(clickableText)

        val clickableSpan = object : ClickableSpan() {
            // The callback runs first, then the text is rebuilt in the opposite state.
            override fun onClick(widget: View) {
                this@ExpandableShowMoreTextView.onClick()
                resizeText(isReducedText = !isReducedText)
            }

            // Because super is not called, the default link colour is not applied; only the
            // underline and typeface come from the style.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = clickableTextStyle.isUnderlined
                textPaint.typeface = clickableTextStyle.typeface
            }
        }

        // The span uses isReducedText as it is when the text is built, which matches the pair that
        // resizeText chose, because resizeText sets the field first.
        spannableString.setSpan(
            clickableSpan,
            spannableString.indexOf(clickableText) + suffixClickableSpanableLength(isReducedText),
            spannableString.indexOf(clickableText) + clickableText.length,
            0
        )

        return spannableString
    }

    /**
     * Joins both parts of the pair, so the suffix is measured and displayed as a single string.
     */
    private fun text(pair: Pair<IText, IText>, resources: Resources): String =
        "${pair.first.get(resources)}${pair.second.get(resources)}"
}

@BindingAdapter(
    requireAll = true,
    value = ["showMoreTextState", "android:text", "maxLineInReducedState", "onClick"]
)
/**
 * Data binding calls this only when all four attributes are set. Every rebinding resets the view
 * to the reduced state with a bold suffix.
 */
fun ExpandableShowMoreTextView._setShowMoreText(
    showMoreTextState: ShowMoreTextState,
    text: String,
    maxLineInReducedState: Int,
    onClick: () -> Unit
) {
    setupShowMoreText(
        fullText = text,
        maxLines = maxLineInReducedState,
        expandedState = showMoreTextState.expandedState,
        reduceState = showMoreTextState.reduceState,
        isReducedText = true,
        ClickableTextStyle(typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)),
        onClick = onClick
    )
}
