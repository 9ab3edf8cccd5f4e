/*
 * Uploads AGPS files to the watch as a loop driven by the watch's replies. startTask loads the
 * ready commands and path lists of an AGpsCmd into an AgpsFileManager; replies then pass from
 * parseBleData through a PublishSubject to handleReceived. A 0x81 0x83 frame with status 0 reads
 * the current file and sends its first batch, status 2 sends the next batch or moves to the next
 * file, status 3 writes the next command header or ends the task, and status 4 fails it.
 * packIndex, packsSent and endSent carry progress from one reply to the next.
 */
package com.brarivia.protocol.youcy.task

import agps.AgpsFileManager
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import cmd.AGpsCmd
import com.blankj.utilcode.util.ConvertUtils
import com.caldatro.haylou.utils.LogUtil2
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import unnamed.AGPSReadyCommond
import unnamed.GPSCommandByteArray
import unnamed.GpsCommandBytes
import java.io.File
import java.io.FileInputStream

@SuppressLint("CheckResult")
class AGpsTask : UteCmdTask() {

    /**
     * Null until startTask receives an AGpsCmd; the handlers dereference it with !!, so a reply
     * needing it before then throws.
     */
    private var pack: AgpsFileManager? = null
    /**
     * Index of the next packet in curPackList; reset to 0 when a file is read and kept across
     * batches so each status-2 reply resumes where the last batch stopped.
     */
    private var packIndex = 0
    /**
     * packsSent is set once the current file's packets are all out and endSent once the all-files
     * end frame is written; together they decide what a status-2 reply does.
     */
    private var packsSent = false
    private var endSent = false
    private val readyCommands: MutableList<AGPSReadyCommond> = ArrayList()
    private val fileNames: MutableList<List<String>> = ArrayList()
    /**
     * Replaced by the command's value in startTask; a full packet is this size, its 3-byte header
     * plus mtuSize - 3 data bytes.
     */
    private var mtuSize = 20
    private var curPackList: MutableList<ByteArray> = ArrayList()
    private val commandBytes: GPSCommandByteArray = GpsCommandBytes

    lateinit var byteSubject: PublishSubject<ByteArray>

    init {
        byteSubject = PublishSubject.create()
        // observeOn moves handling to an io thread, and the lock on the class object keeps replies
        // from all AGpsTask instances from being handled at the same time.
        byteSubject.observeOn(Schedulers.io())?.map { bs ->
            synchronized(AGpsTask::class.java) {
                LogUtil2.d("AGps", "recev: ${ConvertUtils.bytes2HexString(bs)}")
                handleReceived(bs)
            }

            bs
        }?.subscribe({
            // ignored
        }, {
            // Errors are logged and fail the task; after an error this subject delivers nothing
            // more for this task.
            LogUtil2.d("AGps", it?.message ?: "")
            taskFailure(taskId, it)
        }, {
            LogUtil2.d("AGps", "onCompleted")
        })
    }

    override fun parseBleData(cmdId: Int, originalData: ByteArray) {
        super.parseBleData(cmdId, originalData)
        byteSubject.onNext(originalData)
    }

    override fun writeCharacteristic(serviceId: String, characterId: String, value: ByteArray) {
        super.writeCharacteristic(serviceId, characterId, value)
        LogUtil2.d("AGps", "send: ${ConvertUtils.bytes2HexString(value)}")
    }


    private fun handleReceived(bs: ByteArray) {
        // Frames not starting with 0x81 0x83 are ignored; one shorter than three bytes throws here
        // and ends the stream through the error handler.
        if (bs[0].toInt() and 0xff == 0x81 && bs[1].toInt() and 0xff == 0x83) {
            if (bs[2].toInt() and 0xff == 0) {
                // 准备数据
                prepareFilePacks()
                // 开始发送文件
                sendNextPacks()
            } else if (bs[2].toInt() and 0xff == 2) { // 包回复
                LogUtil2.d("AGps", "继续发送")
                // Once a file's last packet and its end frame are out, the reply moves on to the
                // next file or, with none left, writes the all-files end frame.
                if (packsSent && !endSent) {
                    if (pack!!.hasNextFile()) {
                        prepareFilePacks()
                        sendNextPacks()
                    } else {
                        LogUtil2.d("AGps", "当前类型不存在下一个文件")
                        writeCharacteristic(
                            "000060ff-0000-1000-8000-00805f9b34fb",
                            "00006001-0000-1000-8000-00805f9b34fb",
                            commandBytes.allFileEnd()
                        )
                        endSent = true
                    }
                    // Returns before the taskSuccess call at the end of this branch.
                    return
                } else {
                    // 继续发送如果没有发送完或者前面有发送完整的
                    sendNextPacks()
                }
            } else if (bs[2].toInt() and 0xff == 3) { // 结果回复
                LogUtil2.d("AGps", "更新成功")
                // After 500 ms on the main thread the next command header is written if the
                // manager has one; with none left the task succeeds and posts 0.
                Handler(Looper.getMainLooper()).postDelayed({
                    val head = pack!!.nextCommandBytes()
                    if (head != null) {
                        writeCharacteristic(
                            "000060ff-0000-1000-8000-00805f9b34fb",
                            "00006001-0000-1000-8000-00805f9b34fb",
                            head
                        )
                    } else {
                        taskSuccess(taskId)
                        postResult(0)
                    }
                }, 500)

            } else if (bs[2].toInt() and 0xff == 4) { // 结果回复
                LogUtil2.d("AGps", "更新失败")
                taskFailure(taskId, RuntimeException(""))
                return
            } else if (bs[2].toInt() and 0xff == 8) {
                LogUtil2.d(
                    "AGps",
                    "AGPS" + if (bs[3] == 0.toByte()) "无效" else "有效, 强制更新"
                )
                // Whether byte 3 is zero only changes the log text; the current command is written
                // either way.
                writeCharacteristic(
                    "000060ff-0000-1000-8000-00805f9b34fb",
                    "00006001-0000-1000-8000-00805f9b34fb",
                    pack!!.currentCommand().toBytes()
                )
            }

            // Runs for every 0x81 0x83 frame but the failure reply.
            taskSuccess(taskId)
        }
    }

    /**
     * 开始分包发送
     *
     * @return 当前文件是否已全部发送
     */
    private fun sendNextPacks(): Boolean {
        if (curPackList.isEmpty()) {
            Log.e("AGps", "mCurPackList is null")
            return false
        } else {
            // One batch stops once 2048 bytes are sent, which matches one chunk from
            // prepareFilePacks. With mtuSize 20 a chunk is 120 pieces of 17 bytes plus one of 8,
            // so 121 writes sum to exactly 2048 and the check below is met.
            var sendTotal = 0
            run {
                while (packIndex < curPackList.size) {
                    val sendPack = curPackList[packIndex]
                    val head = ByteArray(3 + sendPack.size)
                    head[0] = -0x7e
                    // The index follows the marker byte big-endian, so packet 300 gets 0x01 0x2C.
                    head[1] = (packIndex shr 8 and 0xff).toByte()
                    head[2] = (packIndex and 0xff).toByte()
                    System.arraycopy(sendPack, 0, head, 3, sendPack.size)
                    writeCharacteristic(
                        "000061ff-0000-1000-8000-00805f9b34fb",
                        "00006101-0000-1000-8000-00805f9b34fb",
                        head
                    )
                    try {
                        Thread.sleep(80L)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                    sendTotal += sendPack.size
                    packIndex++
                    if (sendTotal == 2048) { // data已经满了
                        break
                    }
                }
            }
            // Reaching the end of the list writes the current-file end frame and sets packsSent; a
            // partial batch returns false and waits for the next status-2 reply.
            if (packIndex == curPackList.size) { // 剩余包数量为0
                finishCurrentFile()
                packsSent = true
                return true
            }
            return false
        }
    }

    /**
     * 当前文件发送完成
     */
    private fun finishCurrentFile() {
        endSent = false
        writeCharacteristic(
            "000060ff-0000-1000-8000-00805f9b34fb",
            "00006001-0000-1000-8000-00805f9b34fb",
            commandBytes.curFileEnd()
        )
        LogUtil2.d("AGps", "当前文件发送完毕+" + pack!!.filePath())
    }

    @SuppressLint("CheckResult")
    override fun startTask() {
        val c = command
        if (c is AGpsCmd) {
            readyCommands.clear()
            fileNames.clear()
            mtuSize = c.mtuSize
            readyCommands.addAll(c.readyCommands)
            fileNames.addAll(c.pathLists)
            pack = AgpsFileManager(readyCommands, fileNames)
            super.startTask()
        } else {
            taskFailure(taskId, Throwable("AGpsTask"))
        }
    }

    /**
     * 读取数据
     */
    private fun prepareFilePacks() {
        endSent = false
        packsSent = false
        //数据更新准备
        pack!!.prepare()
        // When the manager reports no more files, returns before any file is read.
        if (pack!!.isFinished()) {
            return
        }

        val path = pack!!.filePath()
        val filetype = pack!!.fileType()
        LogUtil2.d("AGps", "开始发送 $path $filetype ${pack!!.fileIndex()}")
        // A missing file throws here, which fails the task through the subject's error handler.
        val inputStream = FileInputStream(
            File(
                path
            )
        )
        val fileBytes = ConvertUtils.inputStream2Bytes(inputStream) ?: return
        LogUtil2.d("AGps", "fileBytes :${fileBytes.size}")

        curPackList.clear()
        LogUtil2.d("AGps", "mtuSize = $mtuSize")
        // Splitting into 2048-byte chunks first leaves a short piece at the end of each chunk, so
        // batches end on chunk boundaries. For 5000 bytes and mtuSize 20: chunks of 2048, 2048 and
        // 904, giving 121 + 121 + 54 = 296 packets.
        val list = splitBytes(fileBytes, 2048)
        for (i in list.indices) {
            val mtuList = splitBytes(list[i], mtuSize - 3)
            curPackList.addAll(mtuList)
        }
        packIndex = 0
        packsSent = false
    }

    /**
     * splitBytes returns an empty list for an empty array, and a size of zero or less makes step
     * throw, which here means an mtuSize of 3 or less.
     */
    companion object {
        /** Cuts [bytes] into pieces of [size] bytes; the last piece holds what is left. */
        fun splitBytes(bytes: ByteArray, size: Int): List<ByteArray> =
            (bytes.indices step size).map { bytes.copyOfRange(it, minOf(it + size, bytes.size)) }
    }
}
