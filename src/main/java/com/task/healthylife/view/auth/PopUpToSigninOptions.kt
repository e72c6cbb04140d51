/*
 * Options lambda that clears the back stack up to and including "signin", so Back cannot return
 * there.
 */
package com.task.healthylife.view.auth

import androidx.navigation.NavOptionsBuilder

internal object PopUpToSigninOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.popUpTo("signin") {
            inclusive = true
        }
    }

}
