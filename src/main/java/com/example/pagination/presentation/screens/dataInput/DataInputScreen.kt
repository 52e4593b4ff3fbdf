/*
 * Builds a full-screen form for entering three pagination numbers: total item count, items per
 * page and pages per page block. Values live as strings in the shared view model state, so the
 * text fields show raw input and nothing is parsed here. Each keystroke sends an UpdateState event
 * with a copy of the current state that changes one field, and the state flow then recomposes the
 * screen. The button asks the view model to move on to the pagination screen.
 */
package com.example.pagination.presentation.screens.dataInput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.example.pagination.presentation.main.LocalMainViewModel
import com.example.pagination.presentation.main.MainViewModelEvent

@Composable
fun DataInputScreen() {
    // Takes the view model from the composition local, so this screen shares its state with every
    // other composable that reads the same provider.
    val viewModel = LocalMainViewModel.current
    // collectAsState recomposes on every new emission, so screenState is the snapshot that the
    // callbacks below copy from.
    val screenState by viewModel.mainActivityState.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "PaginatedListImpl 클래스 검증",
            style = MaterialTheme.typography.headlineMedium,
            textAlign = TextAlign.Center,
        )
        // The copy keeps the other two fields from the snapshot of this composition, so an edit
        // replaces the whole state and leaves them unchanged.
        GuideTextAndTextField(
            guideText = "아이템 개수",
            inputText = screenState.itemCountString,
            onTextChange = {
                viewModel.onEvent(
                    MainViewModelEvent.UpdateState(
                        state = screenState.copy(itemCountString = it),
                    )
                )
            }
        )
        GuideTextAndTextField(
            guideText = "페이지 당 아이템 개수",
            inputText = screenState.itemCountPerPageString,
            onTextChange = {
                viewModel.onEvent(
                    MainViewModelEvent.UpdateState(
                        state = screenState.copy(itemCountPerPageString = it),
                    )
                )
            }
        )
        GuideTextAndTextField(
            guideText = "페이지 블럭 당 페이지 개수",
            inputText = screenState.pageCountPerPageBlockString,
            onTextChange = {
                viewModel.onEvent(
                    MainViewModelEvent.UpdateState(
                        state = screenState.copy(pageCountPerPageBlockString = it),
                    )
                )
            }
        )
        // The event carries no data, so the counts reach the view model only through the state the
        // text fields already sent.
        Button(
            onClick = {
                viewModel.onEvent(MainViewModelEvent.RequestPaginationScreen)
            },
            content = { Text("[테스트]를 위한 리스트 생성") },
        )
    }
}
