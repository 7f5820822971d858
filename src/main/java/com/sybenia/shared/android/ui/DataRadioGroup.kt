/*
 * Radio group whose buttons each hold a data item in their tag, so callers can set items, select
 * by item and read back the checked item without a custom adapter. setItems replaces every button
 * with one inflated button per item, labelled by the overridable convertItemToString. Selection
 * then matches on those tags in both directions.
 */
package com.sybenia.shared.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup

import com.sybenia.shared.android.ktx.children
import com.quadafen.functional.Consumer

/**
 * A helper class that provides ability to bind custom data item to RadioButton without
 * creating custom RadioButton adapter.
 *
 * @param T data item
 */
open class DataRadioGroup<T : Any> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        RadioGroup(context, attrs) {

    /**
     * The getter throws when no button is checked. The setter finds the button whose tag equals
     * the item, and it fails on the null result when no tag matches.
     */
    @Suppress("UNCHECKED_CAST")
    var selectedItem: T
        get() = (children.firstOrNull { (it as RadioButton).isChecked }
            ?: throw IllegalStateException("No item is selected")).tag as T
        set(item) {
            findViewWithTag<RadioButton>(item).isChecked = true
        }

    protected open fun convertItemToString(item: T): String? {
        return item.toString()
    }

    fun setItems(items: List<T>) {
        removeAllViews()
        items.forEach { item ->
            createAndSetupButtonForItem(item)
        }
    }

    private fun createAndSetupButtonForItem(item: T) {
        inflateAndAddNewButton().apply {
            text = convertItemToString(item)
            tag = item
        }
    }

    private fun inflateAndAddNewButton(): RadioButton {
        val inflater = LayoutInflater.from(context)
        return inflater.inflate(R.layout.vertical_data_radio_group_item, this, false).also(this::addView) as RadioButton
    }

    /**
     * On each check change the listener receives the currently checked item, not the button id
     * that the callback passes.
     */
    fun setOnItemSelected(listener: Consumer<T>) {
        setOnCheckedChangeListener { _, _ ->
            listener.accept(selectedItem)
        }
    }
}
