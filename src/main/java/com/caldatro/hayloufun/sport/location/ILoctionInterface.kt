/*
 * Callback contract through which each location fix reaches its subscribers.
 */
package com.caldatro.hayloufun.sport.location

import android.location.Location

interface ILoctionInterface {
    fun onLocationChange(location: Location)
}
