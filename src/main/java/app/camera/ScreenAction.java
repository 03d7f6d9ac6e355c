package app.camera;

/**
 * A route of the app's navigation (app.ui.Screen): PhotoResult, VerifyRequest, ShareProof and the
 * app.ui objects Home, Settings and About.
 */
public interface ScreenAction {
}
