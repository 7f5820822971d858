/*
 * Holds the state of the details pages area. It builds the pages once from the injected item,
 * decides whether pages and tabs are shown, and turns page and tab selections into reporting
 * calls. Page selections go through a BehaviorSubject joined with the latest search state, so each
 * reported selection can carry a search report. The last selected index is remembered so
 * onScreenVisible can report it again, until onClearPageSelection forgets it. onCleared ends the
 * subscription, resets the season selector state and clears every page.
 */
package com.ralleria.android.neutron.details

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.android.neutron.details.common.reporting.DetailsPageReporter
import com.sybenia.android.neutron.details.common.reporting.DetailsReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.sybenia.shared.kotlin.properties.disposable
import com.ralleria.android.neutron.commons.toHomeModel
import com.ralleria.android.neutron.details.navigation.DetailsSoundEffect
import com.ralleria.android.neutron.details.navigation.DetailsUIEventsDispatcher
import com.ralleria.android.neutron.details.seasons.SeasonSelectorSharedState
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.PageTrackingNotifier
import com.quadafen.playplex.reporting.pageinfo.TitleBasedPageInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@HiltViewModel
class PagesViewModel @Inject constructor(
    pagesProvider: PagesProvider,
    private val item: UniversalItem,
    private val seasonSelectorSharedState: SeasonSelectorSharedState.Publisher,
    private val searchSharedStatePublisher: SearchSharedState.Publisher,
    private val searchReportMapper: ConvertedSearchReportMapper?,
    private val detailsPageReporter: DetailsPageReporter,
    private val detailsReporter: DetailsReporter,
    private val pageMapper: DetailsPageMapper,
    private val pageTrackingNotifier: PageTrackingNotifier,
    private val appContentContext: AppContentContextUpdater,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val detailsUIEventsDispatcher: DetailsUIEventsDispatcher
) : ViewModel() {

    val binder = BindingRecyclerViewBinder<BindableAdapterItem>()

    /**
     * Null until a page is selected, and null again after onClearPageSelection; it decides whether
     * onScreenVisible reports anything.
     */
    private var currentPageIndex: Int? = null

    private val mgid = item.mgid
    private val title = item.toHomeModel().title

    private var onStartedDisposable by disposable()
    /**
     * Carries the latest selected collection page; only CollectionAdapterItem pages are ever
     * pushed into it.
     */
    private val pageSelected = BehaviorSubject.create<CollectionAdapterItem>()

    /**
     * Built once per view model; indices into this list are the page and tab indices used by the
     * selection methods below.
     */
    val pages = pagesProvider.pages(item)

    val pagesVisible = pages.isNotEmpty()

    /**
     * && binds tighter than ||, so tabs show when there are two or more pages or when the item is
     * a main event. A movie with only a related page shows no tabs, while a main event with one
     * page still shows them.
     */
    val tabsVisible =
        pages.size > 1 || item.entityType == EntityType.Event.Main && item.entityType != EntityType.Event.OneOffSpecial

    private val disposables = CompositeDisposable()

    /**
     * The reporter receives the item's identity and whether it has pages before any selection can
     * be reported.
     */
    init {
        detailsPageReporter.mgid = mgid
        detailsPageReporter.title = title
        detailsPageReporter.hasPages = pagesVisible

        // withLatestFrom pairs each selection with the most recent search state, and drops any
        // selection made before the search state observable has emitted at least once.
        onStartedDisposable = pageSelected.withLatestFrom<CollectionAdapterItem, SearchSharedState, Any>(searchSharedStatePublisher.observable)
            .subscribe { (pageSelected, searchScreenState) ->
                val searchReport = searchReportMapper?.mapToReport(searchScreenState)
                detailsPageReporter.onPageSelected(
                    item,
                    pageSelected.collectionType,
                    searchReport
                )
                detailsReporter.onPageSelected(pageSelected.collectionType)
                searchSharedStatePublisher.reset()

                pageTrackingNotifier.notifyPageVisited(
                    TitleBasedPageInfo(pageMapper.map(pageSelected.collectionType), title)
                )
            }
    }

    /**
     * visiblePage must be a valid index into pages, or the lookup throws. The sound, content
     * context and nav id updates run on every click, but the tab report is sent only for
     * collection pages.
     */
    fun onTabClicked(visiblePage: Int) {
        detailsUIEventsDispatcher.playSound(DetailsSoundEffect.CLICK_EPISODES_OR_EXTRAS_ITEM)
        appContentContext.onContentScreenEntered(item.isKidsContent ?: false)
        navIdParamUpdater.setNavId("")
        (pages[visiblePage] as? CollectionAdapterItem)?.let {
            detailsPageReporter.onTabClicked(it.collectionType)
        }
    }

    /**
     * Reports the last selected page again when the screen comes back into view, and does nothing
     * if no page is selected.
     */
    fun onScreenVisible() {
        reportCurrentPageOpen()
    }

    fun onClearPageSelection() {
        currentPageIndex = null
    }

    private fun reportCurrentPageOpen() {
        currentPageIndex?.let { onPageSelected(it) }
    }

    /**
     * The index is stored even for a non-collection page, which then emits nothing. The index must
     * lie within pages, or the lookup throws.
     */
    fun onPageSelected(pageIndex: Int) {
        currentPageIndex = pageIndex
        (pages[pageIndex] as? CollectionAdapterItem)?.let { pageSelected.onNext(it) }
    }

    override fun onCleared() {
        disposables.clear()
        seasonSelectorSharedState.reset()
        onStartedDisposable?.dispose()
        // Every page built by the provider is cleared here, since the view model keeps them for
        // its whole lifetime.
        pages.forEach { it.onCleared() }
    }
}
