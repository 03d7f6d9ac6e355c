package app.camera

import androidx.compose.runtime.Composable
import app.photo.CheckboxRow
import app.photo.Divider
import app.photo.LabeledValueRow

@Composable
internal fun StampSettingsContent(
    viewModel: StampViewModel,
    onStampClick: () -> Unit,
) {
    CheckboxRow(label = "Embed location", checked = viewModel.embedLocation.value) { viewModel.embedLocation.value = it }
    Divider()
    CheckboxRow(label = "Sign at capture", checked = viewModel.signEnabled) { viewModel.signEnabled = it }
    Divider()
    CheckboxRow(label = "Visible stamp", checked = viewModel.stampEnabled) { viewModel.stampEnabled = it }
    Divider()
    LabeledValueRow(
        label = "Geotag stamp",
        value = viewModel.stampConfig.style.name
            .lowercase()
            .replaceFirstChar { c -> c.uppercase() }
            .replace("_", " "),
        enabled = true,
        onClick = onStampClick,
    )
}
