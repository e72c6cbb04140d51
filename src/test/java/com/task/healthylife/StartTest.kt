package com.task.healthylife

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runAndroidComposeUiTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashGoesOnToOnboarding() = runAndroidComposeUiTest<MainActivity> {
        onNodeWithText("HealthyLife").assertExists()
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Get started").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithText("Start a chat", substring = true).assertExists()
        onNodeWithText("HealthyLife").assertDoesNotExist()
    }
}
