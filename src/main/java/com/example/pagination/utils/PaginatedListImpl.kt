package com.example.pagination.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/**
 * Splits items into pages of itemCountPerPage and pages into page blocks of
 * pageCountPerPageBlock. It starts on page 1; a move to a page or page block outside the list
 * changes nothing.
 */
class PaginatedListImpl<T>(
    private val items: List<T>,
    private val itemCountPerPage: Int,
    private val pageCountPerPageBlock: Int,
) {
    // Snapshot state: a move changes this list in place, and every composable that read the
    // current page recomposes.
    var currentPageNumber by mutableIntStateOf(1)
        private set

    val totalPageCount: Int
        get() = (items.size + itemCountPerPage - 1) / itemCountPerPage

    val totalPageBlockCount: Int
        get() = (totalPageCount + pageCountPerPageBlock - 1) / pageCountPerPageBlock

    val currentPageBlockNumber: Int
        get() = (currentPageNumber - 1) / pageCountPerPageBlock + 1

    val currentPageBlockPages: List<Int>
        get() {
            val firstPage = (currentPageBlockNumber - 1) * pageCountPerPageBlock + 1
            return (firstPage..minOf(firstPage + pageCountPerPageBlock - 1, totalPageCount)).toList()
        }

    // Each item with its 1-based number over the whole list.
    val currentPageItemsWithNumbers: List<Pair<Int, T>>
        get() {
            val fromIndex = (currentPageNumber - 1) * itemCountPerPage
            val toIndex = minOf(fromIndex + itemCountPerPage, items.size)
            return (fromIndex until toIndex).map { index -> index + 1 to items[index] }
        }

    fun getTotalItemCount(): Int = items.size

    fun getItemCountPerPage(): Int = itemCountPerPage

    fun getPageCountPerPageBlock(): Int = pageCountPerPageBlock

    fun firstPageBlockButtonVisibility(): Boolean = currentPageBlockNumber > 1

    fun previousPageBlockButtonVisibility(): Boolean = currentPageBlockNumber > 1

    fun nextPageBlockButtonVisibility(): Boolean = currentPageBlockNumber < totalPageBlockCount

    fun lastPageBlockButtonVisibility(): Boolean = currentPageBlockNumber < totalPageBlockCount

    fun moveToPage(pageNumber: Int) {
        if (pageNumber in 1..totalPageCount) currentPageNumber = pageNumber
    }

    // Moves to the first page of the block.
    fun moveToPageBlock(pageBlockNumber: Int) {
        if (pageBlockNumber in 1..totalPageBlockCount) {
            moveToPage((pageBlockNumber - 1) * pageCountPerPageBlock + 1)
        }
    }
}
