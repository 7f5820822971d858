/*
 * Turns a Screen into a HeaderModel held in one LiveData, and derives every visibility flag from
 * it by mapping. A single processHeader call therefore updates all of the flags. Until that call
 * the model is HeaderModel.EMPTY. The show-more state is created once, at construction, by the
 * injected factory.
 */
package com.sybenia.android.neutron.iphub.header

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.livedata.eachTrue
import com.quadafen.playplex.domain.model.ImageUsageType
import com.quadafen.playplex.domain.model.Screen
import javax.inject.Inject

class HeaderViewModelImpl @Inject constructor(
    descriptionTextStateFactory: DescriptionTextStateFactory
) : HeaderViewModel {
    override val screenHeaderModel: MutableLiveData<HeaderModel> = MutableLiveData(HeaderModel.EMPTY)
    /**
     * Null and empty strings both count as absent, so an empty sub-header hides its view just as
     * null does.
     */
    override val subHeaderVisible = screenHeaderModel.map { !it.subHeader.isNullOrEmpty() }
    override val descriptionVisible = screenHeaderModel.map { !it.textDescription.isNullOrEmpty() }
    override val logoVisible = screenHeaderModel.map { it.logo != null }
    // The text header is shown only when there is a title and no logo
    override val headerVisible = eachTrue(
        screenHeaderModel.map { !it.title.isNullOrEmpty() },
        logoVisible.map { !it }
    )
    override val showMoreTextState = descriptionTextStateFactory.create()

    /**
     * Each image field takes the first image with the matching usage type, or null when none
     * matches. With no SHOW_LOGO image, logoVisible is false and headerVisible then depends only
     * on the title.
     */
    fun processHeader(screen: Screen) {
        screenHeaderModel.value = HeaderModel(
            title = screen.pageTitle,
            subHeader = screen.shortDescription,
            textDescription = screen.description,
            logo = screen.images.firstOrNull { it.imageUsageType == ImageUsageType.SHOW_LOGO }?.url,
            image = screen.images.firstOrNull { it.imageUsageType == ImageUsageType.HERO }?.url,
        )
    }
}
