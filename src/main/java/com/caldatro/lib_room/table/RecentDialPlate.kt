package com.caldatro.lib_room.table

import com.google.gson.Gson

/**
 * One file-level Gson instance, shared instead of built per use.
 */
val gson = Gson()
