package unnamed

/**
 * Builds a command frame from byte values given as ints (each kept to its low 8 bits).
 */
object CommandFrameBuilder {
    fun build(vararg values: Int): ByteArray = ByteArray(values.size) { values[it].toByte() }
}
