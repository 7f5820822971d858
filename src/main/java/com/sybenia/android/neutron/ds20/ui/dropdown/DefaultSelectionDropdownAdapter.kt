/*
 * Wraps an ArrayAdapter so that position 0 becomes a placeholder row built by the factory, and
 * every real item moves down by one position. Observers, stable ids and emptiness are passed
 * through to the wrapped adapter. The placeholder is disabled, and in the open list it appears as
 * a blank View.
 */
package com.sybenia.android.neutron.ds20.ui.dropdown

import android.content.Context
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

internal class DefaultSelectionDropdownAdapter(
  private val adapter: ArrayAdapter<out Any>,
  private val defaultSelectionViewFactory: DefaultSelectionViewFactory,
  private val context: Context
) : SpinnerAdapter, ListAdapter {

  companion object {
    /**
     * This is the offset between this adapter's positions and the wrapped adapter's, so position 3
     * here maps to wrapped position 2.
     */
    const val EXTRA_DEFAULT_ITEM = 1
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    return if (position == 0) {
      defaultSelectionViewFactory.create()
    } else {
      // Null is passed instead of convertView, so the wrapped adapter builds a fresh view on every
      // call.
      adapter.getView(position - EXTRA_DEFAULT_ITEM, null, parent)
    }
  }

  override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
    return if (position == 0) {
      // The placeholder's slot in the open list is an empty View, so only real items appear there.
      View(context)
    } else {
      adapter.getDropDownView(position - EXTRA_DEFAULT_ITEM, null, parent)
    }
  }

  override fun registerDataSetObserver(observer: DataSetObserver) {
    adapter.registerDataSetObserver(observer)
  }

  override fun unregisterDataSetObserver(observer: DataSetObserver) {
    adapter.unregisterDataSetObserver(observer)
  }

  override fun getCount(): Int {
    // Handle the scenario when the default item appears in a dropdown even if the data set is empty
    return if (adapter.count == 0) 0 else adapter.count + EXTRA_DEFAULT_ITEM
  }

  override fun getItem(position: Int): Any? =
    if (position == 0) null else adapter.getItem(position - EXTRA_DEFAULT_ITEM)

  override fun getItemId(position: Int): Long =
    if (position >= EXTRA_DEFAULT_ITEM) adapter.getItemId(position - EXTRA_DEFAULT_ITEM) else (position - EXTRA_DEFAULT_ITEM).toLong()

  override fun hasStableIds(): Boolean = adapter.hasStableIds()

  override fun getViewTypeCount(): Int = 1

  override fun getItemViewType(position: Int): Int = 0

  override fun isEmpty(): Boolean = adapter.isEmpty

  /**
   * Only the placeholder is disabled, so it cannot be chosen from the list, and that one disabled
   * row is why areAllItemsEnabled is false.
   */
  override fun isEnabled(position: Int): Boolean = position != 0

  override fun areAllItemsEnabled(): Boolean = false
}
