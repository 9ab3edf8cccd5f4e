package callback

/**
 * Receives a value a command produced.
 */
interface ValueCallback<T> {
    fun onValue(value: T)
}
