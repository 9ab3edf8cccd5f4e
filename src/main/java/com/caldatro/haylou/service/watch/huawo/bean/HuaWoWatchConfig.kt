/*
 * Builds the capability set for this watch type. The init block first switches on a fixed group of
 * flags that apply to every instance. It then decodes an optional 8-byte feature payload into two
 * little-endian 32-bit words. Only the first word's bits set further flags; the second word is
 * only logged. If the payload is null or shorter than 8 bytes, both words stay 0, so every
 * bit-derived flag is false.
 */
package com.caldatro.haylou.service.watch.huawo.bean

import com.brarivia.protocol.config.WatchConfig
import com.brarivia.protocol.util.ByteUtil
import okhttp3.internal.and
import logging.Logger

class HuaWoWatchConfig @JvmOverloads constructor(watchConfig: ByteArray? = null) : WatchConfig() {

    init {
        this.hiddenBrightMenu = true
        this.hiddenNoDisturbMenu = true
        this.supportOnceAlarm = true
        this.supportWomenHealth = true
        this.supportMultiLanguage = true
        // 华沃支持血氧
        this.supportSpo2 = true
        this.supportHeartWarning = true
        this.supportSyncAlarmInfo = true
        this.supportPressureCheck = true
        this.supportDailySport = true
        this.supportSportTargetSetting = true
        this.supportOnlinePlate = true
        this.supportBTCall = true
        this.supportNightBO = true
        this.supportActiveByHour = true
        this.hiddenTimeFormatMenu = true
        var switch = 0
        var switch1 = 0
        // Bytes after index 7 are ignored; a shorter array skips decoding entirely.
        if (watchConfig != null && watchConfig.size >= 8) {
            switch =
                unsignedBytesToInt(watchConfig[0], watchConfig[1], watchConfig[2], watchConfig[3])
            switch1 =
                unsignedBytesToInt(watchConfig[4], watchConfig[5], watchConfig[6], watchConfig[7])
            Logger.info("Huawo features ${ByteUtil.bytesToHex(watchConfig)} switch ${switch}" + " switch1  ${switch1}" + "  ")
        }
        // Each flag reads one bit of the first word. For example, bytes 09 00 00 00 give switch 9,
        // which sets bits 0 and 3, so only GPS and sport become true. Bits 4–8, 11, 15, 16, 18, 19
        // and 22–26 are never read.
        this.supportGps = parseInt2Boolean(switch and 0x1)
        this.supportNfc = parseInt2Boolean(switch shr 1 and 0x1)
        this.supportGpsDataUpdate = parseInt2Boolean(switch shr 2 and 0x1)
        this.supportSport = parseInt2Boolean(switch shr 3 and 0x1)
        this.supportWeChat = parseInt2Boolean(switch shr 9 and 0x1)
        this.supportAliPay = parseInt2Boolean(switch shr 10 and 0x1)
        this.supportSpo2Warning = parseInt2Boolean(switch shr 12 and 0x1)
        this.supportWatchMenuSetting = parseInt2Boolean(switch shr 13 and 0x1)
        this.supportWatchLanguageSetting = parseInt2Boolean(switch shr 14 and 0x1)
        this.supportTemperatureCheck = parseInt2Boolean(switch shr 17 and 0x1)
        this.supportLanguagePackageUpdate = parseInt2Boolean(switch shr 20 and 0x1)
        this.hiddenRaiseUpMenu = parseInt2Boolean(switch shr 21 and 0x1)
        this.supportRemoteCamera = parseInt2Boolean(switch shr 27 and 0x1)
        this.supportMedicineReminder = parseInt2Boolean(switch shr 28 and 0x1)
        this.supportDrinkReminder = parseInt2Boolean(switch shr 29 and 0x1)
        this.supportGlobalClockReminder = parseInt2Boolean(switch shr 30 and 0x1)
        // shr is an arithmetic shift, so a set top bit makes the shifted value -1; masking with
        // 0x1 still yields 1.
        this.supportTodoListSetting = parseInt2Boolean(switch shr 31 and 0x1)
    }

    private fun parseInt2Boolean(bit: Int): Boolean {
        return bit != 0
    }

    private fun unsignedByteToInt(b: Byte): Int {
        // Masking drops sign extension, so byte 0xFF becomes 255 instead of -1.
        return b and 0xff
    }

    private fun unsignedBytesToInt(b0: Byte, b1: Byte, b2: Byte, b3: Byte): Int {
        // Byte b0 is least significant; for example, 01 02 00 00 gives 0x0201 = 513. A b3 of 0x80
        // or more makes the result negative, but the bit tests above still work.
        return (unsignedByteToInt(b0) + (unsignedByteToInt(b1) shl 8) + (unsignedByteToInt(b2) shl 16) + (unsignedByteToInt(
            b3
        ) shl 24))
    }
}
