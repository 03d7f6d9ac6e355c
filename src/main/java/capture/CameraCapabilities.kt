package capture

/**
 * What the bound camera offers: whether the other lens can be chosen, its extension modes (0, none,
 * first), its exposure-compensation range, and the lens actually bound (CameraX lens facing). The
 * defaults stand before the first bind.
 */
class CameraCapabilities(
    @JvmField val canFlipLens: Boolean = false,
    @JvmField val extensionModes: List<Int> = listOf(0),
    @JvmField val exposureRange: IntRange = IntRange(0, -1),
    @JvmField val activeCameraMode: Int = 1,
)
