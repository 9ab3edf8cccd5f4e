package app.media

/**
 * Joins values into the one string a sport record stores them in, "-" between them
 * (SportDataConverter.splitTarget splits it again).
 */
object ValueJoiner {
    fun join(values: Array<String>): String = values.joinToString("-")
}
