/*
 * Holds a thumbnail's image URL, on-screen bounds and video URL for the preview library, and makes
 * them Parcelable so an instance can be written to a Parcel and rebuilt from it. Callers fill url
 * and bounds through the setters, and the getters serve the library.
 */
package com.caldatro.haylou.utils.glide

import android.graphics.Rect
import android.os.Parcel
import android.os.Parcelable
import com.previewlibrary.enitity.IThumbViewInfo

class ThumbViewInfo() : IThumbViewInfo {

    /**
     * Property initializers to null run as part of this() before this body, so the values read
     * here are not reset even though the declarations appear below. Reads must follow the order
     * writeToParcel uses: url, bounds, videoUrl.
     */
    constructor(parcel: Parcel) : this() {
        url = parcel.readString()
        bounds = parcel.readParcelable(Rect::class.java.classLoader)
        videoUrl = parcel.readString()
    }

    private var url: String? = null
    private var bounds: Rect? = null
    private var videoUrl: String? = null

    fun setBounds(bounds: Rect) {
        this.bounds = bounds
    }

    fun setUrl(url: String) {
        this.url = url
    }

    override fun getBounds(): Rect? {
        return bounds
    }

    override fun getUrl(): String? {
        return url
    }

    override fun getVideoUrl(): String? {
        return videoUrl
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing the order or set of fields here requires the same change in the Parcel constructor,
     * or fields are read into the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeParcelable(bounds, flags)
        parcel.writeString(videoUrl)
    }

    class ThumbCreator : Parcelable.Creator<ThumbViewInfo> {
        override fun createFromParcel(parcel: Parcel): ThumbViewInfo {
            return ThumbViewInfo(parcel)
        }

        override fun newArray(size: Int): Array<ThumbViewInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ThumbCreator()
    }
}
