package app.util

/** Start values of the view model's overlay state. */
object StateDefaults {
    fun initialState(value: Int): Int = value
}
