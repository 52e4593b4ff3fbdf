/*
 * Shows a modal dialog with three counts from the paginated list in the shared main view model's
 * state: total items, items per page and pages per page block. Both ways of closing it, tapping
 * outside and pressing the confirm button, send DialogToggleEvent(show = false) to that view
 * model. Whether the dialog stays open is therefore decided through that event, not by any local
 * state here. The dialog must only be composed once the state holds a non-null paginated list.
 */
package com.example.pagination.presentation.screens.pagination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.example.pagination.presentation.main.LocalMainViewModel
import com.example.pagination.presentation.main.MainViewModelEvent

/**
 * Reads the view model from the composition local, so this dialog must be composed under a
 * provider of LocalMainViewModel.
 */
@Composable
fun InformationDialog() {
    val viewModel = LocalMainViewModel.current
    // collectAsState subscribes to the state flow, so every new state emitted recomposes the
    // dialog and the counts shown stay current.
    val screenState by viewModel.mainActivityState.collectAsState()
    // The !! throws a NullPointerException if the dialog is composed while paginatedList is still
    // null, so the dialog must only be opened after the list exists.
    val paginatedList = screenState.paginatedList!!

    /*
    * AlertDialog는 다음 파라미터를 가진다.
    * (1) onDismissRequest: Dialog 바깥의 영역을 눌렀을 때 수행할 event.
    * (2) confirmButton: Dialog 내의 확인 버튼.
    * (3) icon: 제목이나 대화창 내부에 표시될 이미지 like 'Icon'
    * (4) title: 다이얼로그의 제목.
    * (5) text: 대화창에 표시될 텍스트.
    * (6) modifier: 대화창의 UI를 꾸미는 Modifier.*/
    AlertDialog(
        onDismissRequest = {
            viewModel.onEvent(MainViewModelEvent.DialogToggleEvent(show = false))
        },
        confirmButton = {
            TextButton(
                content = {
                    Text("확인")
                },
                onClick = {
                    viewModel.onEvent(MainViewModelEvent.DialogToggleEvent(show = false))
                },
            )
        },

        /*
        * Icon composable은 시스템에서 제공하는 화면 이미지를 제공하는 composable.*/
        icon = {
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = "Dialog 정보"
            )
        },
        title = {
            Text(
                text = "Information",
                style = MaterialTheme.typography.titleLarge
            )
        },
        text = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each string becomes one centered Text line, always in the order total items,
                // items per page, pages per page block.
                listOf(
                    "아이템 개수: ${paginatedList.getTotalItemCount()}",
                    "페이지 당 아이템 개수: ${paginatedList.getItemCountPerPage()}",
                    "페이지 블럭 당 페이지 개수: ${paginatedList.getPageCountPerPageBlock()}"
                ).forEach { information ->
                    Text(
                        text = information,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    )
}
