package app.camera;

/**
 * Opens or closes the settings panel: flips the Boolean the state holds.
 */
public final class ToggleSettingsPanel implements O2.a_2 {
    public final m0.V_2 expanded;

    public ToggleSettingsPanel(m0.V_2 expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(!(Boolean) this.expanded.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
