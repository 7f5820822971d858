/*
 * Implements a side-navigation link that inflates its own icon, title and indicator layout and
 * switches between an icon-only width and a fixed expanded width. A LayoutTransition animates each
 * switch, and shrink and expand reset its duration before every change. Focus changes swap the
 * title between bold and regular fonts.
 */
package com.sybenia.android.neutron.ds20.ui.navigation

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.sybenia.android.neutron.ds20.ui.R

class PaladinSideNavLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaladinSideNavItemView(context, attrs, defStyleAttr) {

    private var isExpanded = false

    private val textView: TextView
    private val imageView: AppCompatImageView
    private val indicatorView: View
    private val regularTypeFace: Typeface
    private val boldTypeFace: Typeface

    init {
        val view = inflate(context, R.layout.paladin_side_nav_link, this)
        textView = view.findViewById(R.id.textView)
        imageView = view.findViewById(R.id.imageView)
        indicatorView = view.findViewById(R.id.indicator)
        // Falls back to the platform default typefaces when the font resources cannot be loaded.
        regularTypeFace = ResourcesCompat.getFont(context, R.font.ds2_font_regular) ?: Typeface.DEFAULT
        boldTypeFace = ResourcesCompat.getFont(context, R.font.ds2_font_bold) ?: Typeface.DEFAULT_BOLD

        // Only the end side gets padding; the other three sides are zeroed.
        setPadding(0,
            0,
            resources.getDimensionPixelSize(R.dimen.ds2_nav_link_end_padding),
            0)

        // Sets the LayoutTransition that would be used by Android when the layout of the container view
        // is about to change.
        // And sets the duration of the animation of the changes in the layout.
        layoutTransition = LayoutTransition()
        layoutTransition.setDuration(EXPAND_ANIMATION_DURATION_MS)
    }

    override fun setTitle(title: String) {
        textView.text = title
    }

    override fun setImageResource(resId: Int) {
        // A resource id of 0 hides the icon, and GONE frees its space rather than leaving a blank
        // slot.
        if (resId == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.setImageResource(resId)
            imageView.visibility = View.VISIBLE
        }
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)

        // The focused link shows a bold title; the container itself holds focus because the base
        // class blocks descendants.
        textView.typeface = if (gainFocus) {
            boldTypeFace
        } else {
            regularTypeFace
        }
    }

    override fun shrink() {
        isExpanded = false

        // shrink animation's duration is less than expand animation
        layoutTransition.setDuration(SHRINK_ANIMATION_DURATION_MS)
        textView.visibility = View.GONE
        // The width is changed in place, so the view must already have layout params, which it
        // gets once added to a parent.
        layoutParams.width = LayoutParams.WRAP_CONTENT
    }

    override fun expand() {
        isExpanded = true

        // The duration is set before the visibility and width change so the transition uses the
        // expand timing.
        layoutTransition.setDuration(EXPAND_ANIMATION_DURATION_MS)
        textView.visibility = View.VISIBLE
        val width = resources.getDimensionPixelSize(R.dimen.ds2_nav_link_expanded)
        layoutParams.width = width
    }

    fun updateIndicatorVisibility(
        visible: Boolean
    ) {
        // INVISIBLE rather than GONE keeps the indicator's space reserved in the layout.
        indicatorView.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }
}
