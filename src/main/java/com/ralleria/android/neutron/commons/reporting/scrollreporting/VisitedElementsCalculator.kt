/*
 * Works out which item indexes count as visited. It spans from the lowest to the highest index
 * seen so far, so any gaps passed over are filled. On the first update it drops items that were
 * already seen before scrolling.
 */
package com.ralleria.android.neutron.commons.reporting.scrollreporting

internal class VisitedElementsCalculator(
    private val visitedDuringCurrentScroll: Set<Int>,
    private val visibleBeforeScrollStarted: Set<Int>,
    private val visibleElementsRange: IntRange
) {
    fun execute(): Set<Int> {
        val rangeOfAllVisitedItems = calculateRangeOfAllVisitedElements()

        // For example, with before {0,1} and visible 4..5 on the first update, the span is 0..5
        // and the result is {2,3,4,5}. A next update with visible 7..8 spans 2..8.
        return visitedDuringCurrentScroll + filterOutVisibleInPreviousScroll(rangeOfAllVisitedItems)
    }

    private fun calculateRangeOfAllVisitedElements(): IntRange {
        val listOfVisitedItems = (determinePreviouslyVisited() + visibleElementsRange).sorted()

        // The union needs at least one index; if both are empty, first() throws.
        return IntRange(start = listOfVisitedItems.first(), endInclusive = listOfVisitedItems.last())
    }

    // On the first update, items seen before scrolling that are now off screen are not counted again
    private fun filterOutVisibleInPreviousScroll(rangeOfAllVisited: IntRange) =
        if (isFirstUpdateDuringScroll()) {
            rangeOfAllVisited.filter { it in visibleElementsRange || it !in visibleBeforeScrollStarted }
        } else {
            rangeOfAllVisited
        }

    private fun determinePreviouslyVisited(): Set<Int> = if (isFirstUpdateDuringScroll()) {
        visibleBeforeScrollStarted
    } else {
        visitedDuringCurrentScroll
    }

    private fun isFirstUpdateDuringScroll() = visitedDuringCurrentScroll.isEmpty()
}
