/*
 * Binds a list of track items to recycler rows, showing each item's text and selection on the name
 * and check views. A click makes the clicked item the only selected one, which fires its listener,
 * and then rebinds every row. updateList swaps the list without notifying, so callers must notify
 * afterwards.
 */
package com.quadafen.android.player.controls.tracks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quadafen.android.player.controls.R

class TrackItemsAdapter(private var trackItems: List<TrackItem>) : RecyclerView.Adapter<TrackItemsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val trackName: TextView = itemView.findViewById(R.id.track_name)
        val checkView: View = itemView.findViewById(R.id.track_item_row_check)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.track_item_row, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = trackItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = trackItems[position]
        holder.trackName.text = item.text
        holder.trackName.isSelected = item.isSelected

        holder.checkView.isSelected = item.isSelected
        holder.itemView.contentDescription = item.text
        holder.itemView.setOnClickListener {
            updateSelection(item)
        }
        holder.itemView.setOnFocusChangeListener { _, hasFocus ->
            holder.trackName.isSelected = hasFocus || item.isSelected
        }
        // Focus moves to the selected row when it is bound, so the current choice is focused when
        // the list appears.
        if (item.isSelected) holder.itemView.requestFocus()
    }

    private fun updateSelection(trackItem: TrackItem) {
        for (item in trackItems) {
            // Data-class equality decides the match. Every other item is set to false, which does
            // not call its listener.
            item.isSelected = trackItem == item
        }
        notifyDataSetChanged()
    }

    fun updateList(trackItems: List<TrackItem>) {
        this.trackItems = trackItems
    }
}
