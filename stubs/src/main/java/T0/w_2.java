// Stand-in for an R8-merged class: androidx.activity.result.ActivityResultLauncher (instance side, handing on to
// the real launcher it holds; `r` is launch(input)) and the icon caches the code fills itself (static fields).
package T0;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public class w_2 extends ActivityResultLauncher<Object> {
    // Filled.Cameraswitch, Filled.FlashAuto, Filled.FlashOn, Filled.GridOn, Filled.KeyboardArrowUp, Filled.Settings,
    // Filled.WbSunny
    public static N0.e_2 a_3, c_3, d, e, g, h, i;

    private final ActivityResultLauncher<Object> launcher;

    @SuppressWarnings("unchecked")
    public w_2(ActivityResultLauncher<?> launcher) {
        this.launcher = (ActivityResultLauncher<Object>) launcher;
    }

    public final void r(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
