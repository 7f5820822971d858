/*
 * Holds the display state for one long-form episode row. Text, rating, image URL and duration are
 * worked out once from the item at construction. Lock visibility, the content description and
 * watched progress are LiveData that change later. onBound subscribes to the lock use case and
 * posts both the lock flag and a content description rebuilt with that flag; onUnbound, also
 * reached through onCleared, drops that subscription, so a later bind subscribes afresh.
 * updateProgress feeds a private percent from which hasWatched and watchedPercent are derived, and
 * the two click handlers report and hand navigation requests to the details navigator.
 */
package com.ralleria.android.neutron.details.longform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.glide.integrationapi.ErrorDrawable
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.commons.utils.ViewSizeProvider
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.commons.viewmodel.Clearable
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.details.navigation.DetailsNavigationRequest
import com.ralleria.android.neutron.details.navigation.DetailsSoundEffect
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.contentDescriptions
import com.quadafen.playplex.domain.model.universalitem.extensions.isDefined
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

class LongFormItemViewModel(
    private val universalItem: UniversalItem?,
    private val dependencies: LongFormItemDependencies,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
    private val index: Int,
    private val dataSourceUrl: String,
    private val moduleMgid: String?,
    private val promoParentMgid: String?
) : Clearable {

    /**
     * Built from the long-form aspect-ratio string resource and used only to size the image lookup
     * below.
     */
    private val viewSizeProvider = dependencies.viewSizeProvider
        .build(R.string.longform_image_aspect_ratio)

    val title = universalItem?.title

    private val _contentLockedVisible = MutableLiveData<Boolean>(false)
    val contentLockedVisible = _contentLockedVisible.readOnly()

    val subtitle = universalItem?.let {
        dependencies.episodeLocalizedSubtitleCreator.createLocalizedSubtitle(it)
    }

    val description = universalItem?.shortDescription

    /**
     * Converts to whole minutes, truncating, so 150000 ms gives 2; an item with no duration, or no
     * item at all, gives 0.
     */
    val duration = TimeUnit.MINUTES.convert(
        universalItem?.duration?.milliseconds ?: 0L,
        TimeUnit.MILLISECONDS
    )

    private val progressPercent = MutableLiveData<Int?>(null)

    /**
     * Null and 0 both count as unwatched, so only a percent of at least 1 shows the watched state.
     */
    val hasWatched = progressPercent.map {
        it != null && it > 0
    }
    val watchedPercent = progressPercent.map { it ?: 0 }

    val ratingDescriptors = universalItem?.singleContentRating()
        ?.contentDescriptions
        ?: emptyList()
    /**
     * The icon description is offered only when the rating has no content descriptors, so the two
     * are never shown together.
     */
    val ratingIconDescription = universalItem?.singleContentRating()
        ?.imageUrl
        ?.takeIf { ratingDescriptors.isEmpty() }
    val ratingVisible = universalItem?.singleContentRating().isDefined()

    val errorDrawable = dependencies.errorDrawableCreator.create()

    // Null without images; empty when no image matches
    val image = universalItem?.images?.let { images ->
        images.findClosestMatchTo(
            AspectRatio.ASPECT_RATIO_16X9,
            viewSizeProvider.getSize(heightRes = R.dimen.longform_item_image_height)
        )?.url ?: ""
    }

    /**
     * Starts with the lock flag set to false, and the first lock result from onBound replaces it.
     */
    private val _contentDescription: MutableLiveData<IText?> =
        MutableLiveData(
            universalItem?.let {
                dependencies.episodeLocalizedSubtitleCreator.createLocalizedEpisodePlayForContentDescription(
                    it,
                    false
                )
            }
        )
    val contentDescription = _contentDescription.readOnly()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        onUnbound()
    }

    fun onBound() {
        // The description is rebuilt with the same flag so the spoken text matches the lock
        // indicator; postValue lets the result arrive off the main thread.
        disposables += shouldDisplayLockUseCase.execute(universalItem).subscribe { isVisible ->
            _contentLockedVisible.postValue(isVisible)
            _contentDescription.postValue(
                universalItem?.let { item ->
                    dependencies.episodeLocalizedSubtitleCreator
                        .createLocalizedEpisodePlayForContentDescription(item, isVisible)
                }
            )
        }
    }

    fun onUnbound() {
        // clear() disposes the current subscriptions but leaves the container reusable, unlike
        // dispose(), so onBound can subscribe again after a rebind.
        disposables.clear()
    }

    fun updateProgress(percent: Int?) {
        // Passing null resets progress, which makes hasWatched false and watchedPercent 0.
        progressPercent.postValue(percent)
    }

    fun showVideo() {
        dependencies.detailsNavigator.playSound(DetailsSoundEffect.CLICK_SELECT_VIDEO_ITEM)
        // Without an item only the click sound plays, and nothing is reported or navigated; the
        // resolved image URL from above is passed along with the report.
        universalItem?.let { episode ->
            dependencies.reporter.onItemClicked(
                episode,
                index,
                0,
                dataSourceUrl,
                moduleMgid,
                promoParentMgid,
                true,
                image
            )

            dependencies.detailsNavigator.navigateTo(
                DetailsNavigationRequest.VideoPlayback(
                    item = episode,
                    navId = episode.getNavId()
                )
            )
        }
    }

    fun onContentRatingClicked() {
        // The type name is null when there is no item or no single rating, yet navigation to the
        // rating website still happens.
        dependencies.reporter.onContentRatingClicked(
            contentRating = universalItem?.singleContentRating()?.typeName
        )
        dependencies.detailsNavigator.navigateTo(DetailsNavigationRequest.ContentRatingWebsite)
    }

    /**
     * Missing parent or item titles become empty strings, so an episode titled "Pilot" with no
     * parent entity is passed as ("", "Pilot").
     */
    private fun UniversalItem.getNavId(): String {
        val navIdBuilder = longFormItemNavIdBuilder
        val parentTitle = parentEntity?.title ?: ""
        val itemTitle = title ?: ""
        return navIdBuilder.createNavIdForItemViewModel(parentTitle, itemTitle)
    }
}
