/*
 * Edits the stored women's health settings. Each control starts from DataManger's current value,
 * and nothing is written until save. Save writes every field back, posts UpdateWomanCal on
 * EventBus and returns RESULT_OK, while back leaves the stored values unchanged.
 */
package com.caldatro.module_home.view.activity

import android.widget.CompoundButton
import android.widget.NumberPicker
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.StringResources
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.TitleBarLayout
import com.caldatro.module_home.R
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.manager.DataManger
import com.brarivia.lib_base.ui.BaseActivity
import org.greenrobot.eventbus.EventBus

/**
 * Women's health settings: intelligent prediction, the period and cycle lengths and the four
 * reminders. Saving keeps them and has the calendar worked out again.
 */
class WomanHealthSettingActivity : BaseActivity(LayoutIds.activity_woman_health_setting) {

    override fun init() {
        val data = DataManger.getInstance()
        findViewById<TitleBarLayout>(R.id.titleBar).setTitle(getString(StringResources.home_woman_pop_setting), ITitleBarLayout.POSITION.LEFT)
        // The switch is read again only on save, so toggling it has no effect until then.
        val intelligent = findViewById<CompoundButton>(R.id.switchIntelligentPrediction).apply { isChecked = data.isIntelligentPrediction() }
        // The pickers start from the same default getters and bounds as the first-use screen: 2
        // and 15 up to DataManger's maxima.
        val periodLength = findViewById<NumberPicker>(R.id.npPeriodLength).apply {
            minValue = 2
            maxValue = data.maxPeriodLength()
            value = data.getDefaultPeriodDays()
        }
        val cycleLength = findViewById<NumberPicker>(R.id.npCycleLength).apply {
            minValue = 15
            maxValue = data.maxCycleLength()
            value = data.getDefaultCycleDays()
        }
        // Each reminder switch maps to one getter and setter pair. The two ovulatory switches map
        // to the pregnancy start and end values.
        val periodStart = findViewById<CompoundButton>(R.id.switchPeriodStart).apply { isChecked = data.getPeriodStart() }
        val periodEnd = findViewById<CompoundButton>(R.id.switchPeriodEnd).apply { isChecked = data.getPeriodEnd() }
        val fertileStart = findViewById<CompoundButton>(R.id.switchOvulatoryStart).apply { isChecked = data.getPregnancyStart() }
        val fertileEnd = findViewById<CompoundButton>(R.id.switchOvulatoryEnd).apply { isChecked = data.getPregnancyEnd() }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            data.setIntelligentPrediction(intelligent.isChecked)
            // As on the first-use screen, the period length goes to updateMenstruationLength and
            // the cycle length to updatePeriodLength.
            data.updateMenstruationLength(periodLength.value)
            data.updatePeriodLength(cycleLength.value)
            data.setPeriodStart(periodStart.isChecked)
            data.setPeriodEnd(periodEnd.isChecked)
            data.setPregnancyStart(fertileStart.isChecked)
            data.setPregnancyEnd(fertileEnd.isChecked)
            // Posted after every setter has run, so the stored values are already updated when the
            // event goes out.
            EventBus.getDefault().post(UpdateWomanCal())
            // Only this path returns RESULT_OK, which lets the caller tell a save from a back
            // press.
            setResult(RESULT_OK)
            finish()
        }
    }
}
