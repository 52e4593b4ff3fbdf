/*
 * Builds the top app bar for the pagination screen. The back arrow pops the navigation stack
 * through the shared NavController. The info action sends DialogToggleEvent(show = true) to the
 * main view model, which is the same event the information dialog uses with show = false to close
 * itself.
 */
package com.example.pagination.presentation.screens.pagination

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

import com.example.pagination.presentation.main.LocalMainViewModel
import com.example.pagination.presentation.main.LocalNavController
import com.example.pagination.presentation.main.MainViewModelEvent

/**
 * TopAppBar is marked as an experimental Material 3 API, so this opt-in is required for the call
 * to compile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaginationScreenTopBar() {
    // Both values come from composition locals, so this bar must sit inside providers for
    // LocalMainViewModel and LocalNavController.
    val viewModel = LocalMainViewModel.current
    val navController = LocalNavController.current
    // The info action only dispatches the toggle event; it does not compose the dialog itself.
    TopAppBar(
        title = {
            Text(
                text = "Pagination"
            )
        },
        navigationIcon = {
            IconButton(
                content = {
                    Icon(
                        imageVector = Icons.Default.ArrowBack,
                        contentDescription = "Navigation Up",
                    )
                },
                onClick = {
                    navController.navigateUp()
                }
            )
        },
        actions = {
            IconButton(
                content = {
                    Icon(
                        imageVector = Icons.Default.Info,
                        contentDescription = "More information",
                    )
                },
                onClick = {
                    viewModel.onEvent(MainViewModelEvent.DialogToggleEvent(show = true))
                }
            )
        }
    )
}
