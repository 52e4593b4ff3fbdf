/*
 * Hosts the app's two screens in a Compose navigation graph, with data input as the start
 * destination and pagination as the second. The activity takes MainViewModel from viewModels() and
 * passes it, with the nav controller, down through composition locals, so screens read both
 * without parameters. A LaunchedEffect collects the view model's openPaginationScreen flow and
 * navigates to the pagination route for each element. Making a list therefore both sets state and
 * changes the screen. The pagination route wraps its screen in a Scaffold with the top bar and
 * pads the content by the scaffold's inner padding.
 */
package com.example.pagination.presentation.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.example.pagination.presentation.screens.dataInput.DataInputScreen
import com.example.pagination.presentation.screens.pagination.PaginationScreen
import com.example.pagination.presentation.screens.pagination.PaginationScreenTopBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * staticCompositionLocalOf does not track reads, so a new value would recompose the whole provided
 * subtree. The values provided below keep the same instance for the activity's composition.
 * Reading either local with no provider above it throws through error().
 */
val LocalMainViewModel = staticCompositionLocalOf<MainViewModel> { error("No MainViewModel provided") }
val LocalNavController = staticCompositionLocalOf<NavHostController> { error("No NavHostController provided") }

/**
 * The NavHost and the navigate call share these route names. Navigating to a route the graph lacks
 * throws at run time.
 */
private const val DATA_INPUT_ROUTE = "dataInput"
private const val PAGINATION_ROUTE = "pagination"

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    // Made by Hilt's view model factory, which Hilt_MainActivity hands out.
    private val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Made inside setContent and remembered, so the effect and the NavHost below use the
            // same controller across recompositions.
            val navController = rememberNavController()
            // Keyed on Unit, so it starts once and keeps collecting for as long as this content
            // stays composed. openPaginationScreen is backed by a buffered Channel, so a request
            // sent before collection starts waits instead of being lost.
            LaunchedEffect(Unit) {
                // Each request pushes another pagination destination on top of the back stack.
                viewModel.openPaginationScreen.collect { navController.navigate(PAGINATION_ROUTE) }
            }
            MaterialTheme {
                // Provided above NavHost, so every destination can read LocalMainViewModel and
                // LocalNavController.
                CompositionLocalProvider(
                    LocalMainViewModel provides viewModel,
                    LocalNavController provides navController,
                ) {
                    Surface {
                        NavHost(navController = navController, startDestination = DATA_INPUT_ROUTE) {
                            composable(DATA_INPUT_ROUTE) { DataInputScreen() }
                            composable(PAGINATION_ROUTE) {
                                // innerPadding from the Scaffold keeps the pagination screen below
                                // the top bar.
                                Scaffold(topBar = { PaginationScreenTopBar() }) { innerPadding ->
                                    Box(modifier = Modifier.padding(innerPadding)) { PaginationScreen() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
