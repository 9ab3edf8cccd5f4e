package draggable

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule

/**
 * The drag-to-reorder module of the faces-on-the-watch list (BRVAH's; dragging is off until the
 * list enters its edit mode).
 */
class CustomDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>) : BaseDraggableModule(baseQuickAdapter)
