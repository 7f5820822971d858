/*
 * Tracks which home screen modules, and which items inside them, were seen during scrolling, and
 * turns these events into reports. All state lives in the shared ScrollDataHolder. Module list
 * changes go through ModuleMerger and RemovedDiffCalculator, and each removed module is cleaned
 * out of the holder before the new list is stored. A scroll with a non-NONE direction while none
 * is running records a baseline of what was visible and reports an action. A direction change
 * folds the current view into the visited set through VisitedElementsCalculator, and the finish
 * call folds once more, sends a report from the factory and resets the scroll state.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

import com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator.ScrollMeasurementReportFactory
import com.ralleria.android.neutron.commons.reporting.scrollreporting.reportgenerator.ScrollingReportType
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection
import com.ralleria.android.neutron.modulesapi.reporting.ScrollDirection.NONE
import com.ralleria.android.neutron.modulesapi.reporting.VisibleModuleItemsData
import com.ralleria.android.neutron.modulesapi.reporting.hasValidRange
import com.quadafen.playplex.domain.model.BaseModule
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import javax.inject.Inject
import kotlin.ranges.IntRange
import timber.log.Timber

class DefaultHomeScreenScrollMeasurementDelegate @Inject internal constructor(
    private val dataHolder: ScrollDataHolder,
    private val reporter: HomeScreenScrollReporter,
    private val reportFactory: ScrollMeasurementReportFactory,
    private val moduleMerger: ModuleMerger,
    private val removedDiffCalculator: RemovedDiffCalculator
) : HomeScreenScrollMeasurementDataHandler {

    override fun onModulesUpdate(modules: List<Module>) {
        // The merge takes the holder's current list as its base, and the result replaces that list
        // in onNewModules.
        val newModules = moduleMerger.merge(dataHolder.modules, modules)
        onNewModules(newModules)
    }

    private fun onNewModules(newModules: List<ExtendedModule>) {
        // Removals must be computed against the old list before initModules overwrites it, because
        // cleanup relies on the old indices.
        val removedModules = removedDiffCalculator.execute(dataHolder.modules, newModules)
        removedModules.forEach { cleanAfterRemovedModule(it.first, it.second) }
        dataHolder.initModules(newModules)
    }

    /**
     * Drops the module's per-mgid entries and shifts the index-based sets so that they still point
     * at the same modules after the list shrinks.
     */
    private fun cleanAfterRemovedModule(module: BaseModule, index: Int) = with(dataHolder) {
        rangeOfVisibleModuleItems.remove(module.mgid)
        modulesItems.remove(module.mgid)
        // For example, visited {3,4,5} with index 1 removed becomes {2,3,4}, and with index 4
        // removed it becomes {3,4}.
        currentScrollVisitedModules = currentScrollVisitedModules.minusIndex(index)
        // For example, a baseline of {1,2,3} becomes {1,2} when index 2 is removed and {0,1,2}
        // when index 0 is removed.
        val shiftedBaseline = modulesVisibleBeforeScrollingStarted
            .filter { it != index }
            .map { if (it > index) it - 1 else it }
        modulesVisibleBeforeScrollingStarted.clear()
        modulesVisibleBeforeScrollingStarted.addAll(shiftedBaseline)
    }

    override fun onModuleItemsUpdate(module: Module, items: List<UniversalItem>) {
        // Replaces any item list stored earlier for the same mgid.
        dataHolder.modulesItems[module.mgid] = items
    }

    /**
     * The order matters: the baseline must be filled before a pending view-opened report is sent,
     * because that report reads it.
     */
    override fun onViewPopulated(visibleItemsRange: IntRange, getVisibleItemsForModules: (Int) -> IntRange) {
        updateModulesVisibleItems(visibleItemsRange, getVisibleItemsForModules)
        initModulesVisibleBeforeScrollingStartedIfEmpty(visibleItemsRange)
        maybeSendViewOpenedEvent(visibleItemsRange)
    }

    override fun onModuleRemoved(module: Module) {
        val extendedModule = ExtendedModule(module)
        // ExtendedModule equality uses only baseModule, so a fresh wrapper matches the stored one.
        // The index is read before removal so that cleanup shifts from the old position; a missing
        // module gives -1, and remove returns false, so nothing is cleaned.
        val index = dataHolder.modules.indexOf(extendedModule)
        val removedSuccessfully = dataHolder.modules.remove(extendedModule)
        if (removedSuccessfully) cleanAfterRemovedModule(extendedModule, index)
    }

    /**
     * Set when onViewOpened arrives before any baseline exists, so the report is deferred to the
     * next onViewPopulated.
     */
    private var shouldSendViewOpenedReportWhenDataReady = false
    override fun onViewOpened() {
        if (dataHolder.modulesVisibleBeforeScrollingStarted.isNotEmpty()) {
            val event = ScrollingReportType.ViewOpened(dataHolder)
            reporter.onViewOpened(reportFactory.createReport(event))
            shouldSendViewOpenedReportWhenDataReady = false
        } else {
            shouldSendViewOpenedReportWhenDataReady = true
        }
    }

    override fun onVerticalScrollEvent(
        direction: ScrollDirection,
        visibleModulesRange: IntRange,
        getVisibleItemsForModule: (Int) -> IntRange
    ) = with(dataHolder) {
        // Scroll start: the first non-NONE direction while not scrolling.
        if (direction != NONE && !isVerticalScrolling) {
            isVerticalScrolling = true
            initModulesVisibleBeforeScrollingStartedIfEmpty(visibleModulesRange)
            reporter.onAction("vertical")
        } else if (verticalScrollDirection != direction && isVerticalScrolling) {
            currentScrollVisitedModules = VisitedElementsCalculator(
                currentScrollVisitedModules,
                modulesVisibleBeforeScrollingStarted,
                visibleModulesRange
            ).execute()
        }
        // Stored after the branch, so the next event compares against this direction.
        verticalScrollDirection = direction
        updateModulesVisibleItems(visibleModulesRange, getVisibleItemsForModule)
    }

    override fun onVerticalScrollFinished(
        visibleModulesRange: IntRange,
        getVisibleItemsForModules: (Int) -> IntRange
    ) {
        // A final fold, so the report counts modules visible at the moment the scroll stopped.
        dataHolder.currentScrollVisitedModules = VisitedElementsCalculator(
            dataHolder.currentScrollVisitedModules,
            dataHolder.modulesVisibleBeforeScrollingStarted,
            visibleModulesRange
        ).execute()

        updateModulesVisibleItems(visibleModulesRange, getVisibleItemsForModules)
        val event = ScrollingReportType.VerticalScrolling(dataHolder, visibleModulesRange)
        reporter.onViewChanged(reportFactory.createReport(event))
        // The reset runs after the report is built, and the final visible range becomes the
        // baseline for the next scroll.
        resetVerticalScrollDataState(visibleModulesRange)
    }

    private fun updateModulesVisibleItems(
        visibleModulesRange: IntRange,
        visibleItemsRangeForModule: (Int) -> IntRange
    ) {
        // Union of visited and currently visible module indices, kept only where the caller's item
        // range for that index is valid.
        val visibleModulesYet = (dataHolder.currentScrollVisitedModules + visibleModulesRange)
            .filter { visibleItemsRangeForModule(it).hasValidRange() }
        visibleModulesYet.forEach {
            // An index past the end of the module list is logged and skipped instead of failing.
            dataHolder.modules.getOrNull(it)?.let { module ->
                val itemsRange = dataHolder.rangeOfVisibleModuleItems
                itemsRange.putIfUninitialized(module.mgid, visibleItemsRangeForModule(it))
            } ?: Timber.e("Trying to reach for module with index $it actual number of modules is ${dataHolder.modules.size}")
        }
    }

    private fun resetVerticalScrollDataState(visibleItemsRange: IntRange) = with(dataHolder) {
        verticalScrollDirection = NONE
        isVerticalScrolling = false
        currentScrollVisitedModules = setOf()
        modulesVisibleBeforeScrollingStarted.clear()
        // addAll on an IntRange adds each index, so a range of 2..4 stores 2, 3 and 4.
        modulesVisibleBeforeScrollingStarted.addAll(visibleItemsRange)
    }

    override fun onHorizontalScrollEvent(direction: ScrollDirection, visibleItemsData: VisibleModuleItemsData) {
        if (direction != NONE && !isHorizontalScrollingOn()) {
            switchOnHorizontalScrolling(visibleItemsData)
            reporter.onAction("horizontal")
        } else if (hasHorizontalScrollingDirectionChanged(direction)) {
            updateVisitedItemsDuringHorizontalScroll(visibleItemsData)
        }

        updateHorizontalScrollingDirection(direction)
    }

    override fun onHorizontalScrollFinished(visibleItemsData: VisibleModuleItemsData) {
        updateVisitedItemsDuringHorizontalScroll(visibleItemsData)
        val report = reportFactory.createReport(ScrollingReportType.HorizontalScrolling(dataHolder, visibleItemsData))
        reporter.onViewChanged(report)
        // Cleanup runs after the report, so the report still sees the visited items.
        cleaningAfterHorizontalScroll(visibleItemsData)
    }

    private fun cleaningAfterHorizontalScroll(visibleModuleItems: VisibleModuleItemsData) {
        dataHolder.updateVisibleItemsForNextScrolling(visibleModuleItems)
        dataHolder.currentScrollVisitedItems = setOf()
        switchOffHorizontalScrolling()
    }

    private fun updateVisitedItemsDuringHorizontalScroll(visibleItemsDesc: VisibleModuleItemsData) = with(dataHolder) {
        // The baseline is looked up per parent module mgid, so each horizontal list is tracked
        // separately.
        currentScrollVisitedItems = VisitedElementsCalculator(
            currentScrollVisitedItems,
            getVisibleItemsBeforeScrollStarted(visibleItemsDesc.parentModule.mgid),
            visibleItemsDesc.range
        ).execute()
    }


    private fun isHorizontalScrollingOn() = dataHolder.isHorizontalScrolling

    private fun switchOnHorizontalScrolling(visibleModulesDesc: VisibleModuleItemsData) {
        dataHolder.storeVisibleItemsBeforeScrollingStarted(visibleModulesDesc)
        dataHolder.isHorizontalScrolling = true
    }

    private fun switchOffHorizontalScrolling() {
        dataHolder.isHorizontalScrolling = false
        updateHorizontalScrollingDirection(NONE)
    }

    private fun hasHorizontalScrollingDirectionChanged(direction: ScrollDirection) =
        dataHolder.horizontalScrollDirection != direction && dataHolder.isHorizontalScrolling

    private fun initModulesVisibleBeforeScrollingStartedIfEmpty(visibleElementsRange: IntRange) {
        // Filled only when empty, so an existing baseline stays until resetVerticalScrollDataState
        // replaces it.
        if (dataHolder.modulesVisibleBeforeScrollingStarted.isEmpty())
            dataHolder.modulesVisibleBeforeScrollingStarted.addAll(visibleElementsRange)
    }

    private fun updateHorizontalScrollingDirection(direction: ScrollDirection) {
        dataHolder.horizontalScrollDirection = direction
    }

    private fun maybeSendViewOpenedEvent(visibleItemsRange: IntRange) {
        if (shouldSendViewOpenedReportWhenDataReady) {
            val event = ScrollingReportType.ViewOpened(dataHolder, visibleItemsRange)
            reporter.onViewOpened(reportFactory.createReport(event))
        }
        // Cleared in either case, so a deferred report is sent at most once per onViewOpened call.
        shouldSendViewOpenedReportWhenDataReady = false
    }

}
