/*
 * Keeps the state of one featured carousel module and turns view events into reports and
 * navigation. Position updates feed a private LiveData from which the public position and
 * page-indicator streams derive. Fetched sponsorship data feeds the image and flag streams and the
 * link click. Watchlist actions are only reported, while other card actions are mapped to a
 * direction, reported and sent through onNavDirection.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting.FeaturedCarouselReporter
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetTemplateZoneUseCase
import com.quadafen.playplex.domain.configuration.model.TemplateZoneType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Sponsorship
import com.quadafen.playplex.main.model.CoreModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class EnhancedFeaturedModuleViewModelDelegateImpl(
    private val reporter: FeaturedCarouselReporter,
    private val cardActionToNavDirectionMapper: FeaturedCardActionToNavDirectionMapper,
    private val module: Module,
    private val onNavDirection: (HomeNavDirection) -> Unit,
    private val onModuleCardActionError: (ModuleCardActionError) -> Unit,
    private val getTemplateZoneUseCase: GetTemplateZoneUseCase,
    private val platformTypeProvider: PlatformTypeProvider
) : EnhancedFeaturedModuleViewModelDelegate {

    /**
     * Stays null until fetchTemplateZoneInfo succeeds with data, so until then no image shows and
     * link clicks do nothing.
     */
    private val sponsorship = MutableLiveData<Sponsorship?>(null)

    /**
     * -1 means no card is visible; starting there keeps the value non-null for the !! read and
     * hides the page indicator.
     */
    private val _visibleItemPosition = MutableLiveData(-1)
    /**
     * Deduplicated, so repeated reports of the same position reach observers once.
     */
    override val visibleItemPosition: LiveData<Int> by lazy {
        _visibleItemPosition.distinctUntilChanged()
    }
    override val pageIndicatorVisible: LiveData<Boolean> by lazy {
        visibleItemPosition.map { position ->
            position >= 0
        }
    }
    override val sponsorshipImage: LiveData<String?> = sponsorship.map {
        it?.imageUrl
    }
    /**
     * True only for a non-empty image URL; a sponsorship with a link but an empty image stays
     * false.
     */
    override val hasSponsorship: LiveData<Boolean> = sponsorship.map {
        it?.imageUrl.isNotNullOrEmpty()
    }

    override fun onVisibleItemPositionChanged(model: CoreModel, newPosition: Int, autoScrollEnabled: Boolean) {
        val prevPosition = _visibleItemPosition.value!!
        // Only a user swipe between two real positions is reported, e.g. 2 to 3 with auto-scroll
        // off; auto-scroll steps, repeats and moves to or from -1 are not.
        val reportPositionChange =
            !autoScrollEnabled && prevPosition != newPosition && prevPosition != -1 && newPosition != -1

        _visibleItemPosition.value = newPosition
        if (reportPositionChange) {
            // The old position is reported, and the last argument is true when moving forward (2
            // to 3) and false when moving backward.
            reporter.onPositionChanged(
                prevPosition,
                module,
                model,
                prevPosition < newPosition
            )
        }
    }

    override fun onCardActionErrorReceived(error: ModuleCardActionError) {
        onModuleCardActionError(error)
    }

    override fun onCardActionReceived(action: FeaturedCardAction) {
        when (action) {
            is FeaturedCardAction.FeaturedWatchlistAction -> {
                reporter.onWatchlistAction(module, action)
            }
            else -> {
                val direction = cardActionToNavDirectionMapper(module, action)
                reporter.onNavigationAction(action, module, direction)
                onNavDirection(direction)
            }
        }
    }

    override fun onSponsorshipLinkClick() {
        // Navigates only when a sponsorship was fetched and its URL is non-empty.
        sponsorship.value?.let { sponsorship ->
            if (sponsorship.url.isNotEmpty()) {
                onNavDirection(HomeNavDirection.SponsorshipWebPage(sponsorship))
            }
        }
    }

    /**
     * Runs the use case on the io scheduler and delivers results on the main thread, where setting
     * the LiveData value is allowed.
     */
    override fun fetchTemplateZoneInfo(onError: (Throwable) -> Unit): Disposable {
        return getTemplateZoneUseCase.executeRx(TemplateZoneType.EDITORIAL_SPONSORSHIP)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = onError,
                onSuccess = {
                    it.successData?.let {
                        // Picks the link for the current platform; with no match, url and imageUrl
                        // become empty and hasSponsorship turns false, while null successData
                        // leaves the state unchanged.
                        val platform = platformTypeProvider.platformType
                        val link = it.getLinkByType(platform)
                        sponsorship.value = Sponsorship(
                            url = link?.url.orEmpty(),
                            imageUrl = link?.image?.url.orEmpty()
                        )
                    }
                }
            )
    }
}
