/*
 * Checks how the labels container builds its children from a list of label data. One test sets two
 * labels. It expects a visible container with one PaladinLabel per entry in list order, and the ad
 * style giving the ui_bg text colour plus an end icon drawn as a 12 dp square. The other test sets
 * one label, then an empty list, and expects the container gone with no children left.
 */
package com.sybenia.android.neutron.ds20.ui.label

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import com.sybenia.android.neutron.ds20.ui.R
import com.sybenia.android.neutron.ds20.ui.model.label.LabelData
import com.sybenia.android.neutron.ds20.ui.model.label.LabelStyle
import com.sybenia.shared.android.util.text.Text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaladinLabelsContainerTest {

    private val context: Context =
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Context>(), R.style.Theme_Neutron)

    @Test
    fun eachLabelIsBuiltInOrderWithTheLookOfItsStyle() {
        val container = PaladinLabelsContainer(context)

        container.data = listOf(
            LabelData(Text.of("New"), style = LabelStyle.INFO),
            LabelData(Text.of("Ad"), icon = R.drawable.ic_lock_icon, style = LabelStyle.AD),
        )

        assertEquals(View.VISIBLE, container.visibility)
        // Children are read by index, so their order must follow the data list.
        assertEquals(listOf("New", "Ad"), (0 until container.childCount).map { (container.getChildAt(it) as PaladinLabel).text.toString() })
        val adLabel = container.getChildAt(1) as PaladinLabel
        // The expected colour is resolved through the themed context, the same way the label's
        // colour is.
        assertEquals(ContextCompat.getColor(context, R.color.ui_bg), adLabel.currentTextColor)
        // The icon takes the end slot and the square size that the label style gives.
        val iconSize = (12 * context.resources.displayMetrics.density).toInt()
        // Index 2 of the relative compound drawables is the end slot, in the order start, top,
        // end, bottom.
        assertEquals(iconSize, adLabel.compoundDrawablesRelative[2].bounds.width())
        assertEquals(iconSize, adLabel.compoundDrawablesRelative[2].bounds.height())
    }

    @Test
    fun noLabelsHideTheContainerAndDropTheOldOnes() {
        val container = PaladinLabelsContainer(context)
        container.data = listOf(LabelData(Text.of("New")))

        // An empty list after a non-empty one must both hide the container and remove the earlier
        // label view.
        container.data = emptyList()

        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }
}
