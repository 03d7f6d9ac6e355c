package app.camera.binding

/** The view model's overlay state (StampViewModel.overlayState); nothing reads it yet. */
class OverlayState(val state: Int, val zoom: Int, val offset: Double, val scale: Int, val visible: Boolean)
