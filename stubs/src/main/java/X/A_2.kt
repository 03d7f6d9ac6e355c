// Stand-in for the R8-minified androidx.compose.foundation.layout.FillElement (Kotlin-internal there): one of the
// real fillMaxWidth / fillMaxHeight / fillMaxSize modifiers, as a Modifier the decompiled code can hold.
package X

import A0.n_2
import androidx.compose.ui.Modifier

class A_2 internal constructor(modifier: Modifier) : n_2 by n_2.of(modifier)
