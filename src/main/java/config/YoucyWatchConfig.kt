package config

/**
 * The Youcy watch's config as read from it (command 65590). It is available once the watch has
 * answered the 65603 query; the commands that depend on it (65587, 65588) wait until then.
 */
class YoucyWatchConfig {
    private var responded = false

    fun setResponded(responded: Boolean) {
        this.responded = responded
    }

    fun isAvailable(): Boolean = responded
}
