/*
 * Callback through which a task hands over its CmdResult.
 */
package com.brarivia.protocol.task

import command.CmdResult

interface ResultCallback {

   fun onTaskResultCallback(result: CmdResult)
}
