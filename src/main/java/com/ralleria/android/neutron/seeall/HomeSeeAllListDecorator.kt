/*
 * Spaces the see-all grid using dimension resources. An item decoration puts an inner margin
 * between cells, and the list itself gets a horizontal margin.
 */
package com.ralleria.android.neutron.seeall

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.sybenia.shared.android.databinding.adapters._marginHorizontal
import com.sybenia.shared.android.databinding.adapters._setGridMarginItemDecoration
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.commons.ResourcesWrapper
import javax.inject.Inject

internal class HomeSeeAllListDecorator @Inject constructor(private val context: Context) {

    fun decorate(items: RecyclerView) {
        val resources = context.resources
        ResourcesWrapper(resources)
        // getDimension returns a float pixel value already scaled for the current display density.
        val innerMargin = resources.getDimension(R.dimen.see_all_grid_inner_margin)
        items._setGridMarginItemDecoration(innerMargin, 0F)

        val horizontalMargin = resources.getDimension(R.dimen.see_all_grid_margin_horizontal)
        items._marginHorizontal(horizontalMargin)
    }
}
