package target

import com.bumptech.glide.request.target.CustomTarget

/**
 * A Glide target of any size that a subclass hands the loaded resource on from.
 */
abstract class ResourceTarget<T : Any> : CustomTarget<T>()
