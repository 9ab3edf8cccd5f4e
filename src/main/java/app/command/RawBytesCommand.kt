/*
 * Returns the bytes a caller sets from getData, and because data is lateinit, reading it before
 * assignment throws.
 */
package app.command

import com.brarivia.protocol.base.Command

class RawBytesCommand : Command() {

    /**
     * Renaming the getter avoids a JVM signature clash between the property's getter and the
     * getData override.
     */
    @get:JvmName("getRawData")
    lateinit var data: ByteArray

    override fun getData(): ByteArray = data

    override fun getCmdId(): Int {
        return 0x20061
    }

}
