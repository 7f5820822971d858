/*
 * Holds the display state for one item of a paged simple page list. Title, subtitle, flags,
 * duration, rating data and a 16:9 image url are worked out once, at construction, from a model
 * that may be null. Watch progress and the lock state arrive later through LiveData. onBound
 * subscribes to the lock use case, and onUnbound or onCleared drop that subscription, so binds and
 * unbinds must come in pairs. showVideo reports the click and then navigates to a collection made
 * of the item and its up-next list.
 */
package com.ralleria.android.neutron.details.simplepage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.commons.viewmodel.Clearable
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.details.navigation.DetailsNavigationRequest
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.DescriptorImage
import com.quadafen.playplex.domain.model.getContentDescriptions
import com.quadafen.playplex.domain.model.isDefined
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.singleContentRating
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldContentRating
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

class SimplePageItemViewModel(
    private val dependencies: SimplePageItemDependencies,
    private val model: SimplePageItemModel?,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val pageNameFactory: DetailsPageNameFactory,
    private val index: Int,
    private val dataSourceUrl: String,
    private val moduleMgid: String?,
    private val promoParentMgid: String?
) : Clearable {

    /**
     * Kotlin runs property initializers in declaration order, so this must stay above image, which
     * reads it during construction.
     */
    private val viewSizeProvider =
        dependencies.viewSizeProvider.build(R.string.longform_image_aspect_ratio)

    val title = model?.title
    val subtitle = model?.subtitle
    val titleVisible = model?.title?.isNotEmpty() == true
    /**
     * Main event entities hide the subtitle even when one is present; the null check on model also
     * lets the next access skip the safe call.
     */
    val subtitleVisible = model?.subtitle != null && model.parentModel.entityType != EntityType.Event.Main
    val durationVisible = model?.duration != null
    /**
     * The conversion from milliseconds truncates: 5,400,000 ms gives 90, and 59,999 ms gives 0. A
     * null duration becomes 0, but durationVisible hides it then.
     */
    val duration = TimeUnit.MINUTES.convert(
        model?.duration ?: 0,
        TimeUnit.MILLISECONDS
    )
    private val progressPercent = MutableLiveData<Int?>(null)
    /**
     * Only a positive percent counts as watched, so null and 0 both give false.
     */
    val hasWatched = progressPercent.map { it != null && it > 0 }
    val watchedPercent: LiveData<Int> =
        progressPercent.map { it ?: 0 }
    val errorDrawable = dependencies.errorDrawableCreator.create()

    /**
     * This is null when the model, item or rating is missing, and an empty list when the rating
     * has no descriptors.
     */
    val ratingDescriptors: List<DescriptorImage>? = model?.item?.contentRating?.toOldContentRating()
        ?.getContentDescriptions()

    // The rating icon url is only exposed when the rating has no descriptors
    val ratingIconDescription = model?.item?.contentRating.toOldContentRating().imageUrl.takeIf {
        // A null descriptor list counts as not empty here, so a missing model also leaves the url
        // null.
        ratingDescriptors?.isEmpty() ?: false
    }

    val ratingVisible = model?.item?.contentRating.toOldContentRating().isDefined()

    /**
     * This is null with no model or no images, and an empty string when no image matches. The same
     * value is passed to the click reporter.
     */
    val image: String? = model?.images?.let { images ->
        images.findClosestMatchTo(
            AspectRatio.ASPECT_RATIO_16X9,
            viewSizeProvider.getSize(heightRes = R.dimen.longform_item_image_height)
        )?.url
            ?: ""
    }

    /**
     * Set once at construction and never changed afterwards; a null model leaves it null.
     */
    private val _contentDescription: MutableLiveData<IText?> =
        MutableLiveData(
            model?.let {
                dependencies.localizedSubtitleCreator
                    .createLocalizedPlayForContentDescription(model.item, false)
            }
        )

    val contentDescription: LiveData<IText?> = _contentDescription.readOnly()

    /**
     * This stays false until the subscription made in onBound emits.
     */
    private val _contentLockedVisible = MutableLiveData(false)
    val contentLockedVisible: LiveData<Boolean> = _contentLockedVisible.readOnly()

    private val disposables = CompositeDisposable()

    fun onBound() {
        // Every call adds another subscription, so calling onBound twice without onUnbound stacks
        // them. postValue lets the use case emit on any thread.
        disposables += shouldDisplayLockUseCase.execute(model?.item)
            .subscribe { _contentLockedVisible.postValue(it) }
    }

    fun onUnbound() {
        // clear, unlike dispose, leaves the composite usable, so a later onBound can subscribe
        // again.
        disposables.clear()
    }

    override fun onCleared() {
        onUnbound()
    }

    fun updateProgress(percent: Int?) {
        // postValue makes hasWatched and watchedPercent update later on the main thread, not
        // straight away.
        progressPercent.postValue(percent)
    }

    fun showVideo() {
        // Nothing is reported or navigated when the model is null.
        model?.let {
            dependencies.reporter.onItemClicked(
                model.item,
                index,
                0,
                dataSourceUrl,
                moduleMgid,
                promoParentMgid,
                true,
                image
            )

            // The clicked item goes first, followed by its up-next items in their given order.
            val videoCollection = listOf(it.item) + it.upNext
            dependencies.detailsNavigator
                .navigateTo(DetailsNavigationRequest.VideoCollection(videoCollection, getNavIdOrNull()))
        }
    }

    fun onContentRatingClicked() {
        // The type name is null when there is no model or single rating, yet navigation still
        // happens.
        dependencies.reporter.onContentRatingClicked(model?.item?.singleContentRating()?.typeName)
        dependencies.detailsNavigator.navigateTo(DetailsNavigationRequest.ContentRatingWebsite)
    }

    // Only episodes get a navigation id
    private fun getNavIdOrNull(): String? {
        return model
            ?.takeIf { it.item.entityType == EntityType.Episode }
            ?.let { showModel ->
                createNavIdValue(showModel.parentModel, showModel.item)
            }
    }

    private fun createNavIdValue(show: UniversalItem, episode: UniversalItem): String {
        // A show page name "P" and an episode titled "Pilot" give "P:Pilot". A null title leaves a
        // trailing colon.
        return pageNameFactory.createForCollection(show, DetailsCollectionType.Editorial) + ":" + episode.title.orEmpty()
    }
}
