package app.graphics

import androidx.compose.ui.graphics.ImageBitmap

/** The photo as the preview screen shows it. */
typealias PreviewImage = ImageBitmap
