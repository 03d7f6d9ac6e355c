// Stand-in for an R8-merged static class: the material-icons getters (t, p, q) and the icon caches the code fills
// itself (d ... j), and activity-compose's rememberLauncherForActivityResult (A).
package T0;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class n_2 {
    // Filled.FlashOff, Filled.GridOff, Filled.Info, Filled.KeyboardArrowDown, Filled.Place, Filled.Share, Outlined.Info
    public static N0.e_2 d, e, f, g, h, i, j;
    private static N0.e_2 back, success, failure;

    private n_2() {}

    /** Icons.AutoMirrored.Filled.ArrowBack. */
    public static N0.e_2 t() {
        if (back == null) back = new N0.e_2(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE));
        return back;
    }

    /** Icons.Filled.CheckCircle. */
    public static N0.e_2 p() {
        if (success == null) success = new N0.e_2(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE));
        return success;
    }

    /** Icons.Filled.Cancel. */
    public static N0.e_2 q() {
        if (failure == null) failure = new N0.e_2(CancelKt.getCancel(Icons.Filled.INSTANCE));
        return failure;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static c.i_2 A(ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, Composer composer) {
        return new c.i_2(ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) onResult, composer, 0));
    }
}
