package agps

import unnamed.AGPSReadyCommond

/**
 * The files of an AGPS update, in the order they go to the watch: each ready command (ephemeris,
 * GPS year, GLONASS year) has its own list of files. [prepare] moves to the next file of the
 * current command; [nextCommandBytes] moves to the next command.
 */
class AgpsFileManager(
    private val readyCommands: List<AGPSReadyCommond>,
    private val pathLists: List<List<String>>,
) {
    private var commandIndex = 0
    private var fileIndex = -1

    private fun files(): List<String> = pathLists.getOrElse(commandIndex) { emptyList() }

    fun currentCommand(): AGPSReadyCommond = readyCommands[commandIndex]

    fun fileType(): AGPSReadyCommond = currentCommand()

    fun fileIndex(): Int = fileIndex

    fun filePath(): String = files()[fileIndex]

    /** Moves to the next file of the current command. */
    fun prepare() {
        fileIndex++
    }

    /** Whether the current command has no file left to send. */
    fun isFinished(): Boolean = fileIndex >= files().size

    fun hasNextFile(): Boolean = fileIndex + 1 < files().size

    /** Moves to the next ready command and returns its bytes, or null after the last one. */
    fun nextCommandBytes(): ByteArray? {
        if (commandIndex + 1 >= readyCommands.size) return null
        commandIndex++
        fileIndex = -1
        return currentCommand().toBytes()
    }
}
