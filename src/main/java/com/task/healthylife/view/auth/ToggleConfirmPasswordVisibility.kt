/*
 * Click handler that flips the shared confirm-password visibility flag, so two calls restore the
 * original state.
 */
package com.task.healthylife.view.auth

import androidx.compose.runtime.MutableState

internal class ToggleConfirmPasswordVisibility(private val confirmPasswordVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        confirmPasswordVisible.value = !confirmPasswordVisible.value
    }

}
