package com.sybenia.android.neutron.ds20.ui.settings.tv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.sybenia.android.neutron.ds20.ui.settings.PaladinSettingsItem

/**
 * This layout hides the separators of the focused settings item and of the visible item before it,
 * and restores them when the focus moves away.
 */
class PaladinSettingsTvLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * previousItem is null when the focused item is the first visible settings item.
     */
    private data class FocusedItemData(
        val focusedItem: PaladinSettingsItem,
        val previousItem: PaladinSettingsItem?
    )

    /**
     * This list is built once, on first access. Children added or removed afterwards are not
     * tracked, and their focus is handled like that of a non-settings child.
     */
    private val childSettingsItems: List<PaladinSettingsItem> by lazy {
        this.children.filterIsInstance<PaladinSettingsItem>().toList()
    }

    private var focusedItemData: FocusedItemData? = null

    override fun requestChildFocus(child: View, focused: View?) {
        // If it's a settings item, manage separators; otherwise, just restore the visibility.
        val childIndex = (child as? PaladinSettingsItem)
            ?.let { childSettingsItems.indexOf(it) }
            ?.takeIf { it >= 0 }
        if (childIndex != null) {
            manageSeparatorVisibility(childIndex)
        } else {
            restoreSeparatorVisibility()
        }
        super.requestChildFocus(child, focused)
    }

    private fun manageSeparatorVisibility(childIndex: Int) {
        val focusedItem = childSettingsItems[childIndex]
        val previousItem = getPreviousSettingsItem(childIndex)
        // Only the first matching branch runs, so an adjacent move restores just the one separator
        // that is no longer hidden.
        when {
            // Focus moved to the item before the previously focused one:
            // - restore the separator of the previously focused item.
            focusedItemData?.previousItem == focusedItem -> {
                focusedItemData?.focusedItem?.setSeparatorVisible(true)
            }
            // Focus moved to the item after the previously focused one:
            // - restore the separator of the item before the previously focused one.
            focusedItemData?.focusedItem == previousItem -> {
                focusedItemData?.previousItem?.setSeparatorVisible(true)
            }
            // Focus moved to a non-adjacent item:
            // - restore both separators hidden for the previously focused item.
            focusedItemData != null -> {
                focusedItemData?.focusedItem?.setSeparatorVisible(true)
                focusedItemData?.previousItem?.setSeparatorVisible(true)
            }
        }
        // These run after the restores, so an item that was just restored but is again focused or
        // previous ends up hidden.
        focusedItem.setSeparatorVisible(false)
        previousItem?.setSeparatorVisible(false)
        focusedItemData = FocusedItemData(focusedItem, previousItem)
    }

    private fun restoreSeparatorVisibility() {
        focusedItemData?.let {
            it.focusedItem.setSeparatorVisible(true)
            it.previousItem?.setSeparatorVisible(true)
        }
        focusedItemData = null
    }

    /**
     * Invisible items are skipped. For example, at index 3 with item 2 hidden, item 1 is returned.
     * Returns null when nothing visible comes before.
     */
    private fun getPreviousSettingsItem(childIndex: Int): PaladinSettingsItem? {
        return ((childIndex - 1) downTo 0)
            .map { childSettingsItems[it] }
            .firstOrNull { it.isVisible() }
    }
}
