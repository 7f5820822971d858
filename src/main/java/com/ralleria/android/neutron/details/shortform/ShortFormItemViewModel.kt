/*
 * Prepares one short-form row for ViewShortFormItemBinding. Fixed display values (title, subtitle,
 * minutes, image URL, error drawable) are computed once from the item. The lock flag, content
 * description and watched progress live in LiveData that change later. onBound starts the lock
 * check, and onUnbound, also run by onCleared, disposes it; each lock result updates both the lock
 * flag and the content description. showVideo plays a click sound, reports the click and asks the
 * dispatcher to open playback.
 */
package com.ralleria.android.neutron.details.shortform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.livedata.readOnly
import com.ralleria.android.neutron.commons.utils.findClosestMatchTo
import com.ralleria.android.neutron.commons.viewmodel.Clearable
import com.ralleria.android.neutron.details.DetailsScreenNavIdBuilder
import com.ralleria.android.neutron.details.R
import com.ralleria.android.neutron.details.navigation.DetailsNavigationRequest
import com.ralleria.android.neutron.details.navigation.DetailsSoundEffect
import com.ralleria.android.neutron.modulesapi.auth.usecase.ShouldDisplayLockUseCase
import com.quadafen.playplex.domain.model.AspectRatio
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.TimeUnit

/**
 * One clip or extra in the short-form list; a null item is a placeholder row.
 */
class ShortFormItemViewModel(
    private val shortFormItem: UniversalItem?,
    private val shortFormItemDependencies: ShortFormItemDependencies,
    private val shouldDisplayLockUseCase: ShouldDisplayLockUseCase,
    private val longFormItemNavIdBuilder: DetailsScreenNavIdBuilder,
    private val index: Int,
    private val dataSourceUrl: String,
    private val moduleMgid: String?,
    private val promoParentMgid: String?,
) : Clearable {

    /**
     * This is built from the shortform_image_aspect_ratio resource and used below to size the
     * image lookup.
     */
    private val viewSizeProvider = shortFormItemDependencies.viewSizeProvider
        .build(R.string.shortform_image_aspect_ratio)

    /**
     * This is null for a placeholder row.
     */
    val title = shortFormItem?.title

    /**
     * This is null for a placeholder row; otherwise it is the localized subtitle made for this
     * item.
     */
    val subtitle: IText? = shortFormItem?.let {
        shortFormItemDependencies.localizedSubtitleCreator.createLocalizedSubtitle(it)
    }

    /**
     * Whole minutes; a missing duration gives 0.
     */
    val duration = TimeUnit.MINUTES.convert(
        shortFormItem?.duration?.milliseconds ?: 0L,
        TimeUnit.MILLISECONDS
    )

    /**
     * One error drawable is created for every row, placeholders included.
     */
    val errorDrawable = shortFormItemDependencies.errorDrawableCreator.create()

    /**
     * Picks the image closest to 16:9 for the size given by shortform_item_image_height. A null
     * item gives null, and an item with no matching image gives an empty string.
     */
    val image = shortFormItem?.images?.let { images ->
        images.findClosestMatchTo(
            AspectRatio.ASPECT_RATIO_16X9,
            viewSizeProvider.getSize(heightRes = R.dimen.shortform_item_image_height)
        )?.url ?: ""
    }

    /**
     * Null means no progress is known, and both values derived below treat it as unwatched.
     */
    private val progressPercent = MutableLiveData<Int?>(null)
    /**
     * For example, null or 0 gives hasWatched false and watchedPercent 0, while 35 gives true and
     * 35.
     */
    val hasWatched: LiveData<Boolean> = progressPercent.map { it != null && it > 0 }
    val watchedPercent: LiveData<Int> = progressPercent.map { it ?: 0 }

    private val _contentLockedVisible = MutableLiveData(false)
    val contentLockedVisible = _contentLockedVisible.readOnly()

    /**
     * Starts as the unlocked description, so the row has accessibility text before onBound's first
     * lock result arrives.
     */
    private val _contentDescription = MutableLiveData<IText?>(
        shortFormItem?.let {
            shortFormItemDependencies.localizedSubtitleCreator.createLocalizedPlayForContentDescription(it, false)
        }
    )
    val contentDescription = _contentDescription.readOnly()

    private val disposables = CompositeDisposable()

    /**
     * Clearing only disposes the lock check that onBound started.
     */
    override fun onCleared() {
        onUnbound()
    }

    fun onBound() {
        // Each call adds a new subscription, so onBound and onUnbound are meant to pair per bind.
        // postValue lets each lock result arrive on any thread.
        disposables += shouldDisplayLockUseCase.execute(shortFormItem).subscribe { isLocked ->
            _contentLockedVisible.postValue(isLocked)
            // The description is rebuilt with the lock result, so the spoken text matches the lock
            // icon.
            _contentDescription.postValue(
                shortFormItem?.let {
                    shortFormItemDependencies.localizedSubtitleCreator.createLocalizedPlayForContentDescription(it, isLocked)
                }
            )
        }
    }

    fun onUnbound() {
        // clear() rather than dispose() keeps the container usable, so the row can be bound again.
        disposables.clear()
    }

    fun updateProgress(percent: Int?) {
        // This is posted, so it can be called from any thread; passing null resets the row to
        // unwatched.
        progressPercent.postValue(percent)
    }

    fun showVideo() {
        // The sound plays even for a placeholder row; reporting and navigation below need a real
        // item.
        shortFormItemDependencies.detailsUIEventsDispatcher.playSound(DetailsSoundEffect.CLICK_SELECT_VIDEO_ITEM)
        // The click is reported with this row's index, data source URL, module and promo parent
        // ids and image URL before the playback request is sent.
        shortFormItem?.let { item ->
            shortFormItemDependencies.reporter.onItemClicked(
                item,
                index,
                0,
                dataSourceUrl,
                moduleMgid,
                promoParentMgid,
                true,
                image
            )
            // The nav id is parentTitle:itemTitle, with a missing title as empty. For example,
            // parent "Show" and item "Clip" give "Show:Clip", and no parent gives ":Clip".
            shortFormItemDependencies.detailsUIEventsDispatcher.navigateTo(
                DetailsNavigationRequest.VideoPlayback(
                    item = item,
                    navId = longFormItemNavIdBuilder.createNavIdForItemViewModel(
                        item.parentEntity?.title ?: "",
                        item.title ?: ""
                    )
                )
            )
        }
    }
}
