/*
 * Renders a scrolling pagination screen from the shared main view model's state: an information
 * card, a grid of page-navigation buttons and a list of the current page's items. Each composable
 * looks up the view model through LocalMainViewModel and collects mainActivityState, so each one
 * recomposes whenever that flow emits. Text edits and submit clicks are sent back as
 * MainViewModelEvent values; this code never changes state directly. The bar chains grid-content
 * lambdas with the plus operator at the bottom and sizes the grid with calculateGridHeight.
 */
package com.example.pagination.presentation.screens.pagination

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.example.pagination.presentation.main.LocalMainViewModel
import com.example.pagination.presentation.main.MainViewModelEvent
import com.example.pagination.utils.Dimensions

@Composable
fun PaginationScreen() {
    val viewModel = LocalMainViewModel.current
    val screenState by viewModel.mainActivityState.collectAsState()

    // The dialog is composed alongside the column for as long as openDialog stays true.
    if (screenState.openDialog) {
        InformationDialog()
    }

    // Because the column scrolls vertically, its children get unbounded height, which is why the
    // grid in PaginationBar is given an explicit height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
        ) {
            PaginationInformation()
        }
        Spacer(modifier = Modifier.size(Dimensions.containerGap))
        Card(
            modifier = Modifier.fillMaxWidth(),
        ) {
            PaginationBar()
        }
        Spacer(modifier = Modifier.size(Dimensions.containerGap))
        Card(
            modifier = Modifier.fillMaxWidth(),
        ) {
            ItemsOnPage()
        }
        Spacer(modifier = Modifier.size(Dimensions.containerGap))
    }
}

@Composable
fun PaginationInformation() {
    val viewModel = LocalMainViewModel.current
    val screenState by viewModel.mainActivityState.collectAsState()
    // The !! throws if paginatedList is null, so state must already hold a list before this screen
    // is shown; the same holds in PaginationBar and ItemsOnPage.
    val paginatedList = screenState.paginatedList!!

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.parentDistancePadding)
    ) {
        GuideTextAndDisabledTextField(
            guideText = "현재 페이지",
            firstText = paginatedList.currentPageNumber.toString(),
            secondText = paginatedList.totalPageCount.toString(),
        )

        Spacer(modifier = Modifier.size(Dimensions.elementGap))

        GuideTextAndDisabledTextField(
            guideText = "현재 페이지 블럭",
            firstText = paginatedList.currentPageBlockNumber.toString(),
            secondText = paginatedList.totalPageBlockCount.toString(),
        )

        Spacer(modifier = Modifier.size(Dimensions.elementGap))

        GuideTextAndTextFieldAndSubmitButton(
            guideText = "이동할 페이지",
            textFieldContent = screenState.inputtedPageNumber,
            onTextFieldValueChange = { viewModel.onEvent(MainViewModelEvent.UpdateState(
                screenState.copy(inputtedPageNumber = it)
            )) },
            maxCount = paginatedList.totalPageCount.toString(),
            onSubmitClick = { viewModel.onEvent(MainViewModelEvent.PaginationGoToPage(screenState.inputtedPageNumber)) },
        )

        Spacer(modifier = Modifier.size(Dimensions.elementGap))

        GuideTextAndTextFieldAndSubmitButton(
            guideText = "이동할 페이지 블럭",
            textFieldContent = screenState.inputtedPageBlockNumber,
            onTextFieldValueChange = {  viewModel.onEvent(MainViewModelEvent.UpdateState(
                screenState.copy(inputtedPageBlockNumber = it)
            )) },
            maxCount = paginatedList.totalPageBlockCount.toString(),
            onSubmitClick = { viewModel.onEvent(MainViewModelEvent.PaginationGoToPageBlock(screenState.inputtedPageBlockNumber)) },
        )
    }
}

@Composable
fun PaginationBar() {
    val viewModel = LocalMainViewModel.current
    val screenState by viewModel.mainActivityState.collectAsState()
    val paginatedList = screenState.paginatedList!!

    val pages = paginatedList.currentPageBlockPages
    // Grid content starts as an empty lambda and each visible section is appended in order;
    // gridItemCount must be bumped in the same branch so the computed height matches the cells
    // actually emitted.
    var gridContent: LazyGridScope.() -> Unit = {}
    var gridItemCount = 0
    val columnCount = 4
    val itemHeight = 46.dp

    // The counter is incremented as a side effect, and the trailing lambda is the value of the if
    // expression, so hidden buttons add an empty lambda and no count.
    gridContent += if (paginatedList.firstPageBlockButtonVisibility()) {
        gridItemCount += 1
        { item { PageBlockFirstButtonItem(itemHeight = itemHeight, paginatedList = paginatedList) } }
    } else {
        {}
    }
    gridContent += if (paginatedList.previousPageBlockButtonVisibility()) {
        gridItemCount += 1
        { item { PreviousPageBlockButtonItem(itemHeight = itemHeight, paginatedList = paginatedList) } }
    } else {
        {}
    }

    gridContent += if (pages.isNotEmpty()) {
        gridItemCount += pages.size
        {
            // Emits one grid cell per page in the current block.
            items(pages) { page ->
                PageBlockItem(
                    page = page,
                    itemHeight = itemHeight,
                    viewModel = viewModel,
                    paginatedList = paginatedList,
                )
            }
        }
    } else {
        {}
    }

    gridContent += if (paginatedList.nextPageBlockButtonVisibility()) {
        gridItemCount += 1
        { item { NextPageBlockButtonItem(itemHeight = itemHeight, paginatedList = paginatedList) } }
    } else {
        {}
    }
    gridContent += if (paginatedList.lastPageBlockButtonVisibility()) {
        gridItemCount += 1
        { item { LastPageBlockButtonItem(itemHeight = itemHeight, paginatedList) } }
    } else {
        {}
    }

    // Example: with first, previous, ten pages, next and last visible there are 14 cells, so 4
    // rows of 46dp give a 184dp grid with no row gap.
    LazyVerticalGrid(
        columns = GridCells.Fixed(count = columnCount),
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.parentDistancePadding)
            .height(calculateGridHeight(gridItemCount, columnCount, itemHeight, 0.dp)),
    ) {
        // Runs the chained lambda in this grid scope, emitting cells in the order first, previous,
        // pages, next, last.
        gridContent()
    }
}

@Composable
fun ItemsOnPage() {
    val viewModel = LocalMainViewModel.current
    val screenState by viewModel.mainActivityState.collectAsState()
    val paginatedList = screenState.paginatedList!!

    val itemsOnPage = paginatedList.currentPageItemsWithNumbers

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.parentDistancePadding)
    ) {
        Text(
            text = "현재 페이지의 아이템 개수: ${itemsOnPage.size}",
            style = MaterialTheme.typography.titleMedium,
        )

        Spacer(modifier = Modifier.size(Dimensions.elementGap))

        HorizontalDivider(thickness = 2.dp, color = Color.Gray)

        Spacer(modifier = Modifier.size(Dimensions.elementGap))

        // last() throws on an empty list, so the current page must hold at least one item.
        val lastIndex = itemsOnPage.last().first

        itemsOnPage.forEach {
            Text(
                text = "[${it.first}번째 아이템] ${it.second}",
                style = MaterialTheme.typography.titleMedium,
            )
            // Comparing each item's number with the last one skips a spacer after the final row;
            // this relies on item numbers being unique.
            if (it.first != lastIndex) Spacer(modifier = Modifier.size(Dimensions.elementGap))
        }
    }
}

fun calculateGridHeight(
    gridItemCount: Int,
    columnCount: Int,
    itemHeight: Dp,
    rowGap: Dp
): Dp {
    // Integer ceiling division: 14 items over 4 columns gives (14 + 3) / 4 = 4 rows.
    val totalRowCount = (gridItemCount + columnCount - 1) / columnCount

    val totalItemHeight = totalRowCount * itemHeight
    // Gaps only sit between rows, hence one fewer than the row count; with zero items the row
    // count is 0 and this term becomes rowGap times -1.
    val totalGapHeight = rowGap * (totalRowCount - 1)

    return totalItemHeight + totalGapHeight
}

// Chains two grid contents so both are emitted into the same LazyGridScope, in order
operator fun (LazyGridScope.() -> Unit).plus(other: LazyGridScope.() -> Unit): LazyGridScope.() -> Unit = {
    this@plus(this)
    other(this)
}
