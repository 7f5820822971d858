/*
 * Turns a search result's model and rating images into the values a result tile binds to. All of
 * these values are computed once, at construction, and the two click handlers only forward to the
 * optional callbacks.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.DescriptorImage

class SearchItemViewModel(
    val ratingVisible: Boolean,
    errorDrawableCreator: ErrorDrawableCreator? = null,
    homeModel: HomeModel? = null,
    val ratingIconUrls: List<DescriptorImage> = emptyList(),
    private val onClick: ((Int) -> Unit)? = null,
    private val onContentRatingClick: (() -> Unit)? = null,
) {
    /**
     * Only the first rating image supplies the description, so an empty list gives null.
     */
    val ratingIconDescription: String? = ratingIconUrls.firstOrNull()?.contentDescriptor
    /**
     * This is the model's title, or null when no model was given.
     */
    val contentDescription: String? = homeModel?.title

    // Null without a model or images, empty when no image matches
    val background: String? =
        homeModel?.images?.let { it.findClosestMatchTo(AspectRatio.ASPECT_RATIO_2X3)?.url ?: "" }

    /**
     * Each view model calls create() once and keeps its own drawable, or null when no creator was
     * passed.
     */
    val errorDrawable: ErrorDrawable? = errorDrawableCreator?.create()

    /**
     * A missing callback turns the click into a no-op; the column count passed in is forwarded
     * unchanged.
     */
    fun onClick(columnCount: Int) {
        onClick?.invoke(columnCount)
    }

    fun onContentRatingClicked() {
        onContentRatingClick?.invoke()
    }
}
