/*
 * Robolectric UI tests that drive MainActivity end to end through the Compose test API: splash to
 * onboarding, the sign-up checks, sign-in, the questionnaire, the bottom tabs, and the chatbot
 * both with and without its service. Private helpers wrap the repeated steps, and signUp and
 * reachMain chain them so that each test walks the real screens.
 */
package com.task.healthylife

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.runAndroidComposeUiTest
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import java.net.Socket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Polls for up to five seconds until some node shows the text, which covers results that
     * arrive later, such as the splash delay and the chat reply.
     */
    private fun AndroidComposeUiTest<MainActivity>.waitFor(text: String) =
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Requiring a click action as well as the text picks the button rather than a label with the
     * same words, such as the Sign up title above the Sign up button.
     */
    private fun AndroidComposeUiTest<MainActivity>.click(text: String) =
        onNode(hasText(text) and hasClickAction()).performClick()

    /**
     * Goes through the activity's back dispatcher on the UI thread, as the system back button
     * would, so the navigation host's back handling runs.
     */
    private fun AndroidComposeUiTest<MainActivity>.back() =
        runOnUiThread { activity!!.onBackPressedDispatcher.onBackPressed() }

    /**
     * Walks from onboarding through sign-in to sign-up and fills every field as the user anna.
     * Callers choose whether the two passwords match.
     */
    private fun AndroidComposeUiTest<MainActivity>.signUp(password: String, confirmPassword: String) {
        waitFor("Get started")
        click("Get started")
        click("No account yet? Sign up")
        onNodeWithText("Username").performTextInput("anna")
        onNodeWithText("Password").performTextInput(password)
        onNodeWithText("Confirm password").performTextInput(confirmPassword)
        click("Sign up")
    }

    /**
     * Takes two Next presses: the first leaves the age screen, and the second leaves the weight
     * screen with its field empty.
     */
    private fun AndroidComposeUiTest<MainActivity>.reachMain() {
        signUp("pw1", "pw1")
        click("Male")
        click("Next")
        click("Next")
        waitFor("Target")
    }

    @Test
    fun splashGoesOnToOnboarding() = runAndroidComposeUiTest<MainActivity> {
        onNodeWithText("HealthyLife").assertExists()
        waitFor("Get started")
        onNodeWithText("Start a chat", substring = true).assertExists()
        onNodeWithText("HealthyLife").assertDoesNotExist()
    }

    @Test
    fun signUpSaysWhyThenGoesOnToGender() = runAndroidComposeUiTest<MainActivity> {
        signUp("pw1", "pw2")
        onNodeWithText("Passwords do not match").assertExists()
        // Expects no node to show pw2 while the confirm field is masked. Index 1 picks the second
        // Show button, the one belonging to the confirm field.
        onNodeWithText("pw2").assertDoesNotExist()
        onAllNodesWithText("Show")[1].performClick()
        onNodeWithText("pw2").performTextClearance()
        click("Sign up")
        onNodeWithText("Please fill in every field").assertExists()
        onNodeWithText("Confirm password").performTextInput("pw1")
        click("Sign up")
        waitFor("What’s your gender?")
        // Expects Back from gender to reach onboarding, not either auth form.
        back()
        waitFor("Get started")
    }

    @Test
    fun signInFailsThenReachesMain() = runAndroidComposeUiTest<MainActivity> {
        signUp("pw1", "pw1")
        back()
        waitFor("Get started")
        click("Get started")
        onNodeWithText("Username").performTextInput("anna")
        onNodeWithText("Password").performTextInput("pw9")
        click("Sign in")
        onNodeWithText("Wrong username or password").assertExists()
        // The sign-in form has a single password field, so only one Show button exists and it can
        // be matched by its text.
        click("Show")
        onNodeWithText("pw9").performTextClearance()
        onNodeWithText("Password").performTextInput("pw1")
        click("Sign in")
        waitFor("Target")
        back()
        waitFor("Get started")
    }

    @Test
    fun questionnaireGoesOnToMain() = runAndroidComposeUiTest<MainActivity> {
        signUp("pw1", "pw1")
        click("Female")
        waitFor("What’s your age?")
        // Reads the font weight each year label was laid out with, through the GetTextLayoutResult
        // semantics action, and expects 14 to be normal and 15 bold.
        val weights = listOf("14", "15").map { year ->
            mutableListOf<TextLayoutResult>().also { layouts -> onNodeWithText(year).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) } }[0].layoutInput.style.fontWeight
        }
        assertEquals(listOf(FontWeight.Normal, FontWeight.Bold), weights)
        // onNode needs exactly one match, so there must be a single clickable node other than
        // Next. Pressing it should bring back the gender question.
        onNode(hasClickAction() and !hasText("Next")).performClick()
        waitFor("What’s your gender?")
        click("Male")
        click("Next")
        onNodeWithText("Weight").performTextInput("70")
        click("Next")
        waitFor("Target")
    }

    @Test
    fun tabsSwitchAndTargetsCheck() = runAndroidComposeUiTest<MainActivity> {
        reachMain()
        onNode(hasText("Home") and hasClickAction()).assertIsSelected()
        click("Target")
        onNode(hasText("Target") and hasClickAction()).assertIsSelected()
        onAllNodes(isToggleable()).onFirst().performClick().assertIsOn()
        click("Home")
        click("Chat with the bot for health tips")
        waitFor("Send")
    }

    private fun AndroidComposeUiTest<MainActivity>.openChatbotAndSend(text: String) {
        reachMain()
        // Presses the single node with the Button role on the main screen, then sends once with an
        // empty field before typing.
        onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        click("Send")
        onNodeWithText("Message").performTextInput(text)
        click("Send")
    }

    @Test
    fun chatbotAnswersFromTheChatService() = runAndroidComposeUiTest<MainActivity> {
        // Starts a local stub server and waits until port 8765 accepts a connection before the
        // chat is used.
        val server = ProcessBuilder("python3", "stubs/chat_server.py").start()
        try {
            waitUntil(timeoutMillis = 5000) { runCatching { Socket("localhost", 8765).close() }.isSuccess }
            openChatbotAndSend("hello")
            waitFor("You asked about \"hello\": drink water, move every day and sleep well.")
            onNodeWithText("Message").performTextInput("sleep")
            click("Send")
            waitFor("You asked about \"sleep\": drink water, move every day and sleep well.")
        } finally {
            server.destroy()
        }
    }

    @Test
    fun chatbotSaysSoWhenTheServiceIsDown() = runAndroidComposeUiTest<MainActivity> {
        // No server is started here, so the request fails and the view model's fallback text is
        // shown.
        openChatbotAndSend("hello")
        waitFor("Sorry, the chatbot cannot be reached now.")
        // The empty Send before "hello" posted nothing, so one answer came back.
        assertEquals(1, onAllNodesWithText("Sorry", substring = true).fetchSemanticsNodes().size)
    }
}
