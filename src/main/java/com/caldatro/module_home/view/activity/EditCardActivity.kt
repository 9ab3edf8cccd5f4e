/*
 * Lets the user pick and order home-page cards by dragging them in a two-column grid, and saves
 * the result. The saved id list from SpUtils local storage, or the default ids, becomes one flat
 * list: a header, the shown cards, a hidden-cards header, then the remaining cards, with a
 * placeholder row when either group is empty. After each drag, or a reset from the title bar's
 * right icon, the id list is recomputed and saved, and the rows are rebuilt. On finish, an
 * UpdateHomeCardEvent is posted if anything was edited.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.event.UpdateHomeCardEvent
import com.caldatro.module_home.R
import com.caldatro.module_home.adapter.EditCardAdapter
import com.caldatro.module_home.bean.EditCardBean
import com.caldatro.module_home.bean.EditCardHome
import com.caldatro.module_home.databinding.ActivityEditCardBinding
import com.caldatro.module_home.viewmodel.DailyActDetailsViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.SpUtils
import org.greenrobot.eventbus.EventBus

class EditCardActivity :
    BaseActivity(layoutId = R.layout.activity_edit_card) {
    private val mBinding by viewBinding(ActivityEditCardBinding::bind)
    val mViewModel: DailyActDetailsViewModel by viewModels()
    /**
     * Rows currently handed to the adapter. They are rebuilt whole after each drag or reset, and
     * the span lookup reads them.
     */
    lateinit var changeCardList: MutableList<EditCardBean>
    lateinit var defaultCardList: MutableList<EditCardBean>
    /**
     * Set by any drag end or reset, even when the order ends up unchanged. finish uses it to
     * decide whether to notify the home page.
     */
    var editFlag = false
    var selectCard: MutableList<EditCardBean> = mutableListOf()
    /**
     * Ids of the shown cards in display order; this is the list persisted under HOME_LIST_KEY.
     */
    var homeCardId: MutableList<Int> = mutableListOf()

    /**
     * Cache for getDefaultList, filled on the first call and reused for the activity's lifetime.
     */
    val list = mutableListOf<EditCardBean>()
    override fun init() {
        mBinding.titleBar.apply {
            setRightIcon(R.drawable.ic_nav_refresh)
            setTitle(getString(R.string.home_edit_card), ITitleBarLayout.POSITION.LEFT)
        }
        val home = SpUtils.LocalStorage.getObject(HOME_LIST_KEY, EditCardHome::class.java)
        // With no saved value, every default card starts as shown.
        homeCardId = home?.homeCardList ?: getDefaultItemIdList()
        changeCardList = getSelectItemList(homeCardId)
        defaultCardList= getDefaultList()
        val adapter = EditCardAdapter(changeCardList)
        val dragListener = (object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder,
                from: Int,
                target: RecyclerView.ViewHolder,
                to: Int
            ) {
            }

            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                editFlag = true
                // A card dragged below the hidden-cards header leaves the selection, and one
                // dragged above it joins the selection at its new position.
                selectCard = filterSelectCardList(adapter.data)
                val select = selectCard.filter { it.subItemType == 4 }
                homeCardId = select.map { it.itemId }.toMutableList()
                SpUtils.LocalStorage.putObject(HOME_LIST_KEY, EditCardHome(homeCardId))
                // Rebuilding regenerates the placeholder rows, so a group that was emptied shows
                // its placeholder again and one that was filled loses it.
                changeCardList = getSelectItemList(homeCardId)
                adapter.setNewInstance(changeCardList)
            }
        })
        adapter.draggableModule.isDragEnabled = true
        adapter.draggableModule.setOnItemDragListener(dragListener)
        // ItemTouchHelper's UP, DOWN, LEFT and RIGHT flags are 1, 2, 4 and 8, so 15 allows
        // dragging in all four directions, which a grid needs.
        adapter.draggableModule.itemTouchHelperCallback.setDragMoveFlags(15)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        // Reads the changeCardList property on each call, so it follows the list after
        // reassignment. Each row's own spanSize decides whether it takes one or both columns.
        adapter.setGridSpanSizeLookup { _, _, position ->
            changeCardList[position].spanSize
        }
        mBinding.recyclerView.adapter = adapter

        // Restores the default order with every card shown.
        mBinding.titleBar.setOnRightClickListener {
            changeCardList = getDefaultItemList()
            adapter.setNewInstance(changeCardList)
            homeCardId = getDefaultItemIdList()
            SpUtils.LocalStorage.putObject(HOME_LIST_KEY, EditCardHome(homeCardId))
            showToast(getString(R.string.home_edit_default_sort))
            editFlag = true
        }
    }

    // Cards placed above the hidden-cards header are the ones shown on the home page
    fun filterSelectCardList(data: MutableList<EditCardBean>): MutableList<EditCardBean> {
        // Stays -1 when no hidden-cards header is found. slice(0..-1) is then empty, so the result
        // is an empty selection.
        var index = -1
        for ((j, item) in data.withIndex()) {
            if (item.subItemType == 2) {
                index = j
                break
            }
        }
        // The range includes the header's own index, but the subItemType filter drops it along
        // with the top header and the placeholders.
        return data.slice(0..index).filter {
            it.subItemType == 4
        }.toMutableList()
    }

    /**
     * Posting before super.finish makes the home page reload its cards once, however many edits
     * were made.
     */
    override fun finish() {
        if (editFlag) {
            EventBus.getDefault().post(UpdateHomeCardEvent())
            showToast(getString(R.string.home_edit_success))
        }
        super.finish()
    }

    /**
     * Builds the grid rows from an id list. For example, saved ids [8, 9] give the head, sleep,
     * sport record, the hidden header, then the other default cards in default order.
     */
    fun getSelectItemList(strs: MutableList<Int>): MutableList<EditCardBean> {
        val itemList = mutableListOf<EditCardBean>()

        itemList.addAll(getHeadItemList())

        val selectCard = getSelectCardList(strs)

        if (selectCard.isNotEmpty()) {
            itemList.addAll(selectCard)
        } else {
            itemList.add(getEmptyItem(getString(R.string.home_edit_card_not_show)))
        }

        itemList.addAll(getHideItemList())

        val hideCardList = getHideCardList(strs)

        if (hideCardList.isNotEmpty()) {
            itemList.addAll(hideCardList)
        } else {
            itemList.add(getEmptyItem(getString(R.string.home_edit_card_all_show)))
        }

        return itemList
    }

    /**
     * Default cards whose ids are absent from strs, kept in default order, so hidden cards always
     * appear in the fixed default sequence.
     */
    fun getHideCardList(strs: MutableList<Int>): MutableList<EditCardBean> {
        val defaultList = getDefaultList()
        val removeCard = defaultList.filterNot {
            strs.contains(it.itemId)
        }
        return removeCard.toMutableList()
    }

    /**
     * Keeps the order of strs and drops ids that match no default card, such as 13 when the watch
     * lacks women's health support.
     */
    fun getSelectCardList(strs: MutableList<Int>): MutableList<EditCardBean> {
        val defaultList = getDefaultList()
        return strs.map { num ->
            defaultList.firstOrNull {
                it.itemId == num
            }
        }.toMutableList().filterNotNull().toMutableList()
    }

    fun getDefaultItemList(): MutableList<EditCardBean> {
        val itemList = mutableListOf<EditCardBean>()
        itemList.addAll(getHeadItemList())
        itemList.addAll(getDefaultList())
        itemList.addAll(getHideItemList())
        itemList.add(getEmptyItem(getString(R.string.home_edit_card_all_show)))
        return itemList
    }

    /**
     * Yields 9, 8, 10, 6, 7, 15, 5, then 13 only with women's health support, then 11 and 16.
     */
    fun getDefaultItemIdList(): MutableList<Int> =
        getDefaultList().filter { it.subItemType == 4 }.map { it.itemId }.toMutableList()

    /**
     * Only the women's health card depends on the watch config. The config is checked only on the
     * first call, since later calls return the cached list.
     */
    fun getDefaultList(): MutableList<EditCardBean> {
        if (list.isEmpty()) {
            list.apply {
                add(EditCardBean(4, 4, 2, 9, getString(R.string.home_sport_record)))
                add(
                    EditCardBean(
                        4, 4, 2, 8, getString(R.string.home_sleep)
                    )
                )
                add(
                    EditCardBean(
                        4, 4, 1, 10, getString(R.string.home_step_title)
                    )
                )
                add(
                    EditCardBean(4, 4, 1, 6, getString(R.string.home_consume))
                )
                add(EditCardBean(4, 4, 1, 7, getString(R.string.home_sleep_heart_rate)))
                add(EditCardBean(4, 4, 1, 15, getString(R.string.watch_menu_pressure)))
                add(EditCardBean(4, 4, 1, 5, getString(R.string.home_spo2)))
                if (WatchDataHelper.watchData.watchConfig.isSupportWomenHealth) {
                    add(EditCardBean(4, 4, 1, 13, getString(R.string.home_woman_title)))
                }
                add(EditCardBean(4, 4, 1, 11, getString(R.string.home_weight_title)))
                add(EditCardBean(4, 4, 1, 16, getString(R.string.home_max_met_title)))
            }
        }
        return list
    }

    /**
     * Placeholder row shown in place of an empty shown or hidden group.
     */
    fun getEmptyItem(str: String): EditCardBean = EditCardBean(3, 3, 2, str)

    fun getHeadItemList(): MutableList<EditCardBean> {
        val list = mutableListOf<EditCardBean>()
        list.add(EditCardBean(1, 1, 2, getString(R.string.home_edit_home_card)))
        return list
    }

    fun getHideItemList(): MutableList<EditCardBean> {
        val list = mutableListOf<EditCardBean>()
        list.add(EditCardBean(4, 2, 2, getString(R.string.home_edit_hide_card)))
        return list
    }

    companion object {
        /**
         * Key under which the EditCardHome id list is stored in SpUtils local storage.
         */
        val HOME_LIST_KEY = "home_list_key"
    }
}
