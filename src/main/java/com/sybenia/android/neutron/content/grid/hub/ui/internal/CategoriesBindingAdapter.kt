package com.sybenia.android.neutron.content.grid.hub.ui.internal

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.sybenia.android.neutron.content.grid.hub.ui.R
import com.sybenia.android.neutron.content.grid.hub.ui.databinding.CategoryElementBinding
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType

/**
 * Shows one category element per screen type, in the given order; a click reports its type.
 * Types without a browse category name are left out.
 */
@BindingAdapter("categories", "onCategoryClicked")
fun bindCategories(container: LinearLayout, categories: List<ScreenType>?, onCategoryClicked: OnCategoryClicked?) {
    container.removeAllViews()
    val inflater = LayoutInflater.from(container.context)
    categories.orEmpty().forEach { screenType ->
        val nameRes = categoryNameOf(screenType) ?: return@forEach
        val element = CategoryElementBinding.inflate(inflater, container, true)
        element.categoryText.setText(nameRes)
        element.root.contentDescription = container.resources.getString(nameRes)
        element.root.setOnClickListener { onCategoryClicked?.invoke(screenType) }
    }
}

/**
 * The expanded title of the grid hub: the title of its screen type.
 */
@BindingAdapter("collapsingToolbarTitle")
fun collapsingToolbarTitle(view: CollapsingToolbarLayout, @StringRes titleRes: Int) {
    if (titleRes != 0) {
        view.title = view.resources.getString(titleRes)
    }
}

@StringRes
private fun categoryNameOf(screenType: ScreenType): Int? = when (screenType) {
    ScreenType.SERIES -> R.string.browse_category_series
    ScreenType.MOVIES -> R.string.browse_category_movies
    ScreenType.SPECIALS -> R.string.browse_category_specials
    else -> null
}
