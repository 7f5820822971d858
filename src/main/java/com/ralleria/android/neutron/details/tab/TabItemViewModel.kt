/*
 * Presents one grid item. Image, rating and playability are computed once at construction. Watch
 * progress and lock visibility are kept as LiveData. A click becomes an analytics report followed
 * by navigation. The adapter item calls onBound and onUnbound as the view binds, and these start
 * and stop the lock subscription. onCleared runs the same teardown, and progress is pushed in
 * through updateProgress.
 */
package com.ralleria.android.neutron.details.tab

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.commons.viewmodel.Clearable
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.details.navigation.DetailsNavigationRequest
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.getContentDescriptions
import com.quadafen.playplex.domain.model.isDefined
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.isDetailScreenPresentable
import com.quadafen.playplex.domain.model.universalitem.extensions.isPlayable
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class TabItemViewModel(
    private val item: UniversalItem?,
    private val dependencies: TabDependencies,
    private val index: Int,
    private val dataSourceUrl: String,
    private val shouldAlwaysOpenDetailsOnClick: Boolean,
    private val moduleMgid: String?,
    private val promoParentMgid: String?
) : Clearable {

    private val viewSizeProvider = dependencies.viewSizeProvider.build(R.string.tab_grid_item_aspect_ratio)

    private val numberOfItemsPerRow =
        dependencies.resources.getInteger(R.integer.tab_grid_span_count)

    val isPlayable = item != null && item.isPlayable()

    private val _contentLockedVisible = MutableLiveData<Boolean>(false)
    val contentLockedVisible = _contentLockedVisible.readOnly()

    /**
     * Null means no known progress; for example 40 yields hasWatched true and watchedPercent 40,
     * while null yields false and 0.
     */
    private val progressPercent = MutableLiveData<Int?>(null)

    val hasWatched = progressPercent.map { it != null }
    val watchedPercent = progressPercent.map { it ?: 0 }

    val ratingDescriptors = run {
        val contentRating = item?.contentRating
            ?.let { contentRating -> contentRating.toOldContentRating() }
        contentRating?.getContentDescriptions() ?: emptyList()
    }

    /**
     * The rating image URL is kept only when there are no content descriptors; otherwise this is
     * null.
     */
    val ratingIconDescription = run {
        val contentRating = item?.contentRating?.toOldContentRating()
        contentRating?.imageUrl.takeIf { ratingDescriptors.isEmpty() }
    }

    val ratingVisible = isPlayable && (item?.contentRating).toOldContentRating().isDefined()
    /**
     * Chooses the image closest to 2:3 for the measured view size. The result is null when the
     * item or its images are null, and an empty string when no image matches.
     */
    val image = item?.images?.let { images ->
        images.findClosestMatchTo(
            AspectRatio.ASPECT_RATIO_2X3,
            viewSizeProvider.getSize(heightRes = R.dimen.shortform_item_image_height)
        )?.url.orEmpty()
    }

    val errorDrawable = dependencies.errorDrawableCreator.create()

    private val disposables = CompositeDisposable()

    /**
     * Each bind adds a new subscription. postValue lets results arrive from any thread.
     */
    fun onBound() {
        disposables += dependencies.shouldDisplayLockUseCase.execute(item).subscribe {
            _contentLockedVisible.postValue(it)
        }
    }

    /**
     * clear disposes the current subscriptions but leaves the container usable, so a later onBound
     * can subscribe again.
     */
    fun onUnbound() {
        disposables.clear()
    }

    override fun onCleared() {
        onUnbound()
    }

    fun updateProgress(percent: Int?) {
        progressPercent.postValue(percent)
    }

    fun onItemClicked() {
        item?.also {
            // Position comes from the flat index and the span count; with 3 per row, index 7 gives
            // row 2 and column 1.
            val row = index / numberOfItemsPerRow
            val column = index % numberOfItemsPerRow
            dependencies.appContentContextUpdater.onClick(item.isKidsContent ?: false)
            // Items without a details screen start playback directly, if playable.
            if (!shouldAlwaysOpenDetailsOnClick && !item.isDetailScreenPresentable()) {
                // An item that has no details screen and is not playable only updates the content
                // context: nothing is reported and there is no navigation.
                if (isPlayable) {
                    onItemClicked(it, row, column, isVideo = true)
                    dependencies.detailsUIEventsDispatcher.navigateTo(
                        DetailsNavigationRequest.VideoPlayback(it)
                    )
                }
            } else {
                onItemClicked(it, row, column, isVideo = false)
                dependencies.detailsUIEventsDispatcher.navigateTo(DetailsNavigationRequest.Details(it))
            }
        }
    }

    /**
     * Reports the click with grid position, data source, module, promo parent, whether playback
     * was chosen, and the image URL.
     */
    private fun onItemClicked(
        item: UniversalItem,
        row: Int,
        column: Int,
        isVideo: Boolean
    ) = dependencies.reporter.onItemClicked(
        item,
        row,
        column,
        dataSourceUrl,
        moduleMgid,
        promoParentMgid,
        isVideo,
        image
    )

    /**
     * Reports the rating type, or null when the item or its single rating is absent, then always
     * opens the content rating website.
     */
    fun onContentRatingClicked() {
        dependencies.reporter.onContentRatingClicked(
            item?.singleContentRating()?.typeName
        )
        dependencies.detailsUIEventsDispatcher.navigateTo(DetailsNavigationRequest.ContentRatingWebsite)
    }
}
