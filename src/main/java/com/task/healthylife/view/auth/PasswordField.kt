/*
 * Text fields for the auth forms: AuthField binds a single-line, full-width outlined field to a
 * caller-owned MutableState, and PasswordField builds on it to mask the text and add a toggle.
 */
package com.task.healthylife.view.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation

@Composable
internal fun AuthField(label: String, text: MutableState<String>, visualTransformation: VisualTransformation = VisualTransformation.None, trailingIcon: @Composable (() -> Unit)? = null) {
    // The field holds no state of its own. Each keystroke writes straight into the caller's state,
    // so the caller reads the current text from that same object.
    OutlinedTextField(
        value = text.value,
        onValueChange = { text.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        singleLine = true
    )
}

// The eye button is a word: Show while the text is hidden, Hide while it shows.
@Composable
internal fun PasswordField(label: String, password: MutableState<String>, visible: Boolean, onToggle: () -> Unit) {
    // Visibility is passed in rather than held here, so onToggle must flip the caller's flag for
    // the mask to change.
    AuthField(label, password, if (visible) VisualTransformation.None else PasswordVisualTransformation()) {
        TextButton(onClick = onToggle) {
            Text(if (visible) "Hide" else "Show", color = Color(0xff3BA170))
        }
    }
}
