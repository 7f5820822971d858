/*
 * Inflates a layout holding a linear progress indicator and a text view, and colours the
 * indicator, its track and the text from XML attributes. It then offers setters for the progress
 * and for the time-left text. In the layout editor nothing is inflated and the lateinit views stay
 * unset, so the setters are for runtime use only. The text can be given as a String or as an
 * IText, and both routes end in the same String setter.
 */
package com.sybenia.android.neutron.ds20.ui.progressbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.shared.android.databinding.adapters.setVisibleOrGone
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.android.util.text.IText

class PaladinProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var progressBar: LinearProgressIndicator
    private lateinit var timeLeft: TextView

    init {
        if (!isInEditMode) {
            inflate(context, R.layout.paladin_progress_bar, this)

            progressBar = findViewById(R.id.progress_horizontal)
            timeLeft = findViewById(R.id.time_left_text_view)

            // Only attrs are read, with no default style, so any colour not set in XML falls back
            // to Color.TRANSPARENT and that part is not seen.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.PaladinProgressBar,
            )

            progressBar.setIndicatorColor(
                typedArray.getColor(
                    R.styleable.PaladinProgressBar_progressBarIndicatorColor,
                    Color.TRANSPARENT
                )
            )
            timeLeft.setTextColor(
                typedArray.getColor(
                    R.styleable.PaladinProgressBar_timeLeftTextColor,
                    Color.TRANSPARENT
                )
            )
            progressBar.setTrackColor(
                typedArray.getColor(
                    R.styleable.PaladinProgressBar_trackColor,
                    Color.TRANSPARENT
                )
            )

            // Recycled after the last read, because the typed array must not be used once it is
            // recycled.
            typedArray.recycle()
        }
    }

    // Sets progress value in percent from 0 to 100.
    fun setProgressPercentValue(progressPercentValue: Int) {
        progressBar.progress = progressPercentValue
    }

    // Sets text to the timeLeft TextView or ViewGone the TextView if text is empty or null.
    fun setTimeLeftText(timeLeftText: String?) {
        // Visibility is set before the text and is decided from the same argument, so a null
        // argument hides the view and also clears its text.
        timeLeft.setVisibleOrGone(timeLeftText.isNotNullOrEmpty())

        // It is safe here to setText any value - it will handle null and empty cases correctly.
        timeLeft.text = timeLeftText
    }

    fun setTimeLeftText(timeLeftText: IText) {
        // Resolves the IText against this view's resources and then delegates, so the visibility
        // rule above applies to the resolved string.
        setTimeLeftText(timeLeftText.get(context.resources).toString())
    }
}
