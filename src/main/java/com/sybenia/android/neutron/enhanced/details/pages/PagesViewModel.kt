/*
 * Screen-level view model that builds its pages once at construction and exposes matching tab
 * data. It forwards clearing to every page and sends screen, page and tab events to the reporter.
 */
package com.sybenia.android.neutron.enhanced.details.pages

import androidx.lifecycle.ViewModel
import com.sybenia.android.neutron.details.common.navigation.DetailsNavDirection
import com.sybenia.android.neutron.ds20.ui.model.tabs.TabData
import com.sybenia.android.neutron.enhanced.details.report.EnhancedDetailsReporter
import com.sybenia.shared.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class PagesViewModel @Inject constructor(
    pagesProvider: PagesProvider,
    private val enhancedDetailsReporter: EnhancedDetailsReporter
) : ViewModel() {

    val navEvent = SingleLiveEvent<DetailsNavDirection>()

    /**
     * navEvent must stay declared above this line, because the bound reference captures the
     * navEvent instance when pages is initialised.
     */
    val pages: List<PageViewModel> = pagesProvider.providePages(navEvent::setValue)

    /**
     * One tab per page at the same index, with the page type's hashCode as the tab id.
     */
    val tabsData: List<TabData> =
        pages.map { pageViewModel -> TabData(pageViewModel.title, pageViewModel.detailsPageType.hashCode()) }

    // -1 until a page has been selected
    private var pageIndex: Int = -1

    fun onScreenVisible() {
        reportScreen()
    }

    override fun onCleared() {
        super.onCleared()
        pages.forEach(PageViewModel::onCleared)
    }

    fun onPageSelected(pageIndex: Int) {
        this.pageIndex = pageIndex
        reportCurrentPageOpen()
    }

    fun onTabClicked(tabIndex: Int) {
        // tabIndex indexes pages directly, so an index outside the list throws.
        enhancedDetailsReporter.onTabClicked(pages[tabIndex].detailsPageType)
    }

    /**
     * Reports the selected page, skipped while pageIndex is -1, and separately flags a screen
     * built with no pages.
     */
    private fun reportScreen() {
        reportCurrentPageOpen()
        if (pages.isEmpty()) {
            enhancedDetailsReporter.onScreenWithoutPagesOpen()
        }
    }

    private fun reportCurrentPageOpen() {
        if (pageIndex != -1) {
            enhancedDetailsReporter.onPageOpen(pages[pageIndex].detailsPageType)
        }
    }
}
