package com.caldatro.module_home.bean

/**
 * A symptom group (with its options in children) or one option, from the server's symptom
 * configuration; isClick marks an option chosen on the symptom screen.
 */
data class WomanSymptomBean(
    var symptomCode: String = "",
    var symptomName: String = "",
    var symptomIcon: String = "",
    var symptomIcon2: String = "",
    var children: MutableList<WomanSymptomBean> = mutableListOf(),
    var isClick: Boolean = false
)
