package com.example.pagination.presentation.main

import androidx.lifecycle.ViewModel
import com.example.pagination.utils.PaginatedListImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    private val _mainActivityState = MutableStateFlow(MainActivityState())
    val mainActivityState: StateFlow<MainActivityState> = _mainActivityState.asStateFlow()

    // One element each time a list is made; MainActivity then opens the pagination screen.
    private val paginationScreenRequests = Channel<Unit>(Channel.BUFFERED)
    val openPaginationScreen: Flow<Unit> = paginationScreenRequests.receiveAsFlow()

    fun onEvent(event: MainViewModelEvent) {
        when (event) {
            is MainViewModelEvent.UpdateState -> _mainActivityState.value = event.state
            MainViewModelEvent.RequestPaginationScreen -> makePaginatedList()
            // The list keeps its current page in snapshot state, so a move reaches the screens
            // without a new state.
            is MainViewModelEvent.PaginationGoToPage ->
                event.pageNumber.toIntOrNull()?.let { _mainActivityState.value.paginatedList?.moveToPage(it) }
            is MainViewModelEvent.PaginationGoToPageBlock ->
                event.pageBlockNumber.toIntOrNull()?.let { _mainActivityState.value.paginatedList?.moveToPageBlock(it) }
            is MainViewModelEvent.DialogToggleEvent -> _mainActivityState.update { it.copy(openDialog = event.show) }
        }
    }

    // Makes no list unless each of the three strings is a whole number of at least 1.
    private fun makePaginatedList() {
        val state = _mainActivityState.value
        val itemCount = state.itemCountString.toIntOrNull()?.takeIf { it >= 1 } ?: return
        val itemCountPerPage = state.itemCountPerPageString.toIntOrNull()?.takeIf { it >= 1 } ?: return
        val pageCountPerPageBlock = state.pageCountPerPageBlockString.toIntOrNull()?.takeIf { it >= 1 } ?: return
        val items = List(itemCount) { index -> "item ${index + 1}" }
        _mainActivityState.value = state.copy(
            paginatedList = PaginatedListImpl(items, itemCountPerPage, pageCountPerPageBlock),
        )
        paginationScreenRequests.trySend(Unit)
    }
}
