// Stand-in for Compose ui-graphics' ImageBitmap under the name the preview screen imports: an alias of it.
package app.graphics

import androidx.compose.ui.graphics.ImageBitmap

/** The photo as the preview screen shows it. */
typealias PreviewImage = ImageBitmap
