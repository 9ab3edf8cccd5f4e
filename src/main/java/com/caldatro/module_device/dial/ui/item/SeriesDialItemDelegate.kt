package com.caldatro.module_device.dial.ui.item

/**
 * A face in a series strip of the catalogue: a face cell like the "all faces" strip's.
 */
class SeriesDialItemDelegate : DialViewDelegate()
