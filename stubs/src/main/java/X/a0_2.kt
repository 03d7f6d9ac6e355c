// Stand-ins for the R8-minified androidx.compose.foundation.layout.RowKt and ColumnKt (`a0_2.a`, `u_2.a`: the measure
// policies the inlined Row and Column code uses) and their policy types RowMeasurePolicy `c0_2` and
// ColumnMeasurePolicy `w_2`, each handing on to the real policy.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package X

import A0.c_2
import A0.d_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object a0_2 {
    @Composable @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical) = c0_2(rowMeasurePolicy(horizontal, d_2.unwrap(vertical)))
}

object u_2 {
    @Composable @JvmStatic
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal) = w_2(columnMeasurePolicy(vertical, c_2.unwrap(horizontal)))
}

data class c0_2(private val policy: MeasurePolicy) : MeasurePolicy by policy

data class w_2(private val policy: MeasurePolicy) : MeasurePolicy by policy
