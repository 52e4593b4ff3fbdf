/*
 * Lists the events MainViewModel.onEvent handles: replacing the whole state, making a list, moving
 * by page or block, and toggling the dialog.
 */
package com.example.pagination.presentation.main

sealed interface MainViewModelEvent {
    data class UpdateState(val state: MainActivityState) : MainViewModelEvent

    data object RequestPaginationScreen : MainViewModelEvent

    /**
     * Page and block numbers arrive as typed text, and onEvent ignores any text that toIntOrNull
     * cannot parse.
     */
    data class PaginationGoToPage(val pageNumber: String) : MainViewModelEvent

    data class PaginationGoToPageBlock(val pageBlockNumber: String) : MainViewModelEvent

    data class DialogToggleEvent(val show: Boolean) : MainViewModelEvent
}
