package app.camera;

/**
 * Opens or closes the settings panel: flips the Boolean the state holds.
 */
public final class ToggleSettingsPanel implements kotlin.jvm.functions.Function0 {
    public final m0.V_2 expanded;

    public ToggleSettingsPanel(m0.V_2 expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(!(Boolean) this.expanded.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
