// Stand-in for the R8-minified androidx.lifecycle.compose.LocalLifecycleOwnerKt: `a` is the real LocalLifecycleOwner.
package V1;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public final class f_2 {
    public static final ProvidableCompositionLocal<LifecycleOwner> a = LocalLifecycleOwnerKt.getLocalLifecycleOwner();

    private f_2() {}
}
