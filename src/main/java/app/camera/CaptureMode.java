/*
 * Three capture modes; their ordinals follow declaration order: VIDEO 0, PHOTO 1, PORTRAIT 2.
 */
package app.camera;

public enum CaptureMode {
    VIDEO,
    PHOTO,
    PORTRAIT
}
