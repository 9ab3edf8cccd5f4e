/*
 * Finds the contact name behind a phone number and the latest call-log row for a number. It also
 * holds the permission list and the calling-code table that these lookups rely on. getContactName
 * first queries the contacts provider's phone-lookup filter, and falls back to an older contacts
 * URI if that query throws. If no name comes back, it passes the number to
 * findContactNameByNumber, which scans every contact phone row and compares digits-only forms. A
 * partial match counts only when the leftover leading digits pass isCountryCode. findCallLogEntry
 * works on its own and builds a CallLogEntry from the newest call-log rows that match the number
 * exactly.
 */
package app.phone

import android.Manifest
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.CallLog
import android.provider.Contacts
import android.provider.ContactsContract
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.hjq.permissions.XXPermissions
import com.caldatro.haylou.utils.AppContextHolder
import com.caldatro.haylou.utils.PhoneUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.haylou.utils.AppLogger

/**
 * Holds no fields besides the two arrays below, so every method works only from its arguments, the
 * content providers and those arrays.
 */
object PhoneStateHelper {
    @JvmField
    val phonePermissions = arrayOf(
        Manifest.permission.READ_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ANSWER_PHONE_CALLS,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_PHONE_NUMBERS,
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.SEND_SMS
    )

    /**
     * isCountryCode searches this with a linear scan, so entry order does not matter and repeated
     * values are harmless; values are compared as ints, so a prefix like "086" matches the entry
     * 86.
     */
    @JvmField
    val countryCallingCodes: IntArray = intArrayOf(
        86,
        93,
        355,
        213,
        376,
        244,
        1264,
        1268,
        54,
        374,
        297,
        247,
        61,
        43,
        994,
        1242,
        973,
        880,
        1246,
        375,
        32,
        501,
        229,
        1441,
        975,
        591,
        267,
        55,
        673,
        359,
        226,
        257,
        237,
        1,
        34,
        238,
        235,
        236,
        56,
        1345,
        619164,
        619162,
        57,
        1767,
        269,
        242,
        682,
        506,
        385,
        53,
        357,
        420,
        45,
        246,
        298,
        299,
        253,
        1809,
        593,
        20,
        503,
        240,
        372,
        251,
        291,
        500,
        679,
        358,
        33,
        594,
        241,
        220,
        995,
        49,
        233,
        350,
        30,
        1473,
        1671,
        502,
        245,
        590,
        224,
        592,
        509,
        504,
        36,
        354,
        353,
        91,
        62,
        98,
        964,
        972,
        39,
        225,
        1876,
        81,
        962,
        855,
        7,
        254,
        996,
        686,
        850,
        965,
        856,
        371,
        961,
        266,
        231,
        218,
        4175,
        370,
        352,
        261,
        265,
        60,
        960,
        223,
        356,
        1670,
        692,
        596,
        230,
        269,
        222,
        691,
        52,
        1808,
        373,
        377,
        212,
        258,
        95,
        389,
        976,
        264,
        674,
        977,
        31,
        64,
        505,
        227,
        234,
        683,
        672,
        47,
        968,
        92,
        680,
        507,
        595,
        51,
        63,
        48,
        351,
        35196,
        35191,
        1787,
        974,
        262,
        40,
        7,
        250,
        684,
        685,
        378,
        966,
        221,
        248,
        232,
        65,
        421,
        386,
        677,
        27,
        252,
        82,
        34,
        94,
        290,
        1758,
        1784,
        249,
        597,
        268,
        46,
        41,
        963,
        7,
        255,
        66,
        228,
        690,
        676,
        216,
        90,
        993,
        688,
        256,
        44,
        380,
        598,
        1,
        1808,
        907,
        998,
        678,
        3906698,
        58,
        84,
        1284,
        1340,
        1808,
        967,
        381,
        243,
        260,
        263,
        259,
        969,
        689,
        675,
        1681,
        852,
        853,
        239,
        306,
        971,
        689,
        967,
        387,
        1649,
        1868,
        508,
        64672,
        599,
        687,
        886,
        1664,
        1869
        // 可以根据需要添加其他国家代码
    )

    /**
     * Passes every entry of phonePermissions to XXPermissions.isGranted at once.
     */
    fun hasPhonePermissions(context: Context) = XXPermissions.isGranted(context, *phonePermissions)

    /**
     * Read from WatchDataHelper.watchData on each call, so it reflects the currently held watch
     * settings.
     */
    fun isInCallReminderEnabled() = WatchDataHelper.watchData.inCallReminderEnable

    // Helper function to get contact name from phone number
    fun getContactName(number: String): String? {
        // The only path that returns null; every later path returns a String.
        if (TextUtils.isEmpty(number) && !PhoneUtils.isPhoneNumber(number)) {
            return null
        }

        val contentResolver = AppContextHolder.context.contentResolver
        var cursor: Cursor? = null

        // 组件查询电话号码的name
        val projection1 = arrayOf<String?>(
            ContactsContract.Data._ID,
            ContactsContract.PhoneLookup.DISPLAY_NAME
        )
        // 组装查询条件
        val callUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(number)
        )


        try {
            // PhoneLookup matches by the provider's own number rules; DISPLAY_NAME is the second
            // projected column, which is why index 1 is read below.
            cursor = contentResolver.query(callUri, projection1, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()

            // Reached only when the first query threw; it reuses the same projection against the
            // legacy Contacts.Phones filter.
            var callUri2 = Uri.withAppendedPath(
                Contacts.Phones.CONTENT_FILTER_URL,
                Uri.encode(number)
            )

            try {
                cursor = contentResolver.query(callUri2, projection1, null, null, null)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }

        // 获取联系人姓名
        var callName = ""
        // Only the first row is used; if both queries threw, cursor is still null and callName
        // stays empty.
        if (cursor != null && cursor.count > 0) {
            if (cursor.moveToFirst()) {
                callName = cursor.getString(1)
                AppLogger.log("PhoneStateHelper-", "cursor.getString(1) ret:${callName}")
            }
        }
        // Closes the lookup cursor before findContactNameByNumber opens its own query.
        cursor?.close()

        // A null or empty name triggers the full scan, which can return the digits or the raw
        // number instead of a name, so a non-empty result does not prove a contact was found.
        if (TextUtils.isEmpty(callName)) {
            callName = findContactNameByNumber(number)
            AppLogger.log("PhoneStateHelper-", "getContactUserName ret:${callName}")
        }

        return callName
    }

    /**
     * Returns the display name of the first matching contact row, otherwise the number with
     * non-digits removed; if the query throws before that stripping, the original number comes
     * back unchanged.
     */
    fun findContactNameByNumber(number: String): String {
        var name = number;
        val cr = AppContextHolder.context.contentResolver;

        val projection: Array<String> = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        );
        var pCur: Cursor? = null;
        try {
            // No selection or sort order is given, so every phone row of every contact is read and
            // the first match in provider order wins.
            pCur = cr.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                null
            );
            AppLogger.log("PhoneStateHelper-", "get All phone Name!")

            // without a match, the number stripped of non-digits is returned
            name = number.replace("\\D".toRegex(), "")
            val digits = name
            // A null cursor skips the loop, leaving the digits-only number as the result.
            while (pCur != null && pCur.moveToNext()) {
                // 读取通讯录的姓名
                val displayName: String = pCur.getString(0)

                // 读取通讯录的号码
                var phoneNo: String?
                phoneNo = pCur.getString(1)

                // Rows without a number cannot be compared and are skipped.
                if (phoneNo == null) {
                    AppLogger.log("PhoneStateHelper-", "getNumber == null")
                    continue
                }
                // Both the contact's number and number are reduced to digits before they are
                // compared.
                phoneNo = phoneNo.replace("\\D".toRegex(), "")

                // Exact digit match, e.g. "138-0000-0000" and "(138) 0000 0000" both reduce to
                // "13800000000".
                if (phoneNo == digits) {
                    AppLogger.log("PhoneStateHelper-", "equals! get the Correct Data! name is $displayName")

                    name = displayName
                    pCur.close()
                    break
                } else if (phoneNo.endsWith(digits)) {
                    // The contact's number is longer, e.g. contact "+86 13800000000" becomes
                    // "8613800000000" against input "13800000000", leaving prefix "86".
                    val prefix = phoneNo.substring(0, phoneNo.length - digits.length)
                    // A leftover prefix that is not a calling code rejects this row, and scanning
                    // continues with the next one.
                    if (isCountryCode(prefix)) {
                        name = displayName
                        AppLogger.log("PhoneStateHelper-", "right! $displayName")
                        pCur.close()
                        break
                    }
                } else if (digits.endsWith(phoneNo)) {
                    // For example, number "+8613800000000" against contact "13800000000" leaves
                    // "86", so this matches.
                    val prefix = digits.substring(0, digits.length - phoneNo.length)
                    if (isCountryCode(prefix)) {
                        name = displayName
                        AppLogger.log("PhoneStateHelper-", "right! $displayName")
                        pCur.close()
                        break
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.log("PhoneStateHelper-", e.toString())
        } finally {
            // Runs after a break, a normal end or an exception; a failure while closing is logged
            // instead of thrown.
            pCur?.let{
                try {
                    it.close()
                } catch (e: Exception) {
                    AppLogger.log("PhoneStateHelper-", e.toString())
                }
            }
        }
        return name
    }

    /**
     * Accepts an optional leading "+", and a lone "+" counts as a code. Text that is not an int
     * (empty, letters, too large) throws inside and yields false. For example, "+44" parses to 44,
     * which is in the table, so the result is true.
     */
    fun isCountryCode(str: String): Boolean {
        try {
            val code = if (str.startsWith("+")) {
                if (str.length == 1) {
                    return true
                } else {
                    str.substring(1).toInt()
                }
            } else {
                str.toInt()
            }

            // Returns on the first equal entry; duplicates in the table do not change the result.
            for (c in countryCallingCodes) {
                if (code == c) {
                    return true;
                }
            }

            return false
        } catch(e: Exception) {
            AppLogger.log("PhoneStateHelper-", e.toString())
            return false
        }
    }

    // Helper function to find the most recent call log entry for the number
    fun findCallLogEntry(context: Context, phoneNumber: String): CallLogEntry? {
        // Stays null when the provider returns no cursor, when none of the first ten rows matches,
        // or when the query throws.
        var lastedEntry: CallLogEntry? = null
        var cursor: Cursor? = null
        LogUtils.e("PhoneStateHelper-", "延迟50ms，让系统去更新通话记录数据" + System.currentTimeMillis())
        // Each call blocks the calling thread for at least 50 ms before the query starts.
        Thread.sleep(50)
        LogUtils.e("PhoneStateHelper-", "开始查询联系人数据" + System.currentTimeMillis())
        try {
            val cursorProjection = arrayOf<String?>(
                CallLog.Calls._ID,
                CallLog.Calls.NUMBER,
                CallLog.Calls.TYPE,
                CallLog.Calls.DATE,
                CallLog.Calls.CACHED_NAME
            )

            // DEFAULT_SORT_ORDER lists newest calls first, so the first match found is the most
            // recent call for that number.
            cursor = context.contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                cursorProjection,
                null,
                null,
                CallLog.Calls.DEFAULT_SORT_ORDER
            )

            if (cursor == null) return null

            var count = 0
            while (cursor.moveToNext()) {
                // count rises before the limit check, so rows 1 to 10 are compared and the 11th
                // row ends the loop before any comparison.
                count++
                val numberIndex = cursor.getColumnIndex(CallLog.Calls.NUMBER)
                val tempNumber : String? = if (numberIndex != -1) {
                    cursor.getString(numberIndex)
                } else {
                    null
                }
                // A missing TYPE column gives a null call type, which is passed on to CallLogEntry
                // as is.
                val callType = cursor.getColumnIndex(CallLog.Calls.TYPE).let {
                    if ( it != -1) {
                        cursor.getInt(it)
                    } else {
                        null
                    }
                }
                val callDate = cursor.getColumnIndex(CallLog.Calls.DATE).let {
                    if ( it != -1) {
                        cursor.getString(it)
                    } else {
                        null
                    }
                }
                // the name is read only when the number column exists
                val nameIndex = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME)
                val callName = if (numberIndex != -1) {
                    cursor.getString(nameIndex)
                } else {
                    null
                }
                if (count > 10) {
                    LogUtils.e("PhoneStateHelper-", "count > 10 return")
                    // 如果遍历了10次依然没有找到，那么不用继续寻找
                    break
                }
                // Plain string equality with no normalisation, so "+8613800000000" does not match
                // a stored "13800000000" here.
                if (!TextUtils.isEmpty(tempNumber)
                    && tempNumber == phoneNumber
                ) {
                    // A matching row with no date is passed over, and the scan moves on to older
                    // rows.
                    if (!TextUtils.isEmpty(callDate)) {
                        // The !! is covered by the isEmpty check above; arguments go in the order
                        // type, name, number, date.
                        lastedEntry = CallLogEntry(callType, callName, tempNumber, callDate!!)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace();
        } finally {
            // Closes the cursor on every path once the query returned one, including after a break
            // or an exception.
            cursor?.close()
        }

        LogUtils.e("PhoneStateHelper-", "结束查询联系人数据" + System.currentTimeMillis())
        LogUtils.e("PhoneStateHelper-", "finally : " + lastedEntry)
        // The returned entry carries the date as the provider's string value, not parsed into a
        // number.
        return lastedEntry
    }

}
