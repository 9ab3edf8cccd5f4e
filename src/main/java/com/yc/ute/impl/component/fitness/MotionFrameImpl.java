/*
 * Models one motion frame: an index, a start time and a list of FrameItemImpl entries, each
 * pairing an offset with a ContentImpl of measurements such as steps, calories, distance and heart
 * rates. Only the getters carry @Override, and they box the stored ints into Integer. The public
 * setters are how instances get filled. Both nested classes are inner, not static, so each
 * FrameItemImpl or ContentImpl must be created through an existing frame, as in frame.new
 * FrameItemImpl().
 */
package com.yc.ute.impl.component.fitness;

import com.hihonor.btapi.component.fitness.MotionFrame;

import java.util.List;

public class MotionFrameImpl extends MotionFrame {
    /**
     * The wildcard bound lets getFrameItemList return the concrete items. It is null until
     * setFrameItemList is called, and the list is stored by reference.
     */
    private List<? extends FrameItemImpl> frameItemList;
    /**
     * Plain int, boxed when read; 0 until setIndex is called.
     */
    private int index;
    private int startTime;


    @Override
    public List<? extends FrameItemImpl> getFrameItemList() {
        return frameItemList;
    }

    public void setFrameItemList(List<? extends FrameItemImpl> frameItemList) {
        this.frameItemList = frameItemList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public Integer getStartTime() {
        return startTime;
    }

    /**
     * Inner class, so instantiation needs an enclosing MotionFrameImpl. All fields default to 0,
     * so an unset measurement reads back as 0, not null.
     */
    public class ContentImpl extends Content{
        private int bloodOxygen;
        private int calorie;
        private int distance;
        private int dynamicHeartRate;
        private int heartRateAvg;
        private int heartRateMax;
        private int heartRateMin;
        private int height;
        private int restingHeartRate;
        private int restingHeartRateV2;
        private int step;

        @Override
        public Integer getBloodOxygen() {
            return bloodOxygen;
        }

        @Override
        public Integer getCalorie() {
            return calorie;
        }
     @Override
        public Integer getDistance() {
            return distance;
        }

        @Override
        public Integer getDynamicHeartRate() {
            return dynamicHeartRate;
        }

        @Override
        public Integer getHeartRateMax() {
            return heartRateMax;
        }

        @Override
        public Integer getHeartRateMin() {
            return heartRateMin;
        }

        @Override
        public Integer getHeight() {
            return height;
        }

        @Override
        public Integer getRestingHeartRate() {
            return restingHeartRate;
        }

        @Override
        public Integer getRestingHeartRateV2() {
            return restingHeartRateV2;
        }

        @Override
        public Integer getStep() {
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
    /**
     * Inner class pairing an offset with its ContentImpl; content is null until setContent is
     * called.
     */
    public class FrameItemImpl extends FrameItem{
        private ContentImpl content;
        private int offset;

        @Override
        public Integer getOffset() {
            return offset;
        }

        public void setContent(ContentImpl content) {
            this.content = content;
        }

        public void setOffset(int offset) {
            this.offset = offset;
        }

        /**
         * Covariant override: callers get ContentImpl, the type that carries the setters, rather
         * than the base Content.
         */
        @Override
        public ContentImpl getContent() {
            return content;
        }
    }
}
