package diyconfig

/**
 * What DiyDialHelper makes a DIY face from: the unpacked face folder (resPath; its default
 * background is the first picture of its background/ folder), where the face file goes (binPath),
 * the face's id and the screen type (0 round, else square).
 */
class DiyDialConfig(val resPath: String, val binPath: String, val dialId: Int, val type: Int)
