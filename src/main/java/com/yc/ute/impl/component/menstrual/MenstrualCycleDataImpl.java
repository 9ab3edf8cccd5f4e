/*
 * Holds menstrual cycle settings to be handed over as one object. The overridden setters take
 * boxed Integers, unbox them into int fields and return this for chaining, while parallel int
 * setters and getters serve local code. setMenstrualDataCycle fills the history and future cycle
 * counts together. The list field holds the library's MenstrualCycleData.MenstrualData elements.
 */
package com.yc.ute.impl.component.menstrual;

import com.hihonor.btapi.component.menstrual.MenstrualCycleData;

import java.util.List;

public class MenstrualCycleDataImpl extends MenstrualCycleData {

    private int futureCycleSize;
    private int historyCycleSize;
    private int manualCycleDays;
    private int manualMenstrualDays;
    private List<MenstrualCycleData.MenstrualData> menstrualDataList;
    private int modifyTime;

    /**
     * This is a separate type from MenstrualCycleData.MenstrualData, so its instances do not fit
     * menstrualDataList; it only stores six int values with plain accessors.
     */
    public static class MenstrualData {
        private int cycleDays;
        private int easyToPregnantEndTime;
        private int easyToPregnantStartTime;
        /**
         * isManual is an int, not a boolean, and this class puts no limit on its values.
         */
        private int isManual;
        private int menstrualEndTime;
        private int menstrualStartTime;

        public int getCycleDays() {
            return cycleDays;
        }

        public int getEasyToPregnantEndTime() {
            return easyToPregnantEndTime;
        }

        public int getEasyToPregnantStartTime() {
            return easyToPregnantStartTime;
        }

        public int getIsManual() {
            return isManual;
        }

        public int getMenstrualEndTime() {
            return menstrualEndTime;
        }

        public int getMenstrualStartTime() {
            return menstrualStartTime;
        }

        public void setCycleDays(int cycleDays) {
            this.cycleDays = cycleDays;
        }

        public void setEasyToPregnantEndTime(int easyToPregnantEndTime) {
            this.easyToPregnantEndTime = easyToPregnantEndTime;
        }

        public void setEasyToPregnantStartTime(int easyToPregnantStartTime) {
            this.easyToPregnantStartTime = easyToPregnantStartTime;
        }

        public void setIsManual(int isManual) {
            this.isManual = isManual;
        }

        public void setMenstrualEndTime(int menstrualEndTime) {
            this.menstrualEndTime = menstrualEndTime;
        }

        public void setMenstrualStartTime(int menstrualStartTime) {
            this.menstrualStartTime = menstrualStartTime;
        }
    }

    public MenstrualCycleDataImpl() { }

    /**
     * The counts are stored as int and boxed on read, so these getters never return null, and
     * unset counts read as 0.
     */
    public Integer getFutureCycleSize() {
        return Integer.valueOf(this.futureCycleSize);
    }

    public Integer getHistoryCycleSize() {
        return Integer.valueOf(this.historyCycleSize);
    }

    public int getManualCycleDays() {
        return this.manualCycleDays;
    }

    public int getManualMenstrualDays() {
        return this.manualMenstrualDays;
    }

    public List<MenstrualCycleData.MenstrualData> getMenstrualDataList() {
        return this.menstrualDataList;
    }

    public int getModifyTime() {
        return this.modifyTime;
    }

    public void setFutureCycleSize(int futureCycleSize1) {
        this.futureCycleSize = futureCycleSize1;
    }

    public void setHistoryCycleSize(int historyCycleSize1) {
        this.historyCycleSize = historyCycleSize1;
    }

    @Override
    public MenstrualCycleData setManualCycleDays(Integer num) {
        // Unboxing with intValue() means that passing null throws NullPointerException rather than
        // clearing the field.
        this.manualCycleDays = num.intValue();
        return this;
    }

    @Override
    public MenstrualCycleData setManualMenstrualDays(Integer num) {
        this.manualMenstrualDays = num.intValue();
        return this;
    }

    @Override
    public MenstrualCycleData setMenstrualDataCycle(int historyCycleSize1, int futureCycleSize1) {
        // The arguments come history first, then future; for example, setMenstrualDataCycle(3, 2)
        // gives getHistoryCycleSize() 3 and getFutureCycleSize() 2.
        this.historyCycleSize = historyCycleSize1;
        this.futureCycleSize = futureCycleSize1;
        return this;
    }

    @Override
    public MenstrualCycleData setMenstrualDataList(List<MenstrualCycleData.MenstrualData> list) {
        // The list reference is stored as given, so later changes to the caller's list show
        // through getMenstrualDataList.
        this.menstrualDataList = list;
        return this;
    }

    @Override
    public MenstrualCycleData setModifyTime(Integer num) {
        this.modifyTime = num.intValue();
        return this;
    }

    /**
     * These int overloads write the same fields as the Integer overrides, but they return nothing
     * and cannot fail on null.
     */
    public void setManualCycleDays(int manualCycleDays1) {
        this.manualCycleDays = manualCycleDays1;
    }

    public void setManualMenstrualDays(int manualMenstrualDays1) {
        this.manualMenstrualDays = manualMenstrualDays1;
    }

    public void setModifyTime(int modifyTime1) {
        this.modifyTime = modifyTime1;
    }
}
