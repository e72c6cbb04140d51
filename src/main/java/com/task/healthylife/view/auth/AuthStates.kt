package com.task.healthylife.view.auth

import androidx.compose.runtime.MutableState

// Reads and writes of the sign-in and sign-up screens' states, shared by the handler and toggles.
internal fun setSigninSuccess(signinSuccess: MutableState<Boolean>, success: Boolean) {
    signinSuccess.value = success
}

internal fun isSigninSuccess(signinSuccess: MutableState<Boolean>) = signinSuccess.value

internal fun getUserName(userName: MutableState<String>) = userName.value

internal fun getPassword(password: MutableState<String>) = password.value

internal fun setPasswordVisible(passwordVisible: MutableState<Boolean>, visible: Boolean) {
    passwordVisible.value = visible
}

internal fun isPasswordVisible(passwordVisible: MutableState<Boolean>) = passwordVisible.value

internal fun setConfirmPasswordVisible(confirmPasswordVisible: MutableState<Boolean>, visible: Boolean) {
    confirmPasswordVisible.value = visible
}

internal fun isConfirmPasswordVisible(confirmPasswordVisible: MutableState<Boolean>) = confirmPasswordVisible.value
