@file:JvmName("LanguageUtilsCodes")

package com.caldatro.lib_common.utils

/**
 * A set keeps one copy of a repeated code, such as "SH", so lookups depend only on membership, not
 * on order.
 */
val codes = setOf(
    // 区域地区
    "SH", // 圣赫勒拿 Saint Helena
    "AQ", // 南极洲 Antarctica
    "EH", // 西撒哈拉 Western Sahara
    "FK", // 马尔维纳斯群岛（福克兰群岛） Falkland Islands (Islas Malvinas)
    "GI", // 直布罗陀 Gibraltar
    "GL", // 格陵兰 Greenland
    "GS", // 南乔治亚和南桑威奇群岛 South Georgia and the South Sandwich Islands
    "HM", // 赫德岛与麦克唐纳群岛 Heard Island and McDonald Islands
    "IO", // 英属印度洋领地 British Indian Ocean Territory
    "MK", // 北马其顿 North Macedonia
    "NE", // 尼日尔 Niger
    "SH", // 圣赫勒拿、阿森松和特里斯坦-达库尼亚 Saint Helena, Ascension and Tristan da Cunha
    "TC", // 特克斯和凯科斯群岛 Turks and Caicos Islands
    "UM", // 美国本土外小岛屿 United States Minor Outlying Islands
    "VA", // 梵蒂冈 Vatican City
    "XK", // 科索沃 Kosovo
    "YT"  // 马约特 Mayotte
)
