package com.example.pagination.presentation.main

import com.example.pagination.utils.PaginatedListImpl

// The input fields hold raw text; the view model turns it into numbers.
data class MainActivityState(
    val itemCountString: String = "",
    val itemCountPerPageString: String = "",
    val pageCountPerPageBlockString: String = "",
    val paginatedList: PaginatedListImpl<String>? = null,
    val openDialog: Boolean = false,
    val inputtedPageNumber: String = "",
    val inputtedPageBlockNumber: String = "",
)
