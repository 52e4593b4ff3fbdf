/*
 * Unit-tests PaginatedListImpl's arithmetic on 23 items with 5 per page and 3 pages per block. It
 * covers page and block counts, block edges, the short last page, block button visibility and
 * ignored out-of-range moves.
 */
package com.example.pagination.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PaginatedListImplTest {
    // 23 items, 5 per page, 3 pages per block: pages 1-3 and 4-5, the last page holds 3 items.
    private fun paginatedList() = PaginatedListImpl(List(23) { "item ${it + 1}" }, 5, 3)

    @Test
    fun countsRoundTheLastShortPageAndBlockUp() {
        val list = paginatedList()
        assertEquals(5, list.totalPageCount)
        assertEquals(2, list.totalPageBlockCount)
        // 20 items divide evenly: (20+4)/5 = 4 pages and (4+1)/2 = 2 blocks, so rounding up adds
        // no extra page or block.
        val exact = PaginatedListImpl(List(20) { it }, 5, 2)
        assertEquals(4, exact.totalPageCount)
        assertEquals(2, exact.totalPageBlockCount)
    }

    @Test
    fun blockEdgesAndTheLastShortPage() {
        val list = paginatedList()
        list.moveToPage(3)
        assertEquals(1, list.currentPageBlockNumber)
        assertEquals(listOf(1, 2, 3), list.currentPageBlockPages)
        list.moveToPage(4)
        // Page 4 opens block (4-1)/3+1 = 2, whose pages stop at totalPageCount 5.
        assertEquals(2, list.currentPageBlockNumber)
        assertEquals(listOf(4, 5), list.currentPageBlockPages)
        list.moveToPage(5)
        // Page 5 starts at index 20 and is cut off at items.size 23.
        assertEquals(listOf(21 to "item 21", 22 to "item 22", 23 to "item 23"), list.currentPageItemsWithNumbers)
    }

    @Test
    fun blockButtonsShowOnlyWhereThereIsABlockToGoTo() {
        val list = paginatedList()
        assertFalse(list.firstPageBlockButtonVisibility() || list.previousPageBlockButtonVisibility())
        assertTrue(list.nextPageBlockButtonVisibility() && list.lastPageBlockButtonVisibility())
        list.moveToPage(4)
        assertTrue(list.firstPageBlockButtonVisibility() && list.previousPageBlockButtonVisibility())
        assertFalse(list.nextPageBlockButtonVisibility() || list.lastPageBlockButtonVisibility())
    }

    @Test
    fun movesOutOfRangeChangeNothing() {
        val list = paginatedList()
        list.moveToPage(2)
        // Page 0, page 6, block 0 and block 3 are each outside their range and leave the list on
        // page 2.
        list.moveToPage(0)
        list.moveToPage(6)
        list.moveToPageBlock(0)
        list.moveToPageBlock(3)
        assertEquals(2, list.currentPageNumber)
        // Block 2 moves to its first page, (2-1)*3+1 = 4.
        list.moveToPageBlock(2)
        assertEquals(4, list.currentPageNumber)
    }
}
