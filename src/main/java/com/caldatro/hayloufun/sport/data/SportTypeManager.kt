/*
 * Provides a fixed catalogue of sport activities: integer codes for each activity and for the
 * broad category it belongs to, plus lookups that turn a code into display data, a category, or
 * flags for which metrics apply. Two lists hold the data. sportMainTypeList pairs each category
 * code with its title string, and sportTypeBeans pairs each activity code with its label, its
 * drawable, its category and that category's title. Every lookup on sportTypeBeans rebuilds a Map
 * from the list on each call, so the list is the only source of truth and edits to it show up in
 * the next lookup. The metric helpers getSportShowType, isNoDistance, isShowHourSpeed and
 * hasDistance use only the constants and never read the lists. Unknown codes never throw: each
 * lookup returns a default value.
 */
package com.caldatro.hayloufun.sport.data

import com.caldatro.hayloufun.sport.bean.SportMainTypeBean
import com.caldatro.hayloufun.sport.bean.SportTypeBean
import res.DrawableRes3
import res.StringRes2

/**
 * As a Kotlin object there is one instance, created on first access, so both lists are
 * process-wide state shared by every caller of these functions.
 */
object SportTypeManager {
    /**
     * Category codes compared against SportTypeBean.sportMainType. ALL (0) appears only in
     * sportMainTypeList, and no bean carries it, so getTypeByMainType(0) returns an empty list
     * rather than every activity.
     */
    const val SPORT_MAIN_TYPE_ALL = 0
    const val SPORT_MAIN_TYPE_RUN_WALK = 1
    /**
     * FAST_WALK is 9 although it is listed second in sportMainTypeList, so category codes do not
     * follow list order. Its value also equals FAT_BURN_RUN, but the two belong to separate code
     * spaces (category vs activity) and must not be compared with each other.
     */
    const val SPORT_MAIN_TYPE_FAST_WALK = 9
    const val SPORT_MAIN_TYPE_CYCLE = 2
    const val SPORT_MAIN_TYPE_INDOOR = 3
    const val SPORT_MAIN_TYPE_OUTDOOR = 4
    const val SPORT_MAIN_TYPE_SWIM = 5
    const val SPORT_MAIN_TYPE_BALL = 6
    const val SPORT_MAIN_TYPE_DANCE = 7
    const val SPORT_MAIN_TYPE_FIGHT = 8
    /**
     * SNOW is the category whose title is StringRes2.sport_ice_sport in both lists.
     */
    const val SPORT_MAIN_TYPE_SNOW = 10
    const val SPORT_MAIN_TYPE_OTHER = 11
    
    /**
     * Activity codes, kept in sportTypeBeans entries and passed to every lookup below. NO (0) has
     * no bean, so getSportTypeData(0) returns the fallback bean, yet getSportShowType(0) gives
     * SPORT_SHOW_ALL and hasDistance(0) gives true.
     */
    private const val NO = 0
    private const val RUN = 1
    private const val WALK = 2
    /**
     * Public alias of the private RUN. Both are 1, so either name selects the same bean and the
     * same when branch.
     */
    const val SPORTTYE_RUNNING = 1
    const val SPORTTYPE_WALK = 2
    /**
     * SPORTTYPE_RIDE and CYCLING are both 3. The table and the helpers use CYCLING, so a value
     * passed under either name behaves the same.
     */
    const val SPORTTYPE_RIDE = 3
    const val CYCLING = 3
    const val CLIMB = 4
    /**
     * TREED_MILL and SPORTTYPE_RUNNING_INDOOR are both 5. The table entry uses the private name
     * and getSportShowType uses the public one, and both refer to the same activity. Changing one
     * value without the other would split them.
     */
    private const val TREED_MILL = 5
    const val SPORTTYPE_RUNNING_INDOOR = 5
    /**
     * POOL_SWIMMING and OPEN_WATER_SWIMMING are public, and both map to SPORT_SHOW_SWIM_SPORT.
     */
    const val POOL_SWIMMING = 6
    private const val INDOOR_BIKE = 7
    const val OPEN_WATER_SWIMMING = 8
    private const val FAT_BURN_RUN = 9
    private const val ENDURANCE_RUN = 10
    private const val TRAIL_RUNNING = 11
    private const val TRIATHLON = 12
    private const val INDOOR_WALKING = 13
    private const val ON_FOOT = 14
    private const val SKIING = 15
    private const val SNOWBOARDING = 16
    private const val CROSS_COUNTRY_SKIING = 17
    private const val GOLF_DRIVING_RANGE_MODE = 18
    private const val GOLF_COURSE_MODE = 19
    private const val FITNESS_COURSE = 20
    /**
     * JUMP_ROPE and SPORTTYPE_JUMP_ROPE are both 21. It is the only code that getSportShowType
     * maps to SPORT_SHOW_JUMP_SPORT.
     */
    const val JUMP_ROPE = 21
    const val SPORTTYPE_JUMP_ROPE = 21

    /**
     * The second block of activity codes starts at 128. Together the two blocks cover 0–21,
     * 128–231 and 255. Codes in between, such as 50, are simply not found, so the lookups return
     * their defaults.
     */
    private const val PING_PONG = 128
    private const val BADMINTON = 129
    private const val TENNIS = 130
    private const val FOOTBALL = 131
    private const val BASKETBALL = 132
    private const val VOLLEYBALL = 133
    /**
     * ELLIPTICAL_TRAINER (134) and ROWING_MACHINE (135) are public. Each has its own show type in
     * getSportShowType, but neither appears in hasDistance.
     */
    const val ELLIPTICAL_TRAINER = 134
    const val ROWING_MACHINE = 135
    private const val STEPPER = 136
    private const val YOGA = 137
    private const val PILATES = 138
    private const val FITNESS_EXERCISE = 139
    private const val STRENGTH_TRAINING = 140
    private const val SPINNING_BIKE = 141
    private const val WALKING = 142
    private const val HIGH_INTENSITY_INTERMITTENT = 143
    private const val TEAM_GYMNASTICS = 144
    private const val CROSS_FIT = 145
    private const val FUNCTIONAL_TRAINING = 146
    private const val PHYSICAL_TRAINING = 147
    private const val TAEKWONDO = 148
    private const val BOXING = 149
    private const val FREE_FIGHT = 150
    private const val KARATE = 151
    private const val FENCING = 152
    private const val BELLY_DANCE = 153
    private const val JAZZ = 154
    private const val LATIN_DANCE = 155
    private const val BALLET = 156
    private const val CORE_TRAINING = 157
    private const val KICK_BOXING = 158
    private const val KENDO = 159
    private const val HORIZONTAL_BAR = 160
    private const val PARALLEL_BARS = 161
    private const val STREET_DANCE = 162
    private const val ROLLER_SKATING = 163
    private const val MARTIAL_ART = 164
    private const val SQUARE_DANCE = 165
    private const val TAI_CHI = 166
    private const val DANCE = 167
    private const val HULA_HOOP = 168
    private const val FRISBEE = 169
    private const val DARTS = 170
    private const val ARCHERY = 171
    private const val HORSE_RIDING = 172
    private const val SPORT_DUIZHANYOUXI = 173
    private const val FLY_A_KITE = 174
    private const val TUG_OF_WAR = 175
    private const val SWING = 176
    private const val CLIMB_STAIRS = 177
    private const val OBSTACLE = 178
    private const val BILLIARDS = 179
    private const val BOWLING = 180
    private const val SHUTTLE_COCK = 181
    private const val HAND_CALL = 182
    private const val BASEBALL = 183
    private const val SOFTBALL = 184
    private const val CRICKET = 185
    private const val RUGBY = 186
    private const val BEACH_FOOTBALL = 187
    private const val BEACH_VOLLEYBALL = 188
    private const val GATE_BALL = 189
    private const val HOCKEY = 190
    private const val SQUASH = 191
    private const val JET_FOOTBALL = 192
    private const val DODGE_BALL = 193
    private const val SAILBOAT = 194
    private const val SURFING = 195
    private const val FISHING = 196
    private const val DRIFTING = 197
    private const val DRAGON_BOAT = 198
    private const val KAYAKING = 199
    private const val RACING_BOAT = 200
    private const val MOTOR_BOAT = 201
    private const val PADDLE_BOARD_SURFING = 202
    private const val SKATE = 203
    private const val PUCK = 204
    private const val CURLING = 205
    private const val SNOW_CAR = 206
    private const val SLED = 207
    private const val BIATHLON = 208
    private const val SKATEBOARD = 209
    private const val ROCK_CLIMBING = 210
    private const val BUNGEE = 211
    private const val PARKOUR = 212
    private const val BMX_BIKE = 213
    private const val ORIENTEERING = 214
    private const val PARACHUTE = 215
    private const val RACING_CAR = 216
    private const val SPORT_SHINEIJIANSHEN = 217
    private const val SPORT_HULINGXUNLIAN = 218
    private const val SPORT_ZONGHEGEDOU = 219
    private const val SPORT_JUZHONG = 220
    private const val SPORT_TIANJING = 221
    private const val SPORT_SHUAIJIAO = 222
    private const val SPORT_TICAO = 223
    private const val SPORT_JIAOYIWU = 224
    private const val SPORT_TITAWU = 225
    private const val SPORT_MASHUYUNDONG = 226
    private const val SPORT_SHUIQIU = 227
    private const val SPORT_MAQIU = 228
    private const val SPORT_DAIKUNQIU = 229
    private const val SPORT_HUABANCHE = 230
    private const val SPORT_HUAXIANGSAN = 231
    /**
     * At 255, OTHER_FREE_TRAINING sits apart from the contiguous range. Its bean is filed under
     * SPORT_MAIN_TYPE_INDOOR, not SPORT_MAIN_TYPE_OTHER, so getMainTypeByType(255) returns 3.
     */
    private const val OTHER_FREE_TRAINING = 255


    /**
     * Category table, read by getSportMainTypeMap. It is a public var ArrayList, so a caller may
     * replace or mutate it, and the next getSportMainTypeMap call reflects that. The entry order
     * here is the iteration order of that map: ALL, RUN_WALK, FAST_WALK, CYCLE, and so on, not
     * ascending by code.
     */
    var sportMainTypeList: ArrayList<SportMainTypeBean> = arrayListOf(
        SportMainTypeBean(SPORT_MAIN_TYPE_ALL, StringRes2.sport_all_sport),
        
        SportMainTypeBean(SPORT_MAIN_TYPE_RUN_WALK, StringRes2.sport_run_walk_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_FAST_WALK, StringRes2.sport_fast_walk_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_CYCLE, StringRes2.sport_cycling_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_INDOOR, StringRes2.sport_indoor_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_OUTDOOR, StringRes2.sport_outdoor_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_SWIM, StringRes2.sport_swim_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_BALL, StringRes2.sport_ball_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_DANCE, StringRes2.sport_dance_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_FIGHT, StringRes2.sport_fight_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_SNOW, StringRes2.sport_ice_sport),
        SportMainTypeBean(SPORT_MAIN_TYPE_OTHER, StringRes2.sport_other_sport),
    )
    
    /**
     * Activity table with one SportTypeBean per activity: code, StringRes2 label, DrawableRes3
     * drawable, category code and category title. Each sportMainTypeTitle is written by hand and
     * should match the title paired with the same code in sportMainTypeList, because
     * getSportMainTypeTitle reads it from here, not from that list. A code must appear only once,
     * since toMap in the lookups keeps the last duplicate. The order within a category is the
     * order getTypeByMainType returns.
     */
    private var sportTypeBeans = arrayListOf(
        
        SportTypeBean(RUN, StringRes2.sport_type_01, DrawableRes3.ic_sport_huwaipaobu,
            sportMainType = SPORT_MAIN_TYPE_RUN_WALK,
            sportMainTypeTitle = StringRes2.sport_run_walk_sport),
        SportTypeBean(TREED_MILL, StringRes2.sport_type_15, DrawableRes3.ic_sport_shineipaobu,
            sportMainType = SPORT_MAIN_TYPE_RUN_WALK,
            sportMainTypeTitle = StringRes2.sport_run_walk_sport),
        SportTypeBean(TRAIL_RUNNING, StringRes2.sport_type_7a,
            DrawableRes3.ic_sport_trail_running,
            sportMainType = SPORT_MAIN_TYPE_RUN_WALK,
            sportMainTypeTitle = StringRes2.sport_run_walk_sport),
        
        SportTypeBean(WALK, StringRes2.sport_type_09, DrawableRes3.ic_sport_huwaijianzou,
            sportMainType = SPORT_MAIN_TYPE_FAST_WALK,
            sportMainTypeTitle = StringRes2.sport_fast_walk_sport),
        SportTypeBean(INDOOR_WALKING, StringRes2.sport_type_79,
            DrawableRes3.ic_sport_shineijianzou,
            sportMainType = SPORT_MAIN_TYPE_FAST_WALK,
            sportMainTypeTitle = StringRes2.sport_fast_walk_sport),
        
        SportTypeBean(CYCLING, StringRes2.sport_type_02, DrawableRes3.ic_sport_huwaiqixing,
            sportMainType = SPORT_MAIN_TYPE_CYCLE,
            sportMainTypeTitle = StringRes2.sport_cycling_sport),
        SportTypeBean(INDOOR_BIKE, StringRes2.sport_type_12, DrawableRes3.ic_sport_shineiqixing,
            sportMainType = SPORT_MAIN_TYPE_CYCLE,
            sportMainTypeTitle = StringRes2.sport_cycling_sport),
        SportTypeBean(SPINNING_BIKE, StringRes2.sport_type_c6,
            DrawableRes3.ic_sport_donggandanche,
            sportMainType = SPORT_MAIN_TYPE_CYCLE,
            sportMainTypeTitle = StringRes2.sport_cycling_sport),


        SportTypeBean(CORE_TRAINING, StringRes2.sport_type_57,
            DrawableRes3.ic_sport_hexinxunlian,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(OTHER_FREE_TRAINING, StringRes2.sport_type_19,
            DrawableRes3.ic_sport_ziyouxunlian,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(STRENGTH_TRAINING, StringRes2.sport_type_5b,
            DrawableRes3.ic_sport_liliangxunlian,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(YOGA, StringRes2.sport_type_13, DrawableRes3.ic_sport_yujia,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(PILATES, StringRes2.sport_type_5e, DrawableRes3.ic_sport_pulati,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(SPORT_SHINEIJIANSHEN, StringRes2.sport_type_60,
            DrawableRes3.ic_sport_shineijianshen,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(STEPPER, StringRes2.sport_type_61, DrawableRes3.ic_sport_tabuji,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(SPORT_TICAO, StringRes2.sport_type_16, DrawableRes3.ic_sport_ticao,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(ROWING_MACHINE, StringRes2.sport_type_7d,
            DrawableRes3.ic_sport_huachuanji,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(ELLIPTICAL_TRAINER, StringRes2.sport_type_7c,
            DrawableRes3.ic_sport_tuoyuanji,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(FITNESS_EXERCISE, StringRes2.sport_type_a6,
            DrawableRes3.ic_sport_jianshencao,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(PHYSICAL_TRAINING, StringRes2.sport_type_ba,
            DrawableRes3.ic_sport_tinengxunlian,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(SPORT_HULINGXUNLIAN, StringRes2.sport_type_c9,
            DrawableRes3.ic_sport_hulingxunlian,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(HIGH_INTENSITY_INTERMITTENT, StringRes2.sport_type_ca,
            DrawableRes3.ic_sport_hiit,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(TEAM_GYMNASTICS, StringRes2.sport_type_cb,
            DrawableRes3.ic_sport_tuanticao,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(CROSS_FIT, StringRes2.sport_type_cc, DrawableRes3.ic_sport_crossfit,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(FUNCTIONAL_TRAINING, StringRes2.sport_type_ac,
            DrawableRes3.ic_sport_gongnengxingxunlian,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),
        SportTypeBean(SPORT_JUZHONG, StringRes2.sport_type_b1, DrawableRes3.ic_sport_juzhong,
            sportMainType = SPORT_MAIN_TYPE_INDOOR,
            sportMainTypeTitle = StringRes2.sport_indoor_sport),

        SportTypeBean(CLIMB, StringRes2.sport_type_08, DrawableRes3.ic_sport_dengshan,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(FISHING, StringRes2.sport_type_77, DrawableRes3.ic_sport_diaoyu,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(ON_FOOT, StringRes2.sport_type_7e, DrawableRes3.ic_sport_tubu,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(SAILBOAT, StringRes2.sport_type_80,
            DrawableRes3.ic_sport_fanchuanyundon,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(SKATEBOARD, StringRes2.sport_type_81, DrawableRes3.ic_sport_huaban,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(ROLLER_SKATING, StringRes2.sport_type_82, DrawableRes3.ic_sport_hualun,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(ROCK_CLIMBING, StringRes2.sport_type_84, DrawableRes3.ic_sport_panyan,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(BUNGEE, StringRes2.sport_type_85,
            DrawableRes3.ic_sport_bengjitiao,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(PARKOUR, StringRes2.sport_type_86, DrawableRes3.ic_sport_paoku,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(SURFING, StringRes2.sport_type_87, DrawableRes3.ic_sport_chonglang,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(DRIFTING, StringRes2.sport_type_88, DrawableRes3.ic_sport_piaoliu,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(KAYAKING, StringRes2.sport_type_cd,
            DrawableRes3.ic_sport_pihuating,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(RACING_BOAT, StringRes2.sport_type_89, DrawableRes3.ic_sport_rowing,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(MOTOR_BOAT, StringRes2.sport_type_8a, DrawableRes3.ic_sport_motuoting,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(PADDLE_BOARD_SURFING, StringRes2.sport_type_ce,
            DrawableRes3.ic_sport_jiangbanchonglang,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(DRAGON_BOAT, StringRes2.sport_type_cf, DrawableRes3.ic_sport_longzhou,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(BMX_BIKE, StringRes2.sport_type_d0, DrawableRes3.ic_sport_bmx,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(SPORT_HUABANCHE, StringRes2.sport_type_d1, DrawableRes3.ic_sport_huabanche,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(PARACHUTE, StringRes2.sport_type_d2, DrawableRes3.ic_sport_tiaosan,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(ORIENTEERING, StringRes2.sport_type_d3,
            DrawableRes3.ic_sport_dingxiangyueye,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(SPORT_HUAXIANGSAN, StringRes2.sport_type_b7, DrawableRes3.ic_sport_huaxiangsan,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        SportTypeBean(TRIATHLON, StringRes2.sport_type_b6, DrawableRes3.ic_sport_tierensanxiang,
            sportMainType = SPORT_MAIN_TYPE_OUTDOOR,
            sportMainTypeTitle = StringRes2.sport_outdoor_sport),
        
        SportTypeBean(POOL_SWIMMING, StringRes2.sport_type_04,
            DrawableRes3.ic_sport_yongchiyouyong,
            sportMainType = SPORT_MAIN_TYPE_SWIM,
            sportMainTypeTitle = StringRes2.sport_swim_sport),
        SportTypeBean(OPEN_WATER_SWIMMING, StringRes2.sport_type_78,
            DrawableRes3.ic_sport_kaifangshuiyu,
            sportMainType = SPORT_MAIN_TYPE_SWIM,
            sportMainTypeTitle = StringRes2.sport_swim_sport),


        SportTypeBean(CRICKET, StringRes2.sport_type_0e, DrawableRes3.ic_sport_banqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(PING_PONG, StringRes2.sport_type_06,
            DrawableRes3.ic_sport_pingpangqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BADMINTON, StringRes2.sport_type_05, DrawableRes3.ic_sport_yumaoqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(SQUASH, StringRes2.sport_type_51, DrawableRes3.ic_sport_biqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(FOOTBALL, StringRes2.sport_type_0b, DrawableRes3.ic_sport_zuqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BASKETBALL, StringRes2.sport_type_0a, DrawableRes3.ic_sport_lanqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(VOLLEYBALL, StringRes2.sport_type_0d, DrawableRes3.ic_sport_paiqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(RUGBY, StringRes2.sport_type_0f, DrawableRes3.ic_sport_ganlanqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(HAND_CALL, StringRes2.sport_type_52, DrawableRes3.ic_sport_shouqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        
        SportTypeBean(SOFTBALL, StringRes2.sport_type_50, DrawableRes3.ic_sport_leiqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BASEBALL, StringRes2.sport_type_0c, DrawableRes3.ic_sport_bangqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(GATE_BALL, StringRes2.sport_type_53, DrawableRes3.ic_sport_menqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BOWLING, StringRes2.sport_type_54, DrawableRes3.ic_sport_baolingqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(TENNIS, StringRes2.sport_type_07, DrawableRes3.ic_sport_wangqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BEACH_VOLLEYBALL, StringRes2.sport_type_a2,
            DrawableRes3.ic_sport_beach_volleyball,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(HOCKEY, StringRes2.sport_type_10, DrawableRes3.ic_sport_qugunqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(DODGE_BALL, StringRes2.sport_type_9f, DrawableRes3.ic_sport_duobiqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BEACH_FOOTBALL, StringRes2.sport_type_d6,
            DrawableRes3.ic_sport_beach_zuqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(SHUTTLE_COCK, StringRes2.sport_type_d7, DrawableRes3.ic_sport_jianqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(JET_FOOTBALL, StringRes2.sport_type_d8, DrawableRes3.ic_sport_tengqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(SPORT_SHUIQIU, StringRes2.sport_type_d9, DrawableRes3.ic_sport_shuiqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(SPORT_MAQIU, StringRes2.sport_type_da, DrawableRes3.ic_sport_maqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(SPORT_DAIKUNQIU, StringRes2.sport_type_db,
            DrawableRes3.ic_sport_daikunqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(PUCK, StringRes2.sport_type_dc, DrawableRes3.ic_sport_bingqiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        SportTypeBean(BILLIARDS, StringRes2.sport_type_a1, DrawableRes3.ic_sport_taiiu,
            sportMainType = SPORT_MAIN_TYPE_BALL,
            sportMainTypeTitle = StringRes2.sport_ball_sport),
        
        SportTypeBean(BALLET, StringRes2.sport_type_63, DrawableRes3.ic_sport_baleiwu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(BELLY_DANCE, StringRes2.sport_type_64, DrawableRes3.ic_sport_dupiwu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(SQUARE_DANCE, StringRes2.sport_type_65, DrawableRes3.ic_sport_guangchangwu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(STREET_DANCE, StringRes2.sport_type_66, DrawableRes3.ic_sport_jiewu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(SPORT_JIAOYIWU, StringRes2.sport_type_67, DrawableRes3.ic_sport_jiaoyiwu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(DANCE, StringRes2.sport_type_11, DrawableRes3.ic_sport_wudao,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(JAZZ, StringRes2.sport_type_6a, DrawableRes3.ic_sport_jueshiwu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(LATIN_DANCE, StringRes2.sport_type_6b, DrawableRes3.ic_sport_ladingwu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        SportTypeBean(SPORT_TITAWU, StringRes2.sport_type_92, DrawableRes3.ic_sport_titawu,
            sportMainType = SPORT_MAIN_TYPE_DANCE,
            sportMainTypeTitle = StringRes2.sport_dance_sport),
        
        SportTypeBean(MARTIAL_ART, StringRes2.sport_type_6d, DrawableRes3.ic_sport_wushu,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(FREE_FIGHT, StringRes2.sport_type_6e, DrawableRes3.ic_sport_ziyouboji,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(TAI_CHI, StringRes2.sport_type_6f, DrawableRes3.ic_sport_taiji,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(KARATE, StringRes2.sport_type_70, DrawableRes3.ic_sport_kongshoudao,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(TAEKWONDO, StringRes2.sport_type_72, DrawableRes3.ic_sport_taiquandao,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(BOXING, StringRes2.sport_type_73, DrawableRes3.ic_sport_quanji,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(SPORT_SHUAIJIAO, StringRes2.sport_type_74,
            DrawableRes3.ic_sport_shuaijiao,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(KENDO, StringRes2.sport_type_75, DrawableRes3.ic_sport_jianshu,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(FENCING, StringRes2.sport_type_e0, DrawableRes3.ic_sport_jijian,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(KICK_BOXING, StringRes2.sport_type_e1, DrawableRes3.ic_sport_bojicao,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        SportTypeBean(SPORT_ZONGHEGEDOU, StringRes2.sport_type_e2,
            DrawableRes3.ic_sport_zonghegedou,
            sportMainType = SPORT_MAIN_TYPE_FIGHT,
            sportMainTypeTitle = StringRes2.sport_fight_sport),
        
        SportTypeBean(CURLING, StringRes2.sport_type_8b, DrawableRes3.ic_sport_binghu,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(SKIING, StringRes2.sport_type_8e, DrawableRes3.ic_sport_huaxue,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(SNOWBOARDING, StringRes2.sport_type_c4, DrawableRes3.ic_sport_xuebanhuaxue,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(CROSS_COUNTRY_SKIING, StringRes2.sport_type_c3,
            DrawableRes3.ic_sport_yueyehuaxue,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(SKATE, StringRes2.sport_type_8f, DrawableRes3.ic_sport_huabing,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(SNOW_CAR, StringRes2.sport_type_c2, DrawableRes3.ic_sport_xueche,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(SLED, StringRes2.sport_type_c1, DrawableRes3.ic_sport_xueqiao,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        SportTypeBean(BIATHLON, StringRes2.sport_type_90,
            DrawableRes3.ic_sport_dongjiliangxiang,
            sportMainType = SPORT_MAIN_TYPE_SNOW,
            sportMainTypeTitle = StringRes2.sport_ice_sport),
        
        SportTypeBean(JUMP_ROPE, StringRes2.sport_type_03,
            DrawableRes3.ic_sport_tiaosheng,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(HORSE_RIDING, StringRes2.sport_type_93, DrawableRes3.ic_sport_qima,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(SPORT_DUIZHANYOUXI, StringRes2.sport_type_c0,
            DrawableRes3.ic_sport_duizhanyouxi,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(ARCHERY, StringRes2.sport_type_94, DrawableRes3.ic_sport_shejian,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(OBSTACLE, StringRes2.sport_type_95, DrawableRes3.ic_sport_zhangaisai,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(FRISBEE, StringRes2.sport_type_96, DrawableRes3.ic_sport_feipan,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(DARTS, StringRes2.sport_type_97, DrawableRes3.ic_sport_feibiao,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(FLY_A_KITE, StringRes2.sport_type_98, DrawableRes3.ic_sport_fangfengzheng,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(TUG_OF_WAR, StringRes2.sport_type_99, DrawableRes3.ic_sport_bahe,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(HULA_HOOP, StringRes2.sport_type_9a, DrawableRes3.ic_sport_hulaquan,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(HORIZONTAL_BAR, StringRes2.sport_type_9b, DrawableRes3.ic_sport_dangang,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(SWING, StringRes2.sport_type_be, DrawableRes3.ic_sport_qiuqian,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(SPORT_MASHUYUNDONG, StringRes2.sport_type_b4,
            DrawableRes3.ic_sport_mashuyundong,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(WALKING, StringRes2.sport_type_bd, DrawableRes3.ic_sport_manbuji,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(PARALLEL_BARS, StringRes2.sport_type_9c, DrawableRes3.ic_sport_shuanggang,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(CLIMB_STAIRS, StringRes2.sport_type_9d, DrawableRes3.ic_sport_palouti,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(SPORT_TIANJING, StringRes2.sport_type_bc,
            DrawableRes3.ic_sport_tianjing,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
        SportTypeBean(RACING_CAR, StringRes2.sport_type_b9, DrawableRes3.ic_sport_saiche,
            sportMainType = SPORT_MAIN_TYPE_OTHER,
            sportMainTypeTitle = StringRes2.sport_other_sport),
    )

    
    /**
     * Show-type codes returned by getSportShowType. isNoDistance compares against
     * SPORT_SHOW_NO_DISTANCE, so that value must stay distinct from the others.
     */
    const val SPORT_SHOW_NO_DISTANCE = 0
    const val SPORT_SHOW_TYPE_NO_STEP = 1
    const val SPORT_SHOW_TYPE_NO_STEP_AND_SPEED = 2
    const val SPORT_SHOW_ALL = 3
    const val SPORT_SHOW_SWIM_SPORT = 4
    const val SPORT_SHOW_JUMP_SPORT = 5
    const val SPORT_SHOW_ROWING_MACHINE = 6
    const val SPORT_SHOW_ELLIPTICAL_TRAINER = 7
    
    /**
     * Picks a show type for an activity code from constants alone, without reading sportTypeBeans.
     * Each code matches at most one branch, and any code not listed, including unknown ones, falls
     * to SPORT_SHOW_NO_DISTANCE. For example, 3 (CYCLING) gives SPORT_SHOW_TYPE_NO_STEP, 134 gives
     * SPORT_SHOW_ELLIPTICAL_TRAINER, and 141 (SPINNING_BIKE) gives SPORT_SHOW_NO_DISTANCE.
     */
    fun getSportShowType(sportType: Int): Int {
        return when (sportType) {
            // Running, walking, climbing and hiking codes: 0, 1, 2, 4, 5, 11, 13 and 14. Treadmill
            // is covered through SPORTTYPE_RUNNING_INDOOR (5).
            NO,
            RUN,
            WALK,
            CLIMB,
            SPORTTYPE_RUNNING_INDOOR,
            TRAIL_RUNNING,
            INDOOR_WALKING,
            ON_FOOT -> SPORT_SHOW_ALL
            // Jump rope (21) has its own show type and is not grouped with the distance
            // activities.
            JUMP_ROPE -> SPORT_SHOW_JUMP_SPORT
            // Cycling (3) gets the no-step type. INDOOR_BIKE (7) is not listed, so it falls
            // through to SPORT_SHOW_NO_DISTANCE.
            CYCLING -> SPORT_SHOW_TYPE_NO_STEP
            // Open-water (8) and pool (6) swimming share one show type, which keeps them out of
            // SPORT_SHOW_NO_DISTANCE.
            OPEN_WATER_SWIMMING -> SPORT_SHOW_SWIM_SPORT
            POOL_SWIMMING -> SPORT_SHOW_SWIM_SPORT
            // The rowing machine (135) and elliptical trainer (134) each get a dedicated show
            // type, so isNoDistance returns false for them.
            ROWING_MACHINE -> SPORT_SHOW_ROWING_MACHINE
            ELLIPTICAL_TRAINER -> SPORT_SHOW_ELLIPTICAL_TRAINER
            else -> SPORT_SHOW_NO_DISTANCE
        }
    }
    
    
    /**
     * True exactly when getSportShowType falls to its else branch, so any code without an explicit
     * branch counts as no-distance. For example, 141 gives true, and 134 gives false because it
     * maps to SPORT_SHOW_ELLIPTICAL_TRAINER. This is not the negation of hasDistance: for 135,
     * both functions return false.
     */
    fun isNoDistance(type: Int): Boolean {
        return getSportShowType(type) == SPORT_SHOW_NO_DISTANCE
    }

    
    
    /**
     * Only CYCLING (3) and SAILBOAT (194) return true. Every other code, INDOOR_BIKE (7) included,
     * returns false.
     */
    fun isShowHourSpeed(sportType: Int): Boolean {
        return sportType == CYCLING || sportType == SAILBOAT
    }


    
    /**
     * Separate whitelist of codes counted as having distance, independent of getSportShowType. It
     * matches the SPORT_SHOW_ALL codes plus TREED_MILL (the same 5), CYCLING, POOL_SWIMMING and
     * OPEN_WATER_SWIMMING. JUMP_ROPE, ROWING_MACHINE and ELLIPTICAL_TRAINER are absent, so all
     * three return false here. Adding a distance activity means updating this list and
     * getSportShowType together.
     */
    fun hasDistance(type: Int): Boolean {
        return when(type){
            NO,
            RUN,
            WALK,
            TREED_MILL,
            CYCLING,
            CLIMB,
            POOL_SWIMMING,
            OPEN_WATER_SWIMMING,
            TRAIL_RUNNING,
            INDOOR_WALKING,
            ON_FOOT,
            -> true
            else ->{
                // Reached for every code not in the whitelist, unknown codes included.
                false
            }
        }
    }
    
    /**
     * Returns the table bean for a code. It rebuilds a code-to-bean map from sportTypeBeans on
     * each call, so the cost grows with the table size. When the code is missing, for example 0 or
     * 50, it builds a new bean with the sport_other_sport label, the ic_sport_nodata drawable and
     * category SPORT_MAIN_TYPE_OTHER. The caller still gets the requested code back in the bean's
     * type.
     */
    fun getSportTypeData(type: Int): SportTypeBean {
        // toMap keeps the last bean for a repeated code, so a duplicate entry in sportTypeBeans
        // would silently hide the earlier one.
        val map: Map<Int, SportTypeBean> = sportTypeBeans.map { it.type to it }.toMap()
        // The fallback does not pass sportMainTypeTitle, so that field takes the SportTypeBean
        // constructor default rather than a value chosen here.
        return map[type] ?: SportTypeBean(type, StringRes2.sport_other_sport, DrawableRes3.ic_sport_nodata,
            sportMainType = SPORT_MAIN_TYPE_OTHER)
    }

    
    /**
     * Builds a category-code-to-title map from sportMainTypeList on each call. toMap returns a
     * LinkedHashMap, so iteration follows list order, starting with ALL (0). A duplicated category
     * code would keep the last title.
     */
    fun getSportMainTypeMap(): Map<Int, Int> {
        return sportMainTypeList.map { it.type to it.title }.toMap()
    }


    
    /**
     * Looks up the category title stored on the activity's own bean. For example, 8
     * (OPEN_WATER_SWIMMING) gives sport_swim_sport. An unknown code, or NO (0), gives
     * sport_other_sport, which matches the OTHER category used by the getSportTypeData fallback.
     */
    fun getSportMainTypeTitle(sportType: Int): Int {
        val map: Map<Int, SportTypeBean> = sportTypeBeans.map { it.type to it }.toMap()
        return map[sportType]?.sportMainTypeTitle ?: StringRes2.sport_other_sport
    }

    
    
    /**
     * Returns the category code for an activity. For example, 5 gives SPORT_MAIN_TYPE_RUN_WALK
     * (1), 2 gives SPORT_MAIN_TYPE_FAST_WALK (9), and any code without a bean gives
     * SPORT_MAIN_TYPE_OTHER (11). Like the other lookups, it rebuilds the map on each call.
     */
    fun getMainTypeByType(sportType: Int): Int {
        val map: Map<Int, SportTypeBean> = sportTypeBeans.map { it.type to it }.toMap()
        return map[sportType]?.sportMainType ?: SPORT_MAIN_TYPE_OTHER
    }
    
    /**
     * Lists activity codes whose bean belongs to the given category, in sportTypeBeans order. For
     * example, SPORT_MAIN_TYPE_SWIM (5) gives [6, 8]. SPORT_MAIN_TYPE_ALL (0) or an unknown
     * category gives an empty list. This is the inverse of getMainTypeByType only for codes that
     * have a bean.
     */
    fun getTypeByMainType(mainType: Int): List<Int> {
        return sportTypeBeans.filter {
            it.sportMainType == mainType
        }.map {
            it.type
        }
    }
    
    
}
