/*
 * Passes a stress file and its start and end times unchanged to NadalDataHelper.parseStressData.
 */
package com.caldatro.haylou.db.datahelper

import java.io.File

private suspend fun parseStressFile(
    nadalDataHelper: NadalDataHelper,
    startTime: Int,
    endTime: Int,
    stressFile: File,
) {
    nadalDataHelper.parseStressData(startTime, endTime, stressFile)
}
