/*
 * Maps integer sport codes to display data (a title resource id, an icon resource id, a main
 * category and that category's title) and to flags that decide which workout metrics are shown.
 * Constants define three separate code spaces: main categories, show-type levels and individual
 * sport codes. The init block fills sportTypeBeans with one entry per sport code and
 * sportMainTypeList with the twelve categories. Each lookup method rebuilds a map keyed by code
 * from those lists on every call, and falls back to the OTHER category or to 0 when a code is
 * missing. getSportShowType and the is* predicates decide from fixed sets of codes written in
 * their own expressions, not from the lists, so a new sport may need both a list entry and a
 * change to those sets.
 */
package com.caldatro.hayloufun.sport.data

import com.caldatro.hayloufun.sport.bean.SportMainTypeBean
import com.caldatro.hayloufun.sport.bean.SportTypeBean
import res.DrawableRes3
import res.StringRes2

/**
 * As a Kotlin object, its init block runs once, on first access to the object, so both lateinit
 * lists are assigned before any method here can read them. The const vals are inlined at compile
 * time, so reading one of them does not trigger that initialisation.
 */
object LsSportTypeManager {
    /**
     * Main-category codes. The numbering does not follow declaration order (FAST_WALK is 9, CYCLE
     * is 2). These values also overlap sport codes, e.g. 1 is both RUN_WALK and SPORTTYE_RUNNING,
     * so keep the two spaces apart when passing ints around.
     */
    const val SPORT_MAIN_TYPE_ALL = 0      //全部

    const val SPORT_MAIN_TYPE_RUN_WALK =1      //跑步行走
    /**
     * 9 is also SPORTTYPE_WALK's code, and the entry for code 9 is placed in this category, just
     * as codes 1 and 2 sit in categories 1 and 2. A sport code passed where a category is expected
     * can therefore seem to work for these three values only.
     */
    const val SPORT_MAIN_TYPE_FAST_WALK =9      //快走
    const val SPORT_MAIN_TYPE_CYCLE =2      //骑行
    const val SPORT_MAIN_TYPE_INDOOR =3      //室内训练
    const val SPORT_MAIN_TYPE_OUTDOOR =4      //户外活动
    const val SPORT_MAIN_TYPE_SWIM =5      //游泳
    const val SPORT_MAIN_TYPE_BALL =6      //球类运动
    const val SPORT_MAIN_TYPE_DANCE =7      //舞蹈运动
    const val SPORT_MAIN_TYPE_FIGHT =8      //格斗运动
    const val SPORT_MAIN_TYPE_SNOW =10      //冰雪运动
    /**
     * OTHER (11) doubles as the fallback category for any sport code without an entry in
     * sportTypeBeans. getMainTypeByType and getSportTypeData both use it.
     */
    const val SPORT_MAIN_TYPE_OTHER =11      //其他运动


    /**
     * Show-type levels returned by getSportShowType. They are only compared for equality
     * (isNoDistance checks for 0), so their numeric order carries no meaning inside this object.
     */
    const val SPORT_SHOW_NO_DISTANCE =0      //无距离
    const val SPORT_SHOW_TYPE_NO_STEP =1      //没有步数
    const val SPORT_SHOW_TYPE_NO_STEP_AND_SPEED =2      //没有步数和速度
    const val SPORT_SHOW_ALL =3      //步数距离速度全有

    /**
     * Named aliases for codes that also exist in the numbered block below: 1 equals SPORT_TYPE_01,
     * 21 equals SPORT_TYPE_15, 2 equals SPORT_TYPE_02, 3 equals SPORT_TYPE_03 and 9 equals
     * SPORT_TYPE_09. Either name therefore hits the same entry and the same when branch.
     */
    const val SPORTTYE_RUNNING = 1 //跑步
    const val SPORTTYPE_RUNNING_INDOOR = 21 //室内跑步
    const val SPORTTYPE_RIDE = 2 //骑行
    const val SPORTTYPE_JUMP_ROPE = 3 //跳绳
    const val SPORTTYPE_WALK = 9 //快走

    /**
     * Each suffix is the value written in hexadecimal, e.g. SPORT_TYPE_1A is 26 (0x1A) and
     * SPORT_TYPE_A3 is 163 (0xA3). 0x18, 0x1C through 0x4F, and 0x9E are not declared. Every
     * declared code below has exactly one entry in sportTypeBeans.
     */
    const val SPORT_TYPE_01= 1
    const val SPORT_TYPE_02= 2
    const val SPORT_TYPE_03= 3
    const val SPORT_TYPE_04= 4
    const val SPORT_TYPE_05= 5
    const val SPORT_TYPE_06= 6
    const val SPORT_TYPE_07= 7
    const val SPORT_TYPE_08= 8
    const val SPORT_TYPE_09= 9
    const val SPORT_TYPE_0A= 10
    const val SPORT_TYPE_0B= 11
    const val SPORT_TYPE_0C= 12
    const val SPORT_TYPE_0D= 13
    const val SPORT_TYPE_0E= 14
    const val SPORT_TYPE_0F= 15
    const val SPORT_TYPE_10= 16
    const val SPORT_TYPE_11= 17
    const val SPORT_TYPE_12= 18
    const val SPORT_TYPE_13= 19
    const val SPORT_TYPE_14= 20
    const val SPORT_TYPE_15= 21
    const val SPORT_TYPE_16= 22
    const val SPORT_TYPE_17= 23
    const val SPORT_TYPE_19= 25
    const val SPORT_TYPE_1A= 26
    const val SPORT_TYPE_1B= 27
    const val SPORT_TYPE_50= 80
    const val SPORT_TYPE_51= 81
    const val SPORT_TYPE_52= 82
    const val SPORT_TYPE_53= 83
    const val SPORT_TYPE_54= 84
    const val SPORT_TYPE_55= 85
    const val SPORT_TYPE_56= 86
    const val SPORT_TYPE_57= 87
    const val SPORT_TYPE_58= 88
    const val SPORT_TYPE_59= 89
    const val SPORT_TYPE_5A= 90
    const val SPORT_TYPE_5B= 91
    const val SPORT_TYPE_5C= 92
    const val SPORT_TYPE_5D= 93
    const val SPORT_TYPE_5E= 94
    const val SPORT_TYPE_5F= 95
    const val SPORT_TYPE_60= 96
    const val SPORT_TYPE_61= 97
    const val SPORT_TYPE_62= 98
    const val SPORT_TYPE_63= 99
    const val SPORT_TYPE_64= 100
    const val SPORT_TYPE_65= 101
    const val SPORT_TYPE_66= 102
    const val SPORT_TYPE_67= 103
    const val SPORT_TYPE_68= 104
    const val SPORT_TYPE_69= 105
    const val SPORT_TYPE_6A= 106
    const val SPORT_TYPE_6B= 107
    const val SPORT_TYPE_6C= 108
    const val SPORT_TYPE_6D= 109
    const val SPORT_TYPE_6E= 110
    const val SPORT_TYPE_6F= 111
    const val SPORT_TYPE_70= 112
    const val SPORT_TYPE_71= 113
    const val SPORT_TYPE_72= 114
    const val SPORT_TYPE_73= 115
    const val SPORT_TYPE_74= 116
    const val SPORT_TYPE_75= 117
    const val SPORT_TYPE_76= 118
    const val SPORT_TYPE_77= 119
    const val SPORT_TYPE_78= 120
    const val SPORT_TYPE_79= 121
    const val SPORT_TYPE_7A= 122
    const val SPORT_TYPE_7B= 123
    const val SPORT_TYPE_7C= 124
    const val SPORT_TYPE_7D= 125
    const val SPORT_TYPE_7E= 126
    const val SPORT_TYPE_7F= 127
    const val SPORT_TYPE_80= 128
    const val SPORT_TYPE_81= 129
    const val SPORT_TYPE_82= 130
    const val SPORT_TYPE_83= 131
    const val SPORT_TYPE_84= 132
    const val SPORT_TYPE_85= 133
    const val SPORT_TYPE_86= 134
    const val SPORT_TYPE_87= 135
    const val SPORT_TYPE_88= 136
    const val SPORT_TYPE_89= 137
    const val SPORT_TYPE_8A= 138
    const val SPORT_TYPE_8B= 139
    const val SPORT_TYPE_8C= 140
    const val SPORT_TYPE_8D= 141
    const val SPORT_TYPE_8E= 142
    const val SPORT_TYPE_8F= 143
    const val SPORT_TYPE_90= 144
    const val SPORT_TYPE_91= 145
    const val SPORT_TYPE_92= 146
    const val SPORT_TYPE_93= 147
    const val SPORT_TYPE_94= 148
    const val SPORT_TYPE_95= 149
    const val SPORT_TYPE_96= 150
    const val SPORT_TYPE_97= 151
    const val SPORT_TYPE_98= 152
    const val SPORT_TYPE_99= 153
    const val SPORT_TYPE_9A= 154
    const val SPORT_TYPE_9B= 155
    const val SPORT_TYPE_9C= 156
    const val SPORT_TYPE_9D= 157
    const val SPORT_TYPE_9F= 159
    const val SPORT_TYPE_A0= 160
    const val SPORT_TYPE_A1= 161
    const val SPORT_TYPE_A2= 162
    /**
     * Highest declared code, 163. Any larger int has no entry and gets the fallback result from
     * each lookup.
     */
    const val SPORT_TYPE_A3= 163

    /**
     * Private table of display data for every sport code. Lookups key it by each bean's type, so
     * two beans with the same type would collapse into one map key, and the later one in the list
     * would win because toMap keeps the last value for a repeated key.
     */
    private lateinit var sportTypeBeans:ArrayList<SportTypeBean>
    /**
     * Public and var, so callers can read the categories directly in the order set in init, and
     * can also replace the list. getSportMainTypeMap reads whichever list is assigned at the
     * moment it is called.
     */
    lateinit var sportMainTypeList:ArrayList<SportMainTypeBean>

    /**
     * 获取运动分类
     */
    fun getMainTypeByType(sportType:Int):Int{
        // mapNotNull drops nothing here because a Pair is never null, so this is a full
        // code-to-bean map. It is rebuilt on every call, which costs one pass over all entries
        // each time.
        val map = sportTypeBeans.mapNotNull { it.type to it }.toMap()
        // Unknown codes fall back to OTHER, not ALL. For example, getMainTypeByType(21) finds the
        // indoor running entry and returns 1, while getMainTypeByType(24) finds nothing and
        // returns 11.
        return map[sportType]?.sportMainType ?: SPORT_MAIN_TYPE_OTHER
    }

    /**
     * 获取分类对应的标题
     */
    fun getSportMainTypeMap():Map<Int,Int>{
        // Keys are unique category codes, so nothing is overwritten. toMap on a list keeps
        // insertion order, so iterating the result yields 0, 1, 9, 2, 3 and so on up to 11, as
        // listed in init, each mapped to its title string resource id.
        return sportMainTypeList.mapNotNull { it.type to it.title }.toMap()
    }

    /**
     * 通过运动类型属性获取运动本地化数据
     */
    fun getSportTypeData(type:Int):SportTypeBean{
        // Built the same way as in getMainTypeByType, so a code present twice in the list would
        // resolve to its last entry.
        val map = sportTypeBeans.mapNotNull { it.type to it }.toMap()
        map[type]?.let {
            // A hit returns the very instance held in sportTypeBeans, not a copy.
            return it
        }
        // A miss builds a new bean on each call: 0 where list entries pass a title string
        // resource, the same icon as sport code 1, and category OTHER. Callers therefore always
        // get a non-null bean for any int, e.g. getSportTypeData(24) returns this placeholder. The
        // fifth constructor argument is left to its default here.
        return SportTypeBean(type,0,DrawableRes3.ic_sport_huwaipaobu,
            SPORT_MAIN_TYPE_OTHER)
    }

    /**
     * Returns the bean's own sportMainTypeTitle rather than reading sportMainTypeList. The two
     * agree because every entry in init pairs its category code with the same title that category
     * has in sportMainTypeList.
     */
    fun getSportMainTypeTitle(sportType:Int):Int{
        val map = sportTypeBeans.mapNotNull { it.type to it }.toMap()
        map[sportType]?.let {
            return it.sportMainTypeTitle
        }
        // Unknown codes give 0 here instead of the OTHER title, unlike getMainTypeByType, which
        // returns the OTHER code. For example, 24 gives 0, while 21 gives the run/walk category
        // title.
        return 0
    }

    /**
     * 获取运动对应的数据展示类型
     */
    fun getSportShowType(type:Int):Int{
        // Branches are tried top to bottom and the first match wins. The code sets are fixed in
        // this method and are not read from sportTypeBeans, so a newly listed sport lands in the
        // else branch until it is added to one of them.
        return when(type){
            // Codes 1, 21, 121 and 122 show steps, distance and speed.
            SPORTTYE_RUNNING,SPORTTYPE_RUNNING_INDOOR,SPORT_TYPE_79,SPORT_TYPE_7A->{
                SPORT_SHOW_ALL
            }
            // Code 0 has no entry in sportTypeBeans, yet here it is treated as a full-data sport,
            // so a zero type shows every metric rather than none.
            0->{
                SPORT_SHOW_ALL
            }
            // Code 2 and the four codes isSwimSport accepts (4, 26, 27, 120) show distance and
            // speed but no steps. isShowHourSpeed accepts 2 but none of those four.
            SPORTTYPE_RIDE,SPORT_TYPE_04,SPORT_TYPE_1A,SPORT_TYPE_78,SPORT_TYPE_1B->{
                SPORT_SHOW_TYPE_NO_STEP
            }
            // A second full-data set: SPORTTYPE_WALK (9), 163 from the indoor group, and 8, 126,
            // 127, 131 and 134 from the outdoor group. For example, getSportShowType(131) returns
            // 3.
            SPORT_TYPE_08,SPORT_TYPE_7F,SPORT_TYPE_83,SPORT_TYPE_86,SPORT_TYPE_A3,SPORTTYPE_WALK,SPORT_TYPE_7E->{
                SPORT_SHOW_ALL
            }
            else->{
                // Every other int lands here, whether listed or not. For example, 18 and 24 both
                // return 0.
                SPORT_SHOW_NO_DISTANCE
            }
        }
    }

    /**
     * True exactly when getSportShowType reaches its else branch, so it follows any change to the
     * sets there. For example, 2 gives false and 18 gives true.
     */
    fun isNoDistance(type:Int):Boolean{
        return getSportShowType(type) == SPORT_SHOW_NO_DISTANCE
    }

    /**
     * Decides on its own, separately from getSportShowType: only codes 2 and 128 return true.
     * Changing the show-type sets does not change this answer.
     */
    fun isShowHourSpeed(sportType:Int):Boolean{
        return sportType == SPORTTYPE_RIDE || sportType == SPORT_TYPE_80
    }

    fun isSwimSport(sportType:Int):Boolean{
        // The four codes tested here (4, 26, 27, 120) are exactly the entries listed under
        // SPORT_MAIN_TYPE_SWIM in init. They are checked directly, not through getMainTypeByType,
        // so a new swim entry in the list also needs a change here.
        return sportType == SPORT_TYPE_04 || sportType == SPORT_TYPE_78 || sportType == SPORT_TYPE_1A|| sportType == SPORT_TYPE_1B
    }

    /**
     * Runs once during object initialisation. The lateinit fields are declared above this block,
     * and both must be assigned here, because reading a lateinit field before assignment throws
     * UninitializedPropertyAccessException.
     */
    init {
        // Entries are grouped by category, not sorted by code, and list order does not affect
        // lookups since they all go through a map. Each entry's category code and category title
        // must match a pair in sportMainTypeList, e.g. SPORT_MAIN_TYPE_SWIM with sport_swim_sport.
        // Codes 26 and 27 reuse the title and icon of 120 and 4 respectively, so they display
        // exactly as those two sports do.
        sportTypeBeans = arrayListOf(
            SportTypeBean(SPORTTYE_RUNNING,StringRes2.sport_type_01,DrawableRes3.ic_sport_huwaipaobu,SPORT_MAIN_TYPE_RUN_WALK,StringRes2.sport_run_walk_sport),
            SportTypeBean(SPORTTYPE_RUNNING_INDOOR,StringRes2.sport_type_15,DrawableRes3.ic_sport_shineipaobu,SPORT_MAIN_TYPE_RUN_WALK,StringRes2.sport_run_walk_sport),
            SportTypeBean(SPORT_TYPE_7A,StringRes2.sport_type_7a,DrawableRes3.ic_sport_trail_running,SPORT_MAIN_TYPE_RUN_WALK,StringRes2.sport_run_walk_sport),
            SportTypeBean(SPORTTYPE_WALK,StringRes2.sport_type_09,DrawableRes3.ic_sport_huwaijianzou,SPORT_MAIN_TYPE_FAST_WALK,StringRes2.sport_fast_walk_sport),
            SportTypeBean(SPORT_TYPE_79,StringRes2.sport_type_79,DrawableRes3.ic_sport_shineijianzou,SPORT_MAIN_TYPE_FAST_WALK,StringRes2.sport_fast_walk_sport),
            SportTypeBean(SPORTTYPE_RIDE,StringRes2.sport_type_02,DrawableRes3.ic_sport_huwaiqixing,SPORT_MAIN_TYPE_CYCLE,StringRes2.sport_cycling_sport),
            SportTypeBean(SPORT_TYPE_12,StringRes2.sport_type_12,DrawableRes3.ic_sport_shineiqixing,SPORT_MAIN_TYPE_CYCLE,StringRes2.sport_cycling_sport),
            SportTypeBean(SPORT_TYPE_7B,StringRes2.sport_type_7b,DrawableRes3.ic_sport_xiaolunche,SPORT_MAIN_TYPE_CYCLE,StringRes2.sport_cycling_sport),
            SportTypeBean(SPORT_TYPE_56,StringRes2.sport_type_56,DrawableRes3.ic_sport_gaoqiangdu,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_57,StringRes2.sport_type_57,DrawableRes3.ic_sport_hexinxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_58,StringRes2.sport_type_58,DrawableRes3.ic_sport_youyangxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_59,StringRes2.sport_type_59,DrawableRes3.ic_sport_wuyangxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_5A,StringRes2.sport_type_5a,DrawableRes3.ic_sport_hunheyouyang,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_19,StringRes2.sport_type_19,DrawableRes3.ic_sport_ziyouxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_5B,StringRes2.sport_type_5b,DrawableRes3.ic_sport_liliangxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_5C,StringRes2.sport_type_5c,DrawableRes3.ic_sport_rourenxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_13,StringRes2.sport_type_13,DrawableRes3.ic_sport_yujia,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_5D,StringRes2.sport_type_5d,DrawableRes3.ic_sport_lashen,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_5E,StringRes2.sport_type_5e,DrawableRes3.ic_sport_pulati,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_5F,StringRes2.sport_type_5f,DrawableRes3.ic_sport_mingxiang,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_60,StringRes2.sport_type_60,DrawableRes3.ic_sport_shineijianshen,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_61,StringRes2.sport_type_61,DrawableRes3.ic_sport_tabuji,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_62,StringRes2.sport_type_62,DrawableRes3.ic_sport_tabuxunlian,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_16,StringRes2.sport_type_16,DrawableRes3.ic_sport_ticao,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_A3,StringRes2.sport_type_a3,DrawableRes3.ic_sport_paobuji,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_7D,StringRes2.sport_type_7d,DrawableRes3.ic_sport_huachuanji,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_7C,StringRes2.sport_type_7c,DrawableRes3.ic_sport_tuoyuanji,SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportTypeBean(SPORT_TYPE_08,StringRes2.sport_type_08,DrawableRes3.ic_sport_dengshan,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_77,StringRes2.sport_type_77,DrawableRes3.ic_sport_diaoyu,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_17,StringRes2.sport_type_17,DrawableRes3.ic_sport_huachuanji,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_7E,StringRes2.sport_type_7e,DrawableRes3.ic_sport_tubu,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_7F,StringRes2.sport_type_7f,DrawableRes3.ic_sport_dalie,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_80,StringRes2.sport_type_80,DrawableRes3.ic_sport_fanchuanyundong,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_81,StringRes2.sport_type_81,DrawableRes3.ic_sport_huaban,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_82,StringRes2.sport_type_82,DrawableRes3.ic_sport_hualun,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_83,StringRes2.sport_type_83,DrawableRes3.ic_sport_liugou,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_84,StringRes2.sport_type_84,DrawableRes3.ic_sport_panyan,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_85,StringRes2.sport_type_85,DrawableRes3.ic_sport_bengjitiao,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_86,StringRes2.sport_type_86,DrawableRes3.ic_sport_paoku,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_87,StringRes2.sport_type_87,DrawableRes3.ic_sport_chonglang,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_88,StringRes2.sport_type_88,DrawableRes3.ic_sport_piaoliu,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_89,StringRes2.sport_type_89,DrawableRes3.ic_sport_rowing,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_8A,StringRes2.sport_type_8a,DrawableRes3.ic_sport_motuoting,SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportTypeBean(SPORT_TYPE_04,StringRes2.sport_type_04,DrawableRes3.ic_sport_indoor_swim,SPORT_MAIN_TYPE_SWIM,StringRes2.sport_swim_sport),
            SportTypeBean(SPORT_TYPE_78,StringRes2.sport_type_78,DrawableRes3.ic_sport_outdoor_swim,SPORT_MAIN_TYPE_SWIM,StringRes2.sport_swim_sport),
            SportTypeBean(SPORT_TYPE_1A,StringRes2.sport_type_78,DrawableRes3.ic_sport_outdoor_swim,SPORT_MAIN_TYPE_SWIM,StringRes2.sport_swim_sport),
            SportTypeBean(SPORT_TYPE_1B,StringRes2.sport_type_04,DrawableRes3.ic_sport_indoor_swim,SPORT_MAIN_TYPE_SWIM,StringRes2.sport_swim_sport),
            SportTypeBean(SPORT_TYPE_0E,StringRes2.sport_type_0e,DrawableRes3.ic_sport_banqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_06,StringRes2.sport_type_06,DrawableRes3.ic_sport_pingpangqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_05,StringRes2.sport_type_05,DrawableRes3.ic_sport_yumaoqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_51,StringRes2.sport_type_51,DrawableRes3.ic_sport_biqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_0B,StringRes2.sport_type_0b,DrawableRes3.ic_sport_zuqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_0A,StringRes2.sport_type_0a,DrawableRes3.ic_sport_lanqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_0D,StringRes2.sport_type_0d,DrawableRes3.ic_sport_paiqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_0F,StringRes2.sport_type_0f,DrawableRes3.ic_sport_ganlanqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_52,StringRes2.sport_type_52,DrawableRes3.ic_sport_shouqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_50,StringRes2.sport_type_50,DrawableRes3.ic_sport_leiqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_0C,StringRes2.sport_type_0c,DrawableRes3.ic_sport_bangqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_53,StringRes2.sport_type_53,DrawableRes3.ic_sport_menqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_54,StringRes2.sport_type_54,DrawableRes3.ic_sport_baolingqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_55,StringRes2.sport_type_55,DrawableRes3.ic_sport_gaoerfu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_07,StringRes2.sport_type_07,DrawableRes3.ic_sport_wangqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_A2,StringRes2.sport_type_a2,DrawableRes3.ic_sport_beach_volleyball,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_10,StringRes2.sport_type_10,DrawableRes3.ic_sport_qugunqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_9F,StringRes2.sport_type_9f,DrawableRes3.ic_sport_duobiqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_A0,StringRes2.sport_type_a0,DrawableRes3.ic_sport_meishizuqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_A1,StringRes2.sport_type_a1,DrawableRes3.ic_sport_taiqiu,SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportTypeBean(SPORT_TYPE_63,StringRes2.sport_type_63,DrawableRes3.ic_sport_baleiwu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_64,StringRes2.sport_type_64,DrawableRes3.ic_sport_dupiwu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_65,StringRes2.sport_type_65,DrawableRes3.ic_sport_guangchangwu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_66,StringRes2.sport_type_66,DrawableRes3.ic_sport_jiewu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_67,StringRes2.sport_type_67,DrawableRes3.ic_sport_jiaoyiwu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_11,StringRes2.sport_type_11,DrawableRes3.ic_sport_wudao,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_68,StringRes2.sport_type_68,DrawableRes3.ic_sport_zunba,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_69,StringRes2.sport_type_69,DrawableRes3.ic_sport_huaerzi,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_6A,StringRes2.sport_type_6a,DrawableRes3.ic_sport_jueshiwu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_6B,StringRes2.sport_type_6b,DrawableRes3.ic_sport_ladingwu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_6C,StringRes2.sport_type_6c,DrawableRes3.ic_sport_tange,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_91,StringRes2.sport_type_91,DrawableRes3.ic_sport_disike,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_92,StringRes2.sport_type_92,DrawableRes3.ic_sport_titawu,SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportTypeBean(SPORT_TYPE_6D,StringRes2.sport_type_6d,DrawableRes3.ic_sport_wushu,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_6E,StringRes2.sport_type_6e,DrawableRes3.ic_sport_ziyouboji,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_6F,StringRes2.sport_type_6f,DrawableRes3.ic_sport_taiji,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_70,StringRes2.sport_type_70,DrawableRes3.ic_sport_kongshoudao,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_71,StringRes2.sport_type_71,DrawableRes3.ic_sport_roudao,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_72,StringRes2.sport_type_72,DrawableRes3.ic_sport_taiquandao,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_73,StringRes2.sport_type_73,DrawableRes3.ic_sport_quanji,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_74,StringRes2.sport_type_74,DrawableRes3.ic_sport_shuaijiao,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_75,StringRes2.sport_type_75,DrawableRes3.ic_sport_jianshu,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_76,StringRes2.sport_type_76,DrawableRes3.ic_sport_taiquan,SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportTypeBean(SPORT_TYPE_8B,StringRes2.sport_type_8b,DrawableRes3.ic_sport_binghu,SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportTypeBean(SPORT_TYPE_8C,StringRes2.sport_type_8c,DrawableRes3.ic_sport_huwailiubing,SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportTypeBean(SPORT_TYPE_8D,StringRes2.sport_type_8d,DrawableRes3.ic_sport_shineiliubing,SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportTypeBean(SPORT_TYPE_8E,StringRes2.sport_type_8e,DrawableRes3.ic_sport_huaxue,SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportTypeBean(SPORT_TYPE_8F,StringRes2.sport_type_8f,DrawableRes3.ic_sport_huabing,SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportTypeBean(SPORT_TYPE_90,StringRes2.sport_type_90,DrawableRes3.ic_sport_dongjiliangxiang,SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportTypeBean(SPORT_TYPE_03,StringRes2.sport_type_03,DrawableRes3.ic_sport_tiaosheng,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_14,StringRes2.sport_type_14,DrawableRes3.ic_sport_yangwoqizuo,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_93,StringRes2.sport_type_93,DrawableRes3.ic_sport_qima,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_94,StringRes2.sport_type_94,DrawableRes3.ic_sport_shejian,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_95,StringRes2.sport_type_95,DrawableRes3.ic_sport_zhangaisai,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_96,StringRes2.sport_type_96,DrawableRes3.ic_sport_feipan,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_97,StringRes2.sport_type_97,DrawableRes3.ic_sport_feibiao,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_98,StringRes2.sport_type_98,DrawableRes3.ic_sport_fangfengzheng,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_99,StringRes2.sport_type_99,DrawableRes3.ic_sport_bahe,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_9A,StringRes2.sport_type_9a,DrawableRes3.ic_sport_hulaquan,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_9B,StringRes2.sport_type_9b,DrawableRes3.ic_sport_dangang,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_9C,StringRes2.sport_type_9c,DrawableRes3.ic_sport_shuanggang,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
            SportTypeBean(SPORT_TYPE_9D,StringRes2.sport_type_9d,DrawableRes3.ic_sport_palouti,SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
        )

        // Twelve categories with ALL first. This order is what callers see when they read the list
        // and when they iterate getSportMainTypeMap. Unlike the categories used in sportTypeBeans,
        // code 0 appears here, and no sport entry maps to it.
        sportMainTypeList = arrayListOf(
            SportMainTypeBean(SPORT_MAIN_TYPE_ALL,StringRes2.sport_all_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_RUN_WALK,StringRes2.sport_run_walk_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_FAST_WALK,StringRes2.sport_fast_walk_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_CYCLE,StringRes2.sport_cycling_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_INDOOR,StringRes2.sport_indoor_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_OUTDOOR,StringRes2.sport_outdoor_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_SWIM,StringRes2.sport_swim_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_BALL,StringRes2.sport_ball_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_DANCE,StringRes2.sport_dance_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_FIGHT,StringRes2.sport_fight_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_SNOW,StringRes2.sport_ice_sport),
            SportMainTypeBean(SPORT_MAIN_TYPE_OTHER,StringRes2.sport_other_sport),
        )
    }
}
