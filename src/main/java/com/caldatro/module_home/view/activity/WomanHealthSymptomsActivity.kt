/*
 * Shows the symptom configuration as a grouped list, preselects entries that match the symptoms
 * and menstrual volume passed in the launching intent, and saves the chosen entries for one date.
 * init reads the extras, requests the configuration, registers the observer and installs the
 * adapter. When the configuration arrives, initObserve builds womanSymptoBeans, marks matching
 * children as clicked and hands the list to the adapter. Saving walks womanSymptoBeans, keeps the
 * "menstrual_volume" group's choice apart from the other symptom codes, and closes the screen once
 * the view model reports success.
 */
package com.caldatro.module_home.view.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import app.resources.LayoutIds
import app.resources.StringResources

import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.utils.DateConverter
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.adapter.WomanSymptomsListAdapter
import com.caldatro.module_home.bean.WomanSymptomBean
import com.caldatro.module_home.databinding.ActivityWomanHealthSymptomsBinding
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ext.showToast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import com.brarivia.lib_base.utils.logTag

import java.time.LocalDate

class WomanHealthSymptomsActivity : BaseActivity(LayoutIds.activity_woman_health_symptoms) {

    @JvmField
    var symptoms: ArrayList<String>? = null

    @JvmField
    var menstrualVolume: String? = null

    @JvmField
    var selectType: Int = 0

    @JvmField
    var selectedDate: LocalDate = LocalDate.now()

    val mViewModel by viewModels<WomanHealthViewModel>()

    /**
     * Assigned only when the configuration LiveData delivers a non-null success, so every read
     * here is guarded by isInitialized.
     */
    lateinit var womanSymptoBeans: MutableList<WomanSymptomBean>

    private val mBinding: ActivityWomanHealthSymptomsBinding by viewBinding()

    var adapter: WomanSymptomsListAdapter? = null

    override fun init() {
        mBinding.titleBar.setTitle(getString(StringResources.home_woman_symptoms_record), ITitleBarLayout.POSITION.LEFT)

        // The caller must put a LocalDate under SELECTED_DATE, because this non-null cast throws
        // when the extra is absent.
        selectedDate = intent.getSerializableExtra(SELECTED_DATE) as LocalDate
        symptoms = intent.getStringArrayListExtra(SYMPTOMS)
        menstrualVolume = intent.getStringExtra(MENSTRUAL_VOLUME)
        selectType = intent.getIntExtra(SELECT_TYPE, 0)
        LogUtil.d(logTag(this), "selectedDate:$selectedDate")

        // Computed once from the intent, so a day that already has a record keeps save enabled
        // even after the user clears every selection.
        val isEnable = !menstrualVolume.isNullOrBlank() || !symptoms.isNullOrEmpty()

        mBinding.tvSave.isEnabled = isEnable

        mViewModel.loadSymptomConfig()
        initObserve()
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        mBinding.rvSymptoms.apply {
            layoutManager = linearLayoutManager
        }
        adapter = WomanSymptomsListAdapter(null)
        mBinding.rvSymptoms.adapter = adapter
        // Runs on every item click and rechecks the clicked group as well as all groups, so save
        // turns on as soon as any child is marked.
        adapter?.setOnSymptomClickListener {
            // Besides isEnable, the children of every group are checked.
            mBinding.tvSave.isEnabled = (isEnable || it.children.any { bean -> bean.isClick } ||
                (::womanSymptoBeans.isInitialized && womanSymptoBeans.any { group -> group.children.any { bean -> bean.isClick } }))
        }

        mBinding.tvSave.setOnClickListener {
            val symptom = arrayListOf<String>()
            var menstrualVolume = ""
            // Until the configuration has loaded there is nothing to collect, and a tap does
            // nothing.
            if (!::womanSymptoBeans.isInitialized) return@setOnClickListener
            womanSymptoBeans.forEach {
                // Only one volume code is sent: if several children in this group are clicked, the
                // last one wins, and it stays "" when none is clicked.
                if (it.symptomCode == "menstrual_volume") {
                    it.children.forEach { bean ->
                        if (bean.isClick) {
                            menstrualVolume = bean.symptomCode
                        }
                    }
                } else {
                    it.children.forEach { bean ->
                        if (bean.isClick) {
                            symptom.add(bean.symptomCode)
                        }
                    }
                }
            }

            launchAndCollect(showLoading = false, onViewModel = {
                mViewModel.saveSymptoms(symptom, menstrualVolume, (DateConverter.toDate(selectedDate)).time
                )
            }) {
                // Only success is handled here: it shows a toast and closes the screen.
                onSuccess {
                    showToast(getString(StringResources.home_woman_btn_save))
                    finish()
                }
            }
        }
    }


    fun initObserve() {
        mViewModel.symptomConfigLiveData().observeState(this) {
            onSuccess {
                it?.let {
                    womanSymptoBeans = it.toMutableList()
                    // Type 1 hides the menstrual volume group
                    if (selectType == 1) {
                        womanSymptoBeans = womanSymptoBeans.filter { bean -> bean.symptomCode != "menstrual_volume" }.toMutableList()
                    }
                    // A child is marked when its code equals the passed volume or appears in the
                    // passed symptom list, and a code that matches both is marked only once.
                    womanSymptoBeans.forEach {
                        it.children.forEach { bean ->
                            if (bean.symptomCode == menstrualVolume) {
                                bean.isClick = true
                            }
                            if (symptoms?.contains(bean.symptomCode) == true) {
                                bean.isClick = true
                            }
                        }
                    }
                    adapter?.setNewInstance(womanSymptoBeans)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    companion object {
        /**
         * 症状
         */
        const val SYMPTOMS = "symptoms"

        /**
         * 月经量
         */
        const val MENSTRUAL_VOLUME = "menstrualVolume"

        /**
         * 选中日期
         */
        const val SELECTED_DATE = "selectedDate"

        /**
         * Read with a default of 0, and only the value 1 changes behaviour by hiding the menstrual
         * volume group.
         */
        const val SELECT_TYPE = "selectType"
    }

}
