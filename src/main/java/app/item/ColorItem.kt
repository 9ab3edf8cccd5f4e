/*
 * Mutable holder pairing a color with an integer value and type label.
 */
package app.item

class ColorItem(
    var color:Int,
    var itemValue:Int,
    var itemType: String = "",
)
