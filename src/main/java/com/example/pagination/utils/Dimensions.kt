/*
 * Holds the shared dp spacing values that the screens use for gaps and padding.
 */
package com.example.pagination.utils

import androidx.compose.ui.unit.dp

object Dimensions {
    val containerGap = 16.dp
    val elementGap = 8.dp
    val parentDistancePadding = 16.dp
}
