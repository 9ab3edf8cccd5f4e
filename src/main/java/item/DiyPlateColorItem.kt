package item

/**
 * One cell of the photo face's colour list: an upper colour and, in two-line mode, a lower one
 * (-1 when the cell has none, hasNext false); which of the two is picked.
 */
data class DiyPlateColorItem(
    val colorUp: Int,
    val colorDown: Int,
    var isUpColorSelected: Boolean = false,
    var isDownColorSelected: Boolean = false,
    val hasNext: Boolean = false,
)
