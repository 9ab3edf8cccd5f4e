package com.hihonor.btapi.component.fitness;

import java.util.List;

/**
 * One motion data segment: a start time plus items placed by minute offsets from it.
 */
public abstract class MotionFrame {

    /**
     * 获取数据段编号
     *
     * @return 数据段编号
     */
    public abstract Integer getIndex();

    /**
     * 获取开始时间
     *
     * @return 开始时间
     */
    public abstract Integer getStartTime();

    /**
     * 数据段数据，可能有多个
     *
     * @return 数据段数据
     */
    public abstract List<? extends FrameItem> getFrameItemList();

    /**
     * An item's time is the segment start plus getOffset minutes, so offset 15 means 15 minutes
     * after getStartTime.
     */
    public abstract static class FrameItem {
        /**
         * 获取相对于数据段开始时间的时间偏移，单位分钟
         *
         * @return 时间偏移
         */
        public abstract Integer getOffset();

        /**
         * 获取数据周期的统计数据
         *
         * @return 统计数据
         */
        public abstract Content getContent();
    }

    /**
     * Totals for one data period. Every value is a boxed Integer, so a field the device did not
     * send can be null. getRestingHeartRateV2 is a separate field from getRestingHeartRate, not a
     * replacement filled in the same way.
     */
    public abstract static class Content {
        /**
         * 获取数据周期的步数
         *
         * @return 步数
         */
        public abstract Integer getStep();

        /**
         * 获取数据周期的卡路里
         *
         * @return 卡路里
         */
        public abstract Integer getCalorie();

        /**
         * 获取数据周期的距离
         *
         * @return 距离
         */
        public abstract Integer getDistance();

        /**
         * 获取数据周期的静态心率
         *
         * @return 静态心率
         */
        public abstract Integer getRestingHeartRate();

        /**
         * 获取数据周期的动态心率
         *
         * @return 动态心率
         */
        public abstract Integer getDynamicHeartRate();

        /**
         * 获取高度
         *
         * @return 高度
         */
        public abstract Integer getHeight();

        /**
         * 获取血氧
         *
         * @return 血氧
         */
        public abstract Integer getBloodOxygen();

        /**
         * 获取最高心率
         *
         * @return 最高心率
         */
        public abstract Integer getHeartRateMax();

        /**
         * 获取最低心率
         *
         * @return 最低心率
         */
        public abstract Integer getHeartRateMin();

        /**
         * 获取新静态心率
         *
         * @return 新静态心率
         */
        public abstract Integer getRestingHeartRateV2();
    }
}
