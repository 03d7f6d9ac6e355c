/*
 * Drives MainActivity's Compose UI under Robolectric, from the camera screen into Settings, the
 * stamp editor and About. Persistence is checked by building a fresh StampViewModel that reads the
 * stored values. Switch rows expose no node of their own, so switch() pairs each label with the
 * toggleable at the same height.
 */
package app.settings

import android.app.Application
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.Host
import app.camera.MainActivity
import app.camera.StampViewModel
import app.model.StampConfig
import app.model.StampField
import app.model.StampSize
import app.model.StampStyle
import app.model.StampTheme
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import kotlin.math.abs

/** Settings, the stamp editor and About, reached from the camera screen's settings icon. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest {
    /**
     * This is declared before the rule, so Host.install runs before the rule is created.
     */
    init { Host.install() }

    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun click(text: String) = rule.onNodeWithText(text).performScrollTo().performClick()
    /** The switch on the row of [label] (the rows are no semantics nodes: matched by height). */
    private fun switch(label: String): SemanticsNodeInteraction {
        val y = rule.onNodeWithText(label).performScrollTo().fetchSemanticsNode().boundsInRoot.center.y
        // onNode needs exactly one match, so two toggleables at the label's height would fail the
        // lookup.
        return rule.onNode(isToggleable() and SemanticsMatcher("beside $label") { abs(it.boundsInRoot.center.y - y) < 1f })
    }
    /**
     * A new view model sees only what was saved, not what the screen's own instance holds.
     */
    private fun restored() = StampViewModel(ApplicationProvider.getApplicationContext<Application>())

    private fun openSettings() {
        rule.onNodeWithContentDescription("Settings").performClick()
        // This label proves the Settings screen is showing before the test goes on.
        rule.onNodeWithText("Shared precision").assertExists()
    }

    /** Every switch flips its setting and a new view model reads it back. */
    @Test
    fun switchesAreSavedAndRestored() {
        openSettings()
        rule.onNodeWithText("City level").assertExists()
        rule.onNodeWithText("Card").assertExists()
        val labels = listOf("Embed location", "Sign at capture", "Visible stamp", "Strip location on share")
        labels.forEach { switch(it).performClick() }
        switch("Embed location").assertIsOff()
        switch("Visible stamp").assertIsOn()
        val vm = restored()
        // Each switch was clicked once, so these are the opposites of their defaults: on, on, off,
        // on.
        assertEquals(listOf(false, false, true, false),
            listOf(vm.embedLocation.value, vm.isSignEnabled(), vm.isStampEnabled(), vm.stripOnShare.value))
    }

    /** Each editor choice is saved as "stamp_config", shows in the preview and is restored. */
    @Test
    fun stampEditorSavesAndRestores() {
        openSettings()
        click("Geotag stamp")
        // Each click picks one option: style, theme, size and position.
        listOf("Mono", "Light", "Large", "Top right").forEach(::click)
        switch("Map").performClick()
        // Map adds MAP to the default four fields, and the clock switch turns the last flag from
        // its default false to true.
        switch("24-hour clock").performClick()
        // The test waits for the preview to appear before reading the saved config.
        rule.waitUntil(10_000) {
            rule.onAllNodes(hasContentDescription("Mono stamp preview"))
                .fetchSemanticsNodes().isNotEmpty()
        }
        val fields = linkedSetOf(StampField.ADDRESS, StampField.COORDINATES, StampField.ALTITUDE, StampField.DATETIME, StampField.MAP)
        // Top right is saved as anchor (1, 0).
        assertEquals(StampConfig(StampStyle.MONO, 1f, 0f, fields, StampTheme.LIGHT, StampSize.LARGE, true),
            restored().currentStampConfig())
        // The button labelled Settings leads back, and the chosen style's name shows there.
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Mono").assertExists()
    }

    /** About opens from Settings and its back button returns there. */
    @Test
    fun aboutFromSettings() {
        openSettings()
        click("About")
        rule.onNodeWithText("0.3.1-foss").assertExists()
        rule.onNodeWithText("Settings").performClick()
        rule.onNodeWithText("Shared precision").assertExists()
    }
}
