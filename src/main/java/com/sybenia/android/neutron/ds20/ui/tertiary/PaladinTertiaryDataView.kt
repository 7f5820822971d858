/*
 * Flex layout that turns a list of TertiaryData entries into image, text and label child views.
 * The constructor reads the style and type attributes once and builds shared layout params. From
 * type and style it picks the separator and text style resources that later views use. Each
 * assignment of data clears the children and rebuilds them, and a null or empty list hides the
 * view.
 */
package com.sybenia.android.neutron.ds20.ui.tertiary

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel
import com.sybenia.android.neutron.ds20.ui.model.tertiary.TertiaryData
import com.sybenia.shared.android.databinding.adapters._bindImageUrl
import com.sybenia.shared.android.databinding.adapters.setText

class PaladinTertiaryDataView : FlexboxLayout {

    /**
     * Rebuilds all children on every assignment, even when the same list is assigned again.
     */
    var data: List<TertiaryData>? = null
        set(value) {
            field = value
            updateLayout(value)
        }

    private lateinit var type: PaladinTertiaryDataType
    private lateinit var style: PaladinTertiaryDataStyle

    private lateinit var itemLayoutParams: LayoutParams
    private lateinit var separatorLayoutParams: LayoutParams

    /**
     * Style resource ids chosen by setupStyles; both stay 0 until then.
     */
    private var separatorStyle: Int = 0
    private var textStyle: Int = 0

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = R.style.TertiaryData
    ) : super(context, attrs, defStyleAttr) {
        // Values missing from attrs come from defStyleRes, which is TertiaryData by default.
        obtainStyledAttributes(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun obtainStyledAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PaladinTertiaryDataView, defStyleAttr, defStyleRes
        ).apply {
            val itemMarginEnd = getDimensionPixelSize(R.styleable.PaladinTertiaryDataView_itemMarginEnd, 0)
            itemLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                marginEnd = itemMarginEnd
            }
            // The separator size comes from fixed dimensions, not from attributes, and it shares
            // the item end margin.
            separatorLayoutParams = LayoutParams(
                this@PaladinTertiaryDataView.resources.getDimensionPixelSize(R.dimen.ds2_tertiary_data_separator_width),
                this@PaladinTertiaryDataView.resources.getDimensionPixelSize(R.dimen.ds2_tertiary_data_height)
            ).apply {
                marginEnd = itemMarginEnd
            }
            // -1 marks a missing attribute and gives CONTAINERS. Otherwise the value is used as an
            // ordinal, so it must match the enum's declaration order; for example, 0 gives
            // DIVIDERS.
            val styleOrdinal = getInt(R.styleable.PaladinTertiaryDataView_style, -1)
            style = if (styleOrdinal >= 0) {
                PaladinTertiaryDataStyle.values()[styleOrdinal]
            } else {
                PaladinTertiaryDataStyle.CONTAINERS
            }
            // Uses the same ordinal mapping as style, with UI as the default.
            val typeOrdinal = getInt(R.styleable.PaladinTertiaryDataView_type, -1)
            type = if (typeOrdinal >= 0) {
                PaladinTertiaryDataType.values()[typeOrdinal]
            } else {
                PaladinTertiaryDataType.UI
            }
            // Runs only after both type and style are assigned, because it reads both lateinit
            // fields.
            setupStyles()
            recycle()
        }
    }

    private fun setupStyles() {
        // The separator style depends only on type, while the text style depends on both; for
        // example, DIVIDERS with IMG gives TertiaryDataTextItem_Dividers_Img.
        separatorStyle = when (type) {
            PaladinTertiaryDataType.UI -> R.style.TertiaryDataSeparatorItem_Ui
            PaladinTertiaryDataType.IMG -> R.style.TertiaryDataSeparatorItem_Img
        }
        textStyle = when (style) {
            PaladinTertiaryDataStyle.DIVIDERS -> getDividersTextStyle()
            PaladinTertiaryDataStyle.CONTAINERS -> getContainerTextStyle()
        }
    }

    private fun getDividersTextStyle(): Int = when (type) {
        PaladinTertiaryDataType.UI -> R.style.TertiaryDataTextItem_Dividers_Ui
        PaladinTertiaryDataType.IMG -> R.style.TertiaryDataTextItem_Dividers_Img
    }

    private fun getContainerTextStyle(): Int = when (type) {
        PaladinTertiaryDataType.UI -> R.style.TertiaryDataTextItem_Container_Ui
        PaladinTertiaryDataType.IMG -> R.style.TertiaryDataTextItem_Container_Img
    }

    private fun updateLayout(data: List<TertiaryData>?) {
        // Old children are removed before the empty check, so a hidden view holds none.
        removeAllViews()
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }

        // Under DIVIDERS, the list [Text, Text, Label, Text] gives Text, separator, Text, Label,
        // Text, because only directly adjacent text entries are separated.
        var prevData: TertiaryData? = null
        data.forEach {
            // Consecutive text items are separated when the dividers style is used
            if (style == PaladinTertiaryDataStyle.DIVIDERS && it is TertiaryData.Text && prevData is TertiaryData.Text) {
                addSeparator()
            }
            addItem(it)
            prevData = it
        }
    }

    private fun addItem(item: TertiaryData) {
        val view = when (item) {
            is TertiaryData.ExternalIcon -> getExternalImageView(item.source, item.contentDescription)
            is TertiaryData.LocalIcon -> getLocalImageView(item.resourceId)
            is TertiaryData.Text -> getTextView(item)
            is TertiaryData.Label -> getLabelView(item)
        }
        // Every item uses the same layout params, with width and height wrapping the content.
        addView(view, itemLayoutParams)
    }

    private fun addSeparator() {
        addView(getSeparatorView(), separatorLayoutParams)
    }

    private fun getExternalImageView(imageUrl: String?, contentDescription: String?): ImageView {
        // The four-argument constructor applies the style resource as the view's default styling.
        return ImageView(context, null, 0, R.style.TertiaryDataImageItem).also {
            it._bindImageUrl(imageUrl = imageUrl)
            it.contentDescription = contentDescription
        }
    }

    private fun getLocalImageView(resourceId: Int): ImageView {
        return ImageView(context, null, 0, R.style.TertiaryDataImageItem).also {
            it.setImageResource(resourceId)
        }
    }

    private fun getTextView(data: TertiaryData.Text): TextView {
        return TextView(context, null, 0, textStyle).also {
            // The content description is set only when the entry provides one, and it is resolved
            // with the view's resources.
            data.optionalContentDescription?.let { contentDescription ->
                it.contentDescription = contentDescription.get(it.resources)
            }
            it.setText(data.value)
        }
    }

    private fun getLabelView(data: TertiaryData.Label): PaladinLabel {
        // The label takes its style from a context wrapped in the Label_Xs_Default theme rather
        // than from a style argument.
        return PaladinLabel(
            ContextThemeWrapper(
                context,
                R.style.Label_Xs_Default
            )
        ).also {
            it.setText(data.value)
        }
    }

    private fun getSeparatorView(): View {
        // A bare View whose look comes entirely from separatorStyle and whose size comes from
        // separatorLayoutParams.
        return View(context, null, 0, separatorStyle)
    }
}
