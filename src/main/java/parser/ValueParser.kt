package parser

/**
 * Turns a command's result data into the value its caller wants.
 */
interface ValueParser<T> {
    fun parse(data: Any?): T?
}

/** Takes the data as it is when it has the wanted type, else null. */
class DefaultValueParser<T> : ValueParser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun parse(data: Any?): T? = data as? T
}
