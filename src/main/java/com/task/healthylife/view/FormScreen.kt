/*
 * Shared building blocks for the form screens: FormScreen lays out a bold title above
 * caller-supplied content in a white, padded, full-screen column, and GreenButton is the
 * full-width, rounded green button used across the app.
 */
package com.task.healthylife.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The sign-in, sign-up and questionnaire screens: InputAge's title and colours over their fields.
@Composable
internal fun FormScreen(title: String, content: @Composable ColumnScope.() -> Unit) {
    // Every child is spaced 15 dp apart, so callers add fields and buttons without spacers of
    // their own. Content runs in ColumnScope, so children may use weight or align.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(horizontal = 20.dp, vertical = 50.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Text(text = title, color = Color.Black, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        content()
    }
}

@Composable
internal fun GreenButton(text: String, onClick: () -> Unit) {
    // Height is fixed at 55 dp and width fills the parent, so inside a Row the caller must bound
    // the width, as the chat screen does by wrapping the button in a weighted Column.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xff3BA170), contentColor = Color.White)
    ) {
        Text(text, fontWeight = FontWeight.Bold)
    }
}
