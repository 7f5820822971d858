/*
 * Turns a list of Logo values into ImageButton cells inflated from a layout chosen by the caller.
 * Each cell shows its logo's image from its URL, uses the logo's name as content description, and
 * reports taps by adapter position through a callback. setLogos replaces the list whole and
 * refreshes every row.
 */
package com.sybenia.android.neutron.ds20.ui.table.logo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.android.neutron.ds20.ui.model.table.Logo
import com.sybenia.shared.android.databinding.adapters._bindImageUrl

internal class LogoAdapter constructor(
    @LayoutRes private val itemLayoutResId: Int,
    private val onLogoSelected: (position: Int) -> Unit
) :
    RecyclerView.Adapter<LogoAdapter.ViewHolder>() {

    private var logos: List<Logo> = emptyList()

    override fun getItemCount() = logos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The inflated layout root must be an ImageButton, or the cast throws.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(itemLayoutResId, parent, false) as ImageButton,
            onLogoSelected,
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(logos[position])

    fun setLogos(logos: List<Logo>) {
        this.logos = logos
        notifyDataSetChanged()
    }

    internal class ViewHolder(
        private val logoView: ImageButton,
        private val onLogoSelected: (position: Int) -> Unit,
    ) : RecyclerView.ViewHolder(logoView) {
        fun bind(logo: Logo) {
            // The listener reads adapterPosition at click time rather than the bound position, so
            // it reports the row's current position.
            logoView.setOnClickListener { onLogoSelected(adapterPosition) }
            logoView.contentDescription = logo.name
            logoView._bindImageUrl(imageUrl = logo.url)
        }
    }
}
