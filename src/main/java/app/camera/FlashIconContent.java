package app.camera;

import app.theme.ColorKt;

/**
 * Content of the flash button: the icon for the current flash mode, in the accent colour while the
 * flash is auto or on.
 */
public final class FlashIconContent implements kotlin.jvm.functions.Function2 {
    public final boolean active;
    public final N0.e_2 icon;

    public FlashIconContent(boolean active, N0.e_2 icon) {
        this.active = active;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        m0.q_2 composer = (m0.q_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
            composer.R();
            return kotlin.Unit.INSTANCE;
        }
        long tint = this.active ? ColorKt.getAccent() : H0.t_2.c;
        j0.j_2.a(this.icon, "Flash", X.e0_2.d(A0.k_2.a, 20), tint, composer, 432);
        return kotlin.Unit.INSTANCE;
    }
}
