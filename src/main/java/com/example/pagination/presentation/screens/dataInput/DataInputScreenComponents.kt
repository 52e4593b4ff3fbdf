/*
 * Draws a guide title above a single-line text field for the data input screen. The field shows
 * inputText and reports each edit through onTextChange, so the caller owns the text.
 */
package com.example.pagination.presentation.screens.dataInput

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.pagination.utils.Dimensions

@Composable
fun GuideTextAndTextField(
    guideText: String,
    inputText: String,
    onTextChange: (String) -> Unit,
) {
    Column {
        Text(text = guideText, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.size(Dimensions.elementGap))
        // Controlled field: it changes only when the caller passes the edited text back as
        // inputText.
        TextField(value = inputText, onValueChange = onTextChange, singleLine = true)
    }
}
