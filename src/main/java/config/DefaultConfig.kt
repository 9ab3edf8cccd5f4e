package config

/**
 * Defaults of the home cards while the user has not entered a value.
 */
object DefaultConfig {
    /** Kilograms shown on the weight card before the first entry. */
    fun getDefaultWeight(): Float = 60f
}
