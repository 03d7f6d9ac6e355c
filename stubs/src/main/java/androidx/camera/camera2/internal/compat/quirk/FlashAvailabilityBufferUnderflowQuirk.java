// Stand-in for CameraX's androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk
// (only its class is looked up).
package androidx.camera.camera2.internal.compat.quirk;

public final class FlashAvailabilityBufferUnderflowQuirk {
}
