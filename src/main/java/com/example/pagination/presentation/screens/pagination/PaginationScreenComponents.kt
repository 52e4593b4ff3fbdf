/*
 * Builds the pieces of the pagination screen: guide texts over a read-only field or a field with a
 * submit button, the numbered page buttons of a block, and four arrow buttons that move between
 * blocks. Page buttons go through MainViewModel.onEvent, while the arrow buttons call
 * moveToPageBlock on the PaginatedListImpl directly. Both paths change the list's snapshot-backed
 * current page, so every composable that reads it recomposes. Out-of-range block targets are
 * ignored by the list itself, so the arrow buttons do not check bounds.
 */
package com.example.pagination.presentation.screens.pagination

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.example.pagination.R
import com.example.pagination.presentation.main.MainViewModel
import com.example.pagination.presentation.main.MainViewModelEvent
import com.example.pagination.utils.Dimensions
import com.example.pagination.utils.PaginatedListImpl

// Shows "firstText / secondText" in a field that cannot be edited.
@Composable
fun GuideTextAndDisabledTextField(
    guideText: String,
    firstText: String,
    secondText: String,
) {
    Column {
        Text(text = guideText, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.size(Dimensions.elementGap))
        // onValueChange does nothing and enabled is false, so the shown text changes only when the
        // caller passes new values.
        TextField(value = "$firstText / $secondText", onValueChange = {}, enabled = false)
    }
}

@Composable
fun GuideTextAndTextFieldAndSubmitButton(
    guideText: String,
    textFieldContent: String,
    onTextFieldValueChange: (String) -> Unit,
    maxCount: String,
    onSubmitClick: () -> Unit,
) {
    Column {
        Text(text = guideText, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.size(Dimensions.elementGap))
        // weight(1f) gives the field the row's leftover width, so the "/ max" text and the button
        // keep their natural size.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextField(
                value = textFieldContent,
                onValueChange = onTextFieldValueChange,
                modifier = Modifier.weight(1f),
                singleLine = true,
            )
            // Shows the upper bound next to the field, for example "/ 5" for a list of 5 pages.
            Text(text = "/ $maxCount", modifier = Modifier.padding(horizontal = Dimensions.elementGap))
            // Clicking only calls onSubmitClick; reading and parsing the field's text is left to
            // the caller.
            Button(onClick = onSubmitClick, content = { Text("이동") })
        }
    }
}

// The current page is a filled button, the other pages of the block are outlined.
@Composable
fun PageBlockItem(
    page: Int,
    itemHeight: Dp,
    viewModel: MainViewModel,
    paginatedList: PaginatedListImpl<*>,
) {
    // The page travels as text, like a typed number, and onEvent parses it back. For example, page
    // 4 becomes "4", then 4, then moveToPage(4), which accepts 1..totalPageCount.
    val onClick = { viewModel.onEvent(MainViewModelEvent.PaginationGoToPage(page.toString())) }
    // PageBlockMoveButton uses the same height and padding, which keeps page buttons and arrow
    // buttons in line.
    val modifier = Modifier.height(itemHeight).padding(2.dp)
    // Reading currentPageNumber here subscribes the item to snapshot state, so a page move
    // switches which button is filled.
    if (page == paginatedList.currentPageNumber) {
        Button(onClick = onClick, modifier = modifier, content = { Text(page.toString()) })
    } else {
        OutlinedButton(onClick = onClick, modifier = modifier, content = { Text(page.toString()) })
    }
}

@Composable
fun PageBlockFirstButtonItem(itemHeight: Dp, paginatedList: PaginatedListImpl<*>) {
    // moveToPageBlock(1) lands on page 1 whenever the list has at least one page.
    PageBlockMoveButton(itemHeight, R.drawable.keyboard_double_arrow_left_24dp_1f1f1f_fill0_wght400_grad0_opsz24, "처음") {
        paginatedList.moveToPageBlock(1)
    }
}

@Composable
fun PreviousPageBlockButtonItem(itemHeight: Dp, paginatedList: PaginatedListImpl<*>) {
    PageBlockMoveButton(itemHeight, R.drawable.keyboard_arrow_left_24dp_1f1f1f_fill0_wght400_grad0_opsz24, "이전") {
        // From block 2 this goes to block 1, page 1. From block 1 the target 0 is outside
        // 1..totalPageBlockCount, so nothing changes.
        paginatedList.moveToPageBlock(paginatedList.currentPageBlockNumber - 1)
    }
}

@Composable
fun NextPageBlockButtonItem(itemHeight: Dp, paginatedList: PaginatedListImpl<*>) {
    PageBlockMoveButton(itemHeight, R.drawable.keyboard_arrow_right_24dp_1f1f1f_fill0_wght400_grad0_opsz24, "다음") {
        // With 3 pages per block, page 2 sits in block 1 and moves to block 2's first page, 4.
        // Past the last block the move is ignored.
        paginatedList.moveToPageBlock(paginatedList.currentPageBlockNumber + 1)
    }
}

@Composable
fun LastPageBlockButtonItem(itemHeight: Dp, paginatedList: PaginatedListImpl<*>) {
    PageBlockMoveButton(itemHeight, R.drawable.keyboard_double_arrow_right_24dp_1f1f1f_fill0_wght400_grad0_opsz24, "마지막") {
        // Goes to the first page of the final block, not to the last page. With 23 items, 5 per
        // page and 3 per block, that is block 2, page 4.
        paginatedList.moveToPageBlock(paginatedList.totalPageBlockCount)
    }
}

// Image keeps the drawable's own colour, where Icon would tint it.
@Composable
private fun PageBlockMoveButton(itemHeight: Dp, @DrawableRes arrow: Int, word: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.height(itemHeight).padding(2.dp),
        contentPadding = PaddingValues(2.dp),
    ) {
        // contentDescription is null because the word beside the arrow already names the action.
        Image(painter = painterResource(arrow), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(text = word, style = MaterialTheme.typography.labelSmall)
    }
}
