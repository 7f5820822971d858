/*
 * Builds the check-mark graphic for each checkbox size. A size style is mapped to a composable
 * lambda that draws one of three shapes: a square, a circle, or a small ring with a dot. The
 * square and the large circles fill with the checked color and show a tinted check icon when
 * checked. When unchecked they draw only an outline. The outline, like the small ring, is 2dp when
 * selected and 1dp otherwise.
 */
package com.zalravio.android.neutron.ds20.ui.compose.components.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.sybenia.android.neutron.ds20.ui.icons.R

/**
 * Returns a lambda so callers can draw the same size with any checked or selected state. For
 * example, LARGE gives a 24dp circle holding an 18dp icon when checked.
 */
@Composable
internal fun CheckboxSizeStyle.toCheckMark(): @Composable (isChecked: Boolean, isSelected: Boolean) -> Unit {
    return when (this) {
        // EXTRA_SMALL drops the selection flag and always passes false, so its ring stays at 1dp
        // even when selected.
        CheckboxSizeStyle.EXTRA_SMALL -> { isChecked, _ -> SmallCircleCheckMark(checkboxColorSpec, isChecked, isSelected = false) }
        CheckboxSizeStyle.SMALL -> { isChecked, isSelected -> SmallCircleCheckMark(checkboxColorSpec, isChecked, isSelected) }
        CheckboxSizeStyle.MEDIUM -> { isChecked, isSelected -> SquareCheckMark(isChecked, isSelected, checkSize = 14.dp) }
        CheckboxSizeStyle.LARGE -> { isChecked, isSelected -> RoundCheckMark(isChecked, isSelected, checkSize = 18.dp, size = 24.dp) }
        CheckboxSizeStyle.CTV -> { isChecked, isSelected -> RoundCheckMark(isChecked, isSelected, checkSize = 22.dp, size = 30.dp) }
    }
}

/**
 * Fixed at 20dp square with 4dp corners. When checked it shows only the fill and the icon, with no
 * border, so selection has no visible effect on a checked box.
 */
@Composable
private fun SquareCheckMark(isChecked: Boolean, isSelected: Boolean, checkSize: Dp) {
    val modifier = Modifier.height(20.dp).width(20.dp)
    val styledModifier = when {
        isChecked -> modifier.background(checkboxColorSpec.checkedColor, shape = RoundedCornerShape(4.dp))
        else -> modifier.border(
            width = isSelected.selectedBorderSize(),
            brush = checkboxColorSpec.uncheckedColor,
            shape = RoundedCornerShape(4.dp)
        )
    }
    Box(modifier = styledModifier, contentAlignment = Alignment.Center) {
        if (isChecked) {
            CheckIcon(checkSize)
        }
    }
}

/**
 * Same logic as the square mark, but drawn as a circle whose diameter is the given size.
 */
@Composable
private fun RoundCheckMark(isChecked: Boolean, isSelected: Boolean, checkSize: Dp, size: Dp) {
    val modifier = Modifier.height(size).width(size)
    val styledModifier = when {
        isChecked -> modifier.background(checkboxColorSpec.checkedColor, shape = CircleShape)
        else -> modifier.border(
            width = isSelected.selectedBorderSize(),
            brush = checkboxColorSpec.uncheckedColor,
            shape = CircleShape
        )
    }
    Box(modifier = styledModifier, contentAlignment = Alignment.Center) {
        if (isChecked) {
            CheckIcon(checkSize)
        }
    }
}

/**
 * The icon is sized by checkSize and tinted with checkMarkColor, so it sits centered inside the
 * filled shape.
 */
@Composable
private fun CheckIcon(checkSize: Dp) {
    Icon(
        painter = painterResource(R.drawable.ic_checkmark_20dp),
        contentDescription = "",
        modifier = Modifier.size(checkSize),
        tint = checkboxColorSpec.checkMarkColor
    )
}

/**
 * Unlike the other shapes, the ring is drawn whether or not the box is checked. A checked state
 * adds an 8dp dot centered in the 16dp ring, leaving 4dp on each side.
 */
@Composable
internal fun SmallCircleCheckMark(checkboxColorSpec: CheckboxColorSpec, isChecked: Boolean, isSelected: Boolean) {
    Box(
        modifier = Modifier
            .height(16.dp).width(16.dp)
            .border(
                width = isSelected.selectedBorderSize(),
                brush = checkboxColorSpec.uncheckedColor,
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        when {
            isChecked -> Box(
                modifier = Modifier
                    .height(8.dp)
                    .width(8.dp)
                    .background(checkboxColorSpec.roundCheckMarkColor, shape = CircleShape)
            )
        }
    }
}

@Composable
fun CheckMarkLookPreview(){
    PaladinCheckboxPreview()
}

/**
 * Used for every unchecked outline and for the small ring.
 */
private fun Boolean.selectedBorderSize(): Dp {
    return if (this) 2.dp else 1.dp
}
