package me.drakeet.multitype;

import java.util.ArrayList;

/**
 * Stand-in for MultiType 3's Items (the list of rows a MultiTypeAdapter shows), which no registry
 * serves any more: a plain ArrayList of any rows.
 */
public class Items extends ArrayList<Object> {
}
