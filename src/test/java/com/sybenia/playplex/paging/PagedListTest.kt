package com.sybenia.playplex.paging

import com.quadafen.playplex.domain.model.PaginationMetadata
import io.reactivex.Maybe
import org.junit.Assert.assertEquals
import org.junit.Test

/** A feed's page says whether a next page follows: a full last page ends the list, a full page with a next one does not. */
class PagedListTest {

    /** Serves [pages] (items, next page follows) and publishes the count their metadata infers, as the feeds' sources do. */
    private class Feed(private val pages: List<Pair<List<String>, Boolean>>) : BaseDataSource<String>() {
        val requested = mutableListOf<Int>()

        override fun loadPage(pageBuilder: PagedList.DataSource.Page.Builder<String>): Maybe<PagedList.DataSource.Page<String>> {
            requested += pageBuilder.pageNumber
            val (items, hasNext) = pages.getOrElse(pageBuilder.pageNumber - 1) { emptyList<String>() to false }
            publishDataCount(PaginationMetadata(pageBuilder.pageNumber, pageBuilder.pageSize, items.size, hasNext).inferredTotalItemCount)
            return Maybe.just(buildPage(pageBuilder, items))
        }
    }

    private fun load(feed: Feed) = PagedList(feed, pageSize = 2, placeholdersEnabled = false).apply { loadPage(); accessElement(1) }

    @Test
    fun aFullPageLoadsTheNextOnlyWhenItNamesOne() {
        val last = Feed(listOf(listOf("a", "b") to false))
        assertEquals(listOf("a", "b"), load(last).currentList)
        assertEquals(listOf(1), last.requested)

        val more = Feed(listOf(listOf("a", "b") to true, listOf("c") to false))
        assertEquals(listOf("a", "b", "c"), load(more).currentList)
        assertEquals(listOf(1, 2), more.requested)
    }
}
