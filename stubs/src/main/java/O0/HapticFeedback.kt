// Stand-in for the R8-minified androidx.compose.ui.hapticfeedback.HapticFeedback: `a()` is
// performHapticFeedback(HapticFeedbackType.LongPress), the only type the code uses.
package O0

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface a_2 : HapticFeedback {
    fun a() = performHapticFeedback(HapticFeedbackType.LongPress)

    companion object {
        @JvmStatic fun of(feedback: HapticFeedback): a_2 = feedback as? a_2 ?: HapticFeedbackOf(feedback)
    }
}

private data class HapticFeedbackOf(val h: HapticFeedback) : a_2, HapticFeedback by h
