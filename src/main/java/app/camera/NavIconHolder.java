/*
 * Wraps the shared back and share icon instances in two u0.d_2 objects, created once when the
 * class initialises, so every caller reuses the same two wrappers.
 */
package app.camera;

public abstract class NavIconHolder {
    public static final u0.d_2 backIcon;
    public static final u0.d_2 shareIcon;

    static {
        ComposableIcons back = ComposableIcons.backIcon;
        backIcon = new u0.d_2(620900885, false, back);
        ComposableIcons share = ComposableIcons.shareIcon;
        shareIcon = new u0.d_2(2007882778, false, share);
    }
}
