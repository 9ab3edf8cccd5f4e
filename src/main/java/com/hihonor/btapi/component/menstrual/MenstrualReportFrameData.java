package com.hihonor.btapi.component.menstrual;

import java.util.List;

/**
 * One segment of per-day menstrual status: a frame index, the number of days in it, and one
 * BodyStatus per day.
 */
public abstract class MenstrualReportFrameData {
    /**
     * 经期状态对象
     * {@link #getStatus()} {@link #getFlowIndex()} {@link #getSymptom(int)} 用来描述一天的状态
     */
    public static class BodyStatus {
        /**
         * Defaults describe a day with nothing recorded: normal status, no flow, no pain and no
         * symptoms.
         */
        private Integer mStatus = STATUS_NORMAL;
        private Integer mFlowIndex = FLOW_NO;
        private Integer mPainIndex = PAIN_NO;
        private Integer mSymptom = 0;
        /**
         * No default; stays null until setTime.
         */
        private Integer mTime;


        /**
         * 设置流量
         *
         * @param flowIndex 流量状态，范围[{@link #FLOW_NO}, {@link #FLOW_HIGH}]
         * @return 经期状态
         */
        public BodyStatus optFlowIndex(Integer flowIndex) {
            // Stores null or any integer as given; the FLOW_ range is not enforced here.
            mFlowIndex = flowIndex;
            return this;
        }

        /**
         * 设置疼痛等级
         *
         * @param painIndex 疼痛等级，范围[{@link #PAIN_NO}, {@link #PAIN_SEVERE}]
         * @return 经期状态
         */
        public BodyStatus optPainIndex(Integer painIndex) {
            // Stores the value as given, including null; the PAIN_ range is not enforced.
            mPainIndex = painIndex;
            return this;
        }

        /**
         * 设置日期状态
         *
         * @param status 日期状态，可能值[{@link #STATUS_NORMAL}, {@link #STATUS_OVULATION_DAY},
         *               {@link #STATUS_PREDICT_NORMAL_MENSTRUAL}, {@link #STATUS_PREDICT_FIRST_DAY_OF_MENSTRUAL},
         *               {@link #STATUS_PREDICT_LAST_DAY_OF_MENSTRUAL}, {@link #STATUS_NORMAL_MENSTRUAL},
         *               {@link #STATUS_FIRST_DAY_OF_MENSTRUAL}, {@link #STATUS_LAST_DAY_OF_MENSTRUAL},
         *               {@link #STATUS_NORMAL_EASY_TO_PREGNANT}, {@link #STATUS_FIRST_DAY_EASY_TO_PREGNANT},
         *               {@link #STATUS_LAST_DAY_EASY_TO_PREGNANT}]
         * @return 经期状态
         */
        public BodyStatus optStatus(Integer status) {
            // Status codes group by hundreds: 1 and 2 are ordinary days, the 100s are recorded
            // period days, the 300s are predicted period days, and the 400s are the fertile
            // window. Within a hundreds group, 0, 1 and 2 mean normal, first and last day, e.g.
            // 302 is the predicted last day.
            mStatus = status;
            return this;
        }

        /**
         * 设置症状
         *
         * @param symptom 症状，通过按位设置症状标签
         * @param set     true设置该症状标签，false去除该症状标签
         * @return 经期状态
         */
        public BodyStatus optSymptom(int symptom, boolean set) {
            // A missing mask is treated as no symptoms before bits are combined.
            mSymptom = (mSymptom == null ? 0 : mSymptom);
            // set ORs the bits in and clear ANDs with their complement, leaving other bits alone.
            // For example mask 0x0003 cleared of SYMPTOM_TIRED (0x0002) leaves 0x0001. One call
            // may carry several bits.
            mSymptom = set ? (mSymptom | symptom) : (mSymptom & ~symptom);
            return this;
        }

        /**
         * 设置症状，以数值形式
         *
         * @param symptom 症状，通过按位设置症状标签
         * @return 经期状态
         */
        public BodyStatus optSymptomInt(int symptom) {
            // Replaces the whole mask, dropping any bits set earlier with optSymptom.
            mSymptom = symptom;
            return this;
        }

        /**
         * 获取日期状态
         *
         * @return 日期状态，可能值[{@link #STATUS_NORMAL}, {@link #STATUS_OVULATION_DAY},
         *      *               {@link #STATUS_PREDICT_NORMAL_MENSTRUAL}, {@link #STATUS_PREDICT_FIRST_DAY_OF_MENSTRUAL},
         *      *               {@link #STATUS_PREDICT_LAST_DAY_OF_MENSTRUAL}, {@link #STATUS_NORMAL_MENSTRUAL},
         *      *               {@link #STATUS_FIRST_DAY_OF_MENSTRUAL}, {@link #STATUS_LAST_DAY_OF_MENSTRUAL},
         *      *               {@link #STATUS_NORMAL_EASY_TO_PREGNANT}, {@link #STATUS_FIRST_DAY_EASY_TO_PREGNANT},
         *      *               {@link #STATUS_LAST_DAY_EASY_TO_PREGNANT}]
         */
        public Integer getStatus() {
            return mStatus;
        }

        /**
         * 获取时间
         *
         * @return 时间
         */
        public Integer getTime() {
            return mTime;
        }

        /**
         * 设置时间
         *
         * @param time 时间
         * @return 经期状态
         */
        public BodyStatus setTime(Integer time) {
            this.mTime = time;
            return this;
        }

        /**
         * 获取流量状态
         *
         * @return 流量状态
         */
        public Integer getFlowIndex() {
            return mFlowIndex;
        }

        /**
         * 获取疼痛程度
         *
         * @return 疼痛程度
         */
        public Integer getPainIndex() {
            return mPainIndex;
        }

        /**
         * 判断当前是否存在对应症状
         *
         * @param symptom 症状，通过按位设置症状标签
         * @return true存在该症状标签，false不存在该症状标签
         */
        public boolean getSymptom(int symptom) {
            // No mask means no symptom.
            if (mSymptom == null) {
                return false;
            }
            // True if any bit of symptom is present, so a multi-bit argument passes when just one
            // matches. With mask 0x0001, asking for 0x0003 returns true.
            return (mSymptom & symptom) != 0;
        }

        /**
         * 获取症状，以数值形式
         *
         * @return 症状
         */
        public Integer getSymptomInt() {
            // Raw mask; passing it to optSymptomInt on another BodyStatus copies every symptom at
            // once.
            return mSymptom;
        }
    }

    /**
     * 无流量
     */
    public static final int FLOW_NO = 0;

    /**
     * 流量少
     */
    public static final int FLOW_LOW = 1;

    /**
     * 流量正常
     */
    public static final int FLOW_NORMAL = 2;

    /**
     * 流量大
     */
    public static final int FLOW_HIGH = 3;

    /**
     * 无疼痛
     */
    public static final int PAIN_NO = 0;

    /**
     * 轻度疼痛
     */
    public static final int PAIN_MILD = 1;

    /**
     * 中度疼痛
     */
    public static final int PAIN_MODERATE = 2;

    /**
     * 重度疼痛
     */
    public static final int PAIN_SEVERE = 3;

    /**
     * 普通状态
     */
    public static final int STATUS_NORMAL = 1;

    /**
     * 排卵日
     */
    public static final int STATUS_OVULATION_DAY = 2;

    /**
     * 普通经期
     */
    public static final int STATUS_NORMAL_MENSTRUAL = 100;

    /**
     * 第一天经期
     */
    public static final int STATUS_FIRST_DAY_OF_MENSTRUAL = 101;

    /**
     * 最后一天经期
     */
    public static final int STATUS_LAST_DAY_OF_MENSTRUAL = 102;

    /**
     * 普通预测经期
     */
    public static final int STATUS_PREDICT_NORMAL_MENSTRUAL = 300;

    /**
     * 预测第一天经期
     */
    public static final int STATUS_PREDICT_FIRST_DAY_OF_MENSTRUAL = 301;

    /**
     * 预测最后一天经期
     */
    public static final int STATUS_PREDICT_LAST_DAY_OF_MENSTRUAL = 302;

    /**
     * 普通易孕期
     */
    public static final int STATUS_NORMAL_EASY_TO_PREGNANT = 400;

    /**
     * 易孕期第一天
     */
    public static final int STATUS_FIRST_DAY_EASY_TO_PREGNANT = 401;

    /**
     * 易孕期最后一天
     */
    public static final int STATUS_LAST_DAY_EASY_TO_PREGNANT = 402;

    /**
     * 孕痛症状标志位
     */
    public static final int PAIN_BIT = 0x000f;

    /**
     * 腹胀观感
     */
    public static final int SYMPTOM_BLOATING = 0x0001;

    /**
     * 疲乏症状
     */
    public static final int SYMPTOM_TIRED = 0x0002;

    /**
     * 恶心症状
     */
    public static final int SYMPTOM_NAUSEA = 0x0004;

    /**
     * 痤疮症状
     */
    public static final int SYMPTOM_ACNE = 0x0010;

    /**
     * 背痛症状
     */
    public static final int SYMPTOM_BACK_PAIN = 0x0008;

    /**
     * 眩晕症状
     */
    public static final int SYMPTOM_DIZZINESS = 0x0020;

    /**
     * 头痛症状
     */
    public static final int SYMPTOM_HEADACHE = 0x0040;

    /**
     * 乳房胀痛症状
     */
    public static final int SYMPTOM_BREAST_TENDERNESS = 0x0080;

    /**
     * 腹部痉挛症状
     */
    public static final int SYMPTOM_ABDOMINAL_CRAMPS = 0x0100;

    /**
     * 经期列表分段数据
     *
     * @return frameIndex 分段的段index
     */
    public abstract Integer getFrameIndex();

    /**
     * 经期列表分段数据
     *
     * @return days 一段中的天数
     */
    public abstract Integer getDays();

    /**
     * 经期列表
     *
     * @return 经期状态列表
     */
    public abstract List<BodyStatus> getBodyStatusList();

    /**
     * 经期列表分段数据
     *
     * @param frameIndex 分段的段index
     * @return 经期列表(分段)
     */
    public abstract MenstrualReportFrameData setFrameIndex(int frameIndex);

    /**
     * 经期列表分段数据
     *
     * @param days 一段中的天数
     * @return 经期列表(分段)
     */
    public abstract MenstrualReportFrameData setDays(int days);

    /**
     * 经期列表
     *
     * @param bodyStatusList 经期状态列表
     * @return 经期列表(分段)
     */
    public abstract MenstrualReportFrameData optBodyStatusList(
            List<BodyStatus> bodyStatusList);

}
