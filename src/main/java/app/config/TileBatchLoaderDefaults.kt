package app.config

/** Map snip tile settings. */
object TileBatchLoaderDefaults {
    /** Tile zoom level of the map snip (65536 tiles per side). */
    const val ZOOM = 16
}
