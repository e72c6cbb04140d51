/*
 * Click handler that inverts the shared password visibility flag on each call, recomposing its
 * readers.
 */
package com.task.healthylife.view.auth

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibility(private val passwordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        passwordVisible.value = !passwordVisible.value
    }

}
