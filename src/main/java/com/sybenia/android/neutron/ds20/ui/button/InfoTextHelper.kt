/*
 * Shows one reusable popup with a label above an anchor view, centred horizontally on it. show()
 * sets the text, measures the content again and positions the popup. dismiss() hides it. The popup
 * is built once per helper and reused every time it is shown.
 */
package com.sybenia.android.neutron.ds20.ui.button

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.label.PaladinLabel

class InfoTextHelper(context: Context) {

    private val popupWindow: PopupWindow = PopupWindow(
        LayoutInflater.from(context).inflate(R.layout.paladin_info_text_popupwindow, null),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        // Measured with unspecified specs before any info text is set; show() measures again
        // after setting the text.
        contentView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    fun show(
        anchorView: View,
        infoText: String?,
        yOffset: Int
    ) {
        // If the popup is already visible the call is ignored, so the text and position only
        // change after dismiss().
        if (!popupWindow.isShowing) {
            // The popup layout's root must be a PaladinLabel for this cast.
            infoText?.let { (popupWindow.contentView as PaladinLabel).text = it }
            popupWindow.contentView.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val popupHeight = popupWindow.contentView.measuredHeight
            val popupWidth = popupWindow.contentView.measuredWidth
            // The anchor must already be measured. Negative values lift the popup above the
            // anchor. For example, an anchor of 48 px, a popup of 30 px and a yOffset of 8 give a
            // yPos of -86.
            val yPos = -(anchorView.measuredHeight + popupHeight + yOffset)
            // This is half the width difference. An anchor of 100 px and a popup of 60 px give an
            // xPos of 20.
            val xPos = (anchorView.measuredWidth / 2) - (popupWidth / 2)
            popupWindow.showAsDropDown(anchorView, xPos, yPos, Gravity.CENTER)
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
