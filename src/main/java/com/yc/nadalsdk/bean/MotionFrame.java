/*
 * Models one block of motion samples: a frame index and start time, plus a list of FrameItem
 * entries that each pair an offset from that start time with a Content of sampled metrics. A
 * sample's time is startTime plus its offset, so start 1000 and offset 60 give 1060 in whatever
 * unit both share; nothing here performs that sum. All values are plain ints set through setters
 * without checks.
 */
package com.yc.nadalsdk.bean;

import java.util.List;

/**
 * @Desc: 数据内容
 * 步数|距离|卡路里|动态心率|最低心率|最高心率|平均心率|血氧值|高度|静息心率|静息心率v2
 */
public class MotionFrame {
    private int startTime;//开始时间
    /**
     * Identifies the frame separately from startTime; no code here relates the two or rejects
     * duplicate indexes.
     */
    private int index;//数据帧标识
    /**
     * Null until setFrameItemList runs; the given list is kept by reference, so later edits to it
     * show in this frame.
     */
    private List<FrameItem> frameItemList;
    
    public List<FrameItem> getFrameItemList() {
        return frameItemList;
    }

    public int getIndex() {
        return index;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setFrameItemList(List<FrameItem> frameItemList) {
        this.frameItemList = frameItemList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public static class FrameItem {
        /**
         * Relative to the enclosing frame's startTime, not absolute; the item holds no link back
         * to its frame, so the frame's startTime must travel with it.
         */
        private int offset;//相对起始时间的偏移量
        private Content content;

        public Content getContent() {
            return content;
        }

        public int getOffset() {
            return offset;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }
    }

    /**
     * All eleven metrics are ints defaulting to 0, so a metric left unset reads as 0, the same as
     * a measured zero.
     */
    public static class Content {
        private int step;
        private int distance;
        private int calorie;
        private int dynamicHeartRate;
        /**
         * Min, max and average heart rate are stored as supplied; nothing checks that min <= avg
         * <= max.
         */
        private int heartRateMin;
        private int heartRateMax;
        private int heartRateAvg;
        private int bloodOxygen;
        private int height;// 高度
        /**
         * restingHeartRate and restingHeartRateV2 are independent fields; neither is derived from
         * the other.
         */
        private int restingHeartRate;//静息心率
        private int restingHeartRateV2;//静息心率v2

        public int getBloodOxygen() {
            return bloodOxygen;
        }

        public int getCalorie() {
            return calorie;
        }

        public int getDistance() {
            return distance;
        }

        public int getDynamicHeartRate() {
            return dynamicHeartRate;
        }

        public int getHeartRateAvg() {
            return heartRateAvg;
        }

        public int getHeartRateMax() {
            return heartRateMax;
        }

        public int getHeartRateMin() {
            return heartRateMin;
        }

        public int getHeight() {
            return height;
        }

        public int getRestingHeartRate() {
            return restingHeartRate;
        }

        public int getRestingHeartRateV2() {
            return restingHeartRateV2;
        }

        public int getStep() {
            return step;
        }

        public void setBloodOxygen(int bloodOxygen) {
            this.bloodOxygen = bloodOxygen;
        }

        public void setCalorie(int calorie) {
            this.calorie = calorie;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setDynamicHeartRate(int dynamicHeartRate) {
            this.dynamicHeartRate = dynamicHeartRate;
        }

        public void setHeartRateAvg(int heartRateAvg) {
            this.heartRateAvg = heartRateAvg;
        }

        public void setHeartRateMax(int heartRateMax) {
            this.heartRateMax = heartRateMax;
        }

        public void setHeartRateMin(int heartRateMin) {
            this.heartRateMin = heartRateMin;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setRestingHeartRate(int restingHeartRate) {
            this.restingHeartRate = restingHeartRate;
        }

        public void setRestingHeartRateV2(int restingHeartRateV2) {
            this.restingHeartRateV2 = restingHeartRateV2;
        }

        public void setStep(int step) {
            this.step = step;
        }
    }
}
