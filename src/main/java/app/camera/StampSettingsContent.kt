/*
 * Draws the stamp settings rows. Three switches are read from the view model and pass the new
 * value to a SettingsToggleHandler built with code 2, 3 or 4. A final row shows the current stamp
 * style and calls onStampClick when tapped.
 */
package app.camera

import androidx.compose.runtime.Composable
import app.photo.PhotoUtils.Companion.RowDivider
import app.photo.PhotoUtils.Companion.SwitchRow
import app.photo.PhotoUtils.Companion.ValueRow

@Composable
internal fun StampSettingsContent(
    viewModel: StampViewModel,
    onStampClick: () -> Unit,
) {
    // The switches save through SettingsToggleHandler, so they are restored on the next start.
    SwitchRow(label = "Embed location", checked = viewModel.embedLocation.value == true) { SettingsToggleHandler(viewModel, 2).invoke(it) }
    RowDivider()
    SwitchRow(label = "Sign at capture", checked = viewModel.isSignEnabled()) { SettingsToggleHandler(viewModel, 3).invoke(it) }
    RowDivider()
    SwitchRow(label = "Visible stamp", checked = viewModel.isStampEnabled()) { SettingsToggleHandler(viewModel, 4).invoke(it) }
    RowDivider()
    // The style name is lowercased, its first letter is capitalised and underscores become spaces,
    // so FULL_WIDTH shows as Full width.
    ValueRow(
        label = "Geotag stamp",
        value = viewModel.currentStampConfig().style.name
            .lowercase()
            .replaceFirstChar { c -> c.uppercase() }
            .replace("_", " "),
        showChevron = true,
        onClick = onStampClick,
    )
}
