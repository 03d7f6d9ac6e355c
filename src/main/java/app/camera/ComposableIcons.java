/*
 * Draws one of three small tinted icons inside a composition. invoke first checks whether the call
 * may be skipped. Otherwise it obtains a vector image and passes it to j0.j_2.a together with a
 * content description, a size modifier and a tint. The settings and share images are assembled
 * path call by path call the first time they are needed, then kept in static fields of other
 * classes, so later draws reuse the same object. The back image comes from T0.n_2.t(). The three
 * shared instances are wrapped once by SettingsIconHolder and NavIconHolder.
 */
package app.camera;

import java.util.ArrayList;

/**
 * One instance per icon; index picks the branch in invoke, and any index other than 0 or 1 draws the
 * share icon.
 */
public final class ComposableIcons implements kotlin.jvm.functions.Function2 {
    /**
     * Shared instances. Index 0 selects the settings branch, 1 the back branch and 2 the share
     * branch.
     */
    public static final ComposableIcons settingsIcon = new ComposableIcons(0);
    public static final ComposableIcons backIcon = new ComposableIcons(1);
    public static final ComposableIcons shareIcon = new ComposableIcons(2);
    public final int index;

    public ComposableIcons(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Every branch returns this same Unit, whether it draws or skips.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The same base value feeds the size call in all three branches.
        A0.k_2 modifier = A0.k_2.a;
        switch (this.index) {
            case 0:
                {
                    m0.q_2 composer = (m0.q_2) composerArg;
                    // Drawing is skipped, and only composer.R() runs, when the low two bits of
                    // changed equal 2 and composer.A() holds. For example, changed 6 (binary 110)
                    // has low bits 2, while changed 7 does not.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Builds the filled settings icon once and caches it
                        N0.e_2 icon = T0.w_2.h;
                        // The cache relies on the null check alone. The field is written only
                        // after the whole build finishes, so a build that throws partway leaves it
                        // null and the next call starts over.
                        if (icon == null) {
                            N0.d_2 builder = new N0.d_2("Filled.Settings", false);
                            int fillType = N0.z_2.a;
                            H0.L_2 fill = new H0.L_2(H0.t_2.b);
                            A.H_2 path = new A.H_2(13);
                            // The first group of calls, up to the first i(), starts and ends on
                            // the coordinates 19.14, 12.94; the second group starts at 12.0, 15.6.
                            path.w(19.14F, 12.94F);
                            path.p(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                            path.p(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                            path.v(2.03F, -1.58F);
                            path.p(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                            path.v(-1.92F, -3.32F);
                            path.p(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                            path.v(-2.39F, 0.96F);
                            path.p(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                            path.u(14.4F, 2.81F);
                            path.p(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                            path.s(-3.84F);
                            path.p(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                            path.u(9.25F, 5.35F);
                            path.l(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                            path.u(5.24F, 5.33F);
                            path.p(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                            path.u(2.74F, 8.87F);
                            path.l(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                            path.v(2.03F, 1.58F);
                            path.l(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                            path.A(0.02F, 0.64F, 0.07F, 0.94F);
                            path.v(-2.03F, 1.58F);
                            path.p(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                            path.v(1.92F, 3.32F);
                            path.p(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                            path.v(2.39F, -0.96F);
                            path.p(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                            path.v(0.36F, 2.54F);
                            path.p(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                            path.s(3.84F);
                            path.p(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                            path.v(0.36F, -2.54F);
                            path.p(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                            path.v(2.39F, 0.96F);
                            path.p(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                            path.v(1.92F, -3.32F);
                            path.p(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                            path.u(19.14F, 12.94F);
                            path.i();
                            path.w(12.0F, 15.6F);
                            path.p(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                            path.A(1.62F, -3.6F, 3.6F, -3.6F);
                            path.A(3.6F, 1.62F, 3.6F, 3.6F);
                            // The second group is finished by adding a node directly to the path's
                            // list g instead of through a method, which requires g to be an
                            // ArrayList for this cast.
                            ArrayList nodes = (ArrayList) path.g;
                            nodes.add(new N0.m_2(13.98F, 15.6F, 15.6F));
                            path.i();
                            // Both groups are handed to the builder as one node list with a single
                            // fill.
                            N0.d_2.a(builder, nodes, fill);
                            icon = builder.b();
                            // Once this is set, later settings draws skip the entire build.
                            T0.w_2.h = icon;
                        }
                        // All branches use this tint and the final argument 3504; only the image,
                        // the description and the size (20, 24 or 18) differ.
                        long tint = H0.t_2.c;
                        j0.j_2.a(icon, "Settings", X.e0_2.d(modifier, 20), tint, composer, 3504);
                    }
                    return unit;
                }
            case 1:
                {
                    m0.q_2 composer = (m0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // The back branch has no cache check of its own; it uses whatever
                        // T0.n_2.t() returns on each draw.
                        N0.e_2 icon = T0.n_2.t();
                        long tint = H0.t_2.c;
                        j0.j_2.a(icon, "Back", X.e0_2.d(modifier, 24), tint, composer, 3504);
                    }
                    return unit;
                }
            default:
                {
                    m0.q_2 composer = (m0.q_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.A()) {
                        composer.R();
                    } else {
                        // Builds the filled share icon once and caches it
                        N0.e_2 icon = T0.n_2.i;
                        // Same build-once scheme as the settings branch, with the image kept in
                        // T0.n_2.i, a field of the class whose t() supplies the back image.
                        if (icon == null) {
                            N0.d_2 builder = new N0.d_2("Filled.Share", false);
                            int fillType = N0.z_2.a;
                            H0.L_2 fill = new H0.L_2(H0.t_2.b);
                            A.H_2 path = new A.H_2(13);
                            // A single group of calls that starts at 18.0, 16.08 and is closed by
                            // one i().
                            path.w(18.0F, 16.08F);
                            path.p(-0.76F, 0.0F, -1.44F, 0.3F, -1.96F, 0.77F);
                            path.u(8.91F, 12.7F);
                            path.p(0.05F, -0.23F, 0.09F, -0.46F, 0.09F, -0.7F);
                            path.A(-0.04F, -0.47F, -0.09F, -0.7F);
                            path.v(7.05F, -4.11F);
                            path.p(0.54F, 0.5F, 1.25F, 0.81F, 2.04F, 0.81F);
                            path.p(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
                            path.A(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.A(-3.0F, 1.34F, -3.0F, 3.0F);
                            path.p(0.0F, 0.24F, 0.04F, 0.47F, 0.09F, 0.7F);
                            path.u(8.04F, 9.81F);
                            path.l(7.5F, 9.31F, 6.79F, 9.0F, 6.0F, 9.0F);
                            path.p(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.A(1.34F, 3.0F, 3.0F, 3.0F);
                            path.p(0.79F, 0.0F, 1.5F, -0.31F, 2.04F, -0.81F);
                            path.v(7.12F, 4.16F);
                            path.p(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.p(0.0F, 1.61F, 1.31F, 2.92F, 2.92F, 2.92F);
                            path.p(1.61F, 0.0F, 2.92F, -1.31F, 2.92F, -2.92F);
                            path.A(-1.31F, -2.92F, -2.92F, -2.92F);
                            path.i();
                            // Unlike the settings branch, no node is added to the list directly;
                            // the path's list is handed over as built.
                            N0.d_2.a(builder, (ArrayList) path.g, fill);
                            icon = builder.b();
                            T0.n_2.i = icon;
                        }
                        long tint = H0.t_2.c;
                        j0.j_2.a(icon, "Share", X.e0_2.d(modifier, 18), tint, composer, 3504);
                    }
                    return unit;
                }
        }
    }
}
