package app.phone

/**
 * A call found in the phone's call log: its type (CallLog.Calls.TYPE), the cached name, the number
 * and the date (ms, as the log stores it).
 */
class CallLogEntry(val type: Int?, val name: String?, val number: String?, val date: String) {

    fun callType(): Int? = type

    fun phoneNumber(): String = number ?: ""

    fun contactName(): String? = name
}
