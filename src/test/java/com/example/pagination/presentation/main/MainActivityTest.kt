/*
 * Drives MainActivity through Compose UI tests. They check the Hilt wiring, type settings into the
 * three input fields and make a 23-item list with 5 items per page and 3 pages per block. From
 * there they move through pages with typed numbers, the block bar and the top bar. Helpers find
 * fields by position among the nodes that accept text, so they depend on field order. Positions
 * are checked by finding "current / total" texts for page and block.
 */
package com.example.pagination.presentation.main

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.example.pagination.di.HiltApplication
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    /**
     * Launches MainActivity before each test and exposes both the activity and its compose tree.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val title = "PaginatedListImpl 클래스 검증"
    private val createButton = "[테스트]를 위한 리스트 생성"

    /**
     * On the input screen, indexes 0 to 2 are item count, items per page and pages per block. On
     * the pagination screen, 0 is the page field and 1 is the block field.
     */
    private fun textField(index: Int) = rule.onAllNodes(hasSetTextAction())[index]

    /**
     * performTextInput appends to what a field already holds, so a caller whose field has text
     * must clear it first.
     */
    private fun makeList(itemCount: String, itemCountPerPage: String, pageCountPerPageBlock: String) {
        textField(0).performTextInput(itemCount)
        textField(1).performTextInput(itemCountPerPage)
        textField(2).performTextInput(pageCountPerPageBlock)
        rule.onNodeWithText(createButton).performClick()
    }

    private fun submit(fieldIndex: Int, number: String) {
        textField(fieldIndex).performTextInput(number)
        // The page and block rows each have a "이동" button in the same order as their fields, so
        // one index picks both.
        rule.onAllNodesWithText("이동")[fieldIndex].performClick()
    }

    // The bar lies below the window: scroll the screen (not the grid) to the button first.
    private fun clickInBar(text: String) {
        // onNode needs exactly one match, so the filter has to leave only the screen's scroll
        // container.
        rule.onNode(hasScrollAction() and !hasScrollToIndexAction()).performScrollToNode(hasText(text))
        rule.onNodeWithText(text).performClick()
    }

    /**
     * Page and block must both match, for example "4 / 5" with "2 / 2" for page 4 of 5 in block 2
     * of 2.
     */
    private fun assertPosition(page: String, pageBlock: String) {
        rule.onNodeWithText(page).assertExists()
        rule.onNodeWithText(pageBlock).assertExists()
    }

    @Test
    fun startsUnderHiltWithTheViewModelFromHiltsFactory() {
        assertTrue(rule.activity.application is HiltApplication)
        // viewModels() in MainActivity goes through this default factory.
        assertTrue(rule.activity.defaultViewModelProviderFactory is HiltViewModelFactory)
        // The fallback factory refuses, so only Hilt's view model map can make MainViewModel.
        val refusingFallback = object : ViewModelProvider.Factory {}
        val factory = HiltViewModelFactory.createInternal(rule.activity, refusingFallback)
        // Building MainViewModel from a fresh store with this factory fails unless Hilt has a
        // binding for it.
        ViewModelProvider(ViewModelStore(), factory, rule.activity.defaultViewModelCreationExtras)[MainViewModel::class.java]
        rule.onNodeWithText(title).assertIsDisplayed()
        listOf("아이템 개수", "페이지 당 아이템 개수", "페이지 블럭 당 페이지 개수").forEach {
            rule.onNodeWithText(it).assertIsDisplayed()
        }
        // Exactly three editable fields, which the index-based helpers rely on.
        rule.onAllNodes(hasSetTextAction()).assertCountEquals(3)
        rule.onNodeWithText(createButton).assertIsDisplayed()
    }

    @Test
    fun typedSettingsShowAndReachTheState() {
        textField(0).performTextInput("23")
        textField(1).performTextInput("5")
        textField(2).performTextInput("3")
        rule.onNode(hasSetTextAction() and hasText("23")).assertIsDisplayed()
        // ViewModelProvider(activity) returns the instance the activity uses, so this state is
        // what typing sent through onEvent.
        val state = ViewModelProvider(rule.activity)[MainViewModel::class.java].mainActivityState.value
        assertEquals(listOf("23", "5", "3"), listOf(state.itemCountString, state.itemCountPerPageString, state.pageCountPerPageBlockString))
    }

    @Test
    fun makingTheListOpensPageOneWithItsPosition() {
        // 23 items at 5 per page give 5 pages, the last holding 3. At 3 pages per block that is 2
        // blocks, so the screen opens at "1 / 5" and "1 / 2".
        makeList("23", "5", "3")
        rule.onNodeWithText("Pagination").assertIsDisplayed()
        assertPosition("1 / 5", "1 / 2")
    }

    @Test
    fun inputThatIsNotAWholeNumberOfAtLeastOneMakesNoList() {
        // "abc" fails toIntOrNull, so no list is made and the input screen stays.
        makeList("abc", "5", "3")
        rule.onNodeWithText(title).assertIsDisplayed()
        textField(0).performTextClearance()
        // Field 0 now reads "0" and the others keep "5" and "3". 0 fails the at-least-1 check, so
        // there is still no list.
        makeList("0", "", "")
        rule.onNodeWithText(title).assertIsDisplayed()
        assertEquals(null, ViewModelProvider(rule.activity)[MainViewModel::class.java].mainActivityState.value.paginatedList)
    }

    @Test
    fun goToPageMovesInRangeOnly() {
        makeList("23", "5", "3")
        // Page 5 is in block (5-1)/3+1 = 2 and holds items 21 to 23.
        submit(0, "5")
        assertPosition("5 / 5", "2 / 2")
        rule.onNodeWithText("[23번째 아이템] item 23").assertExists()
        textField(0).performTextClearance()
        // After clearing, "9" is beyond the 5 pages, so moveToPage ignores it and the position
        // stays.
        submit(0, "9")
        assertPosition("5 / 5", "2 / 2")
    }

    @Test
    fun goToPageBlockOpensItsFirstPage() {
        makeList("23", "5", "3")
        // Block 2 starts at page (2-1)*3+1 = 4.
        submit(1, "2")
        assertPosition("4 / 5", "2 / 2")
        textField(1).performTextClearance()
        // Block 3 is beyond the 2 blocks, so nothing moves.
        submit(1, "3")
        assertPosition("4 / 5", "2 / 2")
    }

    @Test
    fun paginationBarMovesBetweenPagesAndBlocks() {
        makeList("23", "5", "3")
        // On block 1 there is no earlier block, so first and previous are left out.
        rule.onNodeWithText("처음").assertDoesNotExist()
        rule.onNodeWithText("이전").assertDoesNotExist()
        clickInBar("2")
        assertPosition("2 / 5", "1 / 2")
        // Next from block 1 lands on block 2's first page, 4.
        clickInBar("다음")
        assertPosition("4 / 5", "2 / 2")
        rule.onNodeWithText("마지막").assertDoesNotExist()
        // Previous goes to block 1's first page, 1, not back to page 2.
        clickInBar("이전")
        assertPosition("1 / 5", "1 / 2")
        // Last jumps to the first page of the last block, so page 4, not page 5.
        clickInBar("마지막")
        assertPosition("4 / 5", "2 / 2")
        clickInBar("처음")
        assertPosition("1 / 5", "1 / 2")
    }

    @Test
    fun pageShowsItsItemsNumberedOverTheWholeList() {
        makeList("23", "5", "3")
        // Page 1 holds items 1 to 5, numbered from 1 over the whole list.
        rule.onNodeWithText("현재 페이지의 아이템 개수: 5").assertExists()
        (1..5).forEach { rule.onNodeWithText("[${it}번째 아이템] item $it").assertExists() }
        submit(0, "5")
        // Page 5 holds only 23-20 = 3 items, numbered 21 to 23.
        rule.onNodeWithText("현재 페이지의 아이템 개수: 3").assertExists()
        rule.onNodeWithText("[21번째 아이템] item 21").assertExists()
        rule.onNodeWithText("[5번째 아이템] item 5").assertDoesNotExist()
    }

    @Test
    fun infoActionOpensTheDialogAndItsButtonClosesIt() {
        makeList("23", "5", "3")
        rule.onNodeWithContentDescription("More information").performClick()
        // The dialog shows the three settings the list was made with.
        listOf("아이템 개수: 23", "페이지 당 아이템 개수: 5", "페이지 블럭 당 페이지 개수: 3").forEach {
            rule.onNodeWithText(it).assertIsDisplayed()
        }
        rule.onNodeWithText("확인").performClick()
        // After the button is clicked, the dialog's "Information" title is gone.
        rule.onNodeWithText("Information").assertDoesNotExist()
    }

    @Test
    fun backReturnsToTheInputScreenForANewList() {
        makeList("23", "5", "3")
        submit(0, "2")
        rule.onNodeWithContentDescription("Navigation Up").performClick()
        rule.onNodeWithText(title).assertIsDisplayed()
        // Going back keeps the old texts in the view model state, and input appends, so every
        // field is cleared first.
        listOf(0, 1, 2).forEach { textField(it).performTextClearance() }
        makeList("7", "2", "2")
        // 7 items at 2 per page give (7+1)/2 = 4 pages, and at 2 per block 2 blocks. The new list
        // starts on page 1 although the old one was on page 2.
        assertPosition("1 / 4", "1 / 2")
    }
}
