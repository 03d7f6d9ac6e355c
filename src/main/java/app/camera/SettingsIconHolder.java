/*
 * Wraps the shared settings icon instance in a single u0.d_2, created once when the class
 * initialises.
 */
package app.camera;

public abstract class SettingsIconHolder {
    public static final u0.d_2 settingsIcon;

    static {
        ComposableIcons icon = ComposableIcons.settingsIcon;
        settingsIcon = new u0.d_2(-1104942626, false, icon);
    }
}
