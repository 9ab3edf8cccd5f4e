package com.hihonor.btapi.component.workout;

import java.util.List;

/**
 * Stand-in for the watch vendor API type WorkoutSectionDetail (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class WorkoutSectionDetail {
    public abstract List<? extends SectionDetailData> getSectionDetailDataList();

    public abstract Integer getSectionIndex();

    public abstract Integer getWorkoutRecordId();

    public abstract WorkoutSectionDetail setSectionIndex(int sectionIndex);

    public abstract WorkoutSectionDetail setWorkoutRecordId(int id);

    public abstract static class SectionDetailData {
        public abstract Integer getDistance();

        public abstract Integer getPace();

        public abstract Integer getPointIndex();

        public abstract Integer getSectionIndex();

        public abstract Integer getSectionNum();

        public abstract Integer getSwimAvgSwolf();

        public abstract Integer getSwimPullTimes();

        public abstract Integer getSwimTime();

        public abstract Integer getSwimType();

        public abstract Integer getUnit();
    }
}
