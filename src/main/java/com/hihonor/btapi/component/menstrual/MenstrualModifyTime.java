package com.hihonor.btapi.component.menstrual;

/**
 * Holds only a modify time; the setter returns this for chaining.
 */
public abstract class MenstrualModifyTime {

    /**
     * 设置修改属性
     *
     * @param modifyTime 修改时间
     * @return 经期修改时间
     */
    public abstract MenstrualModifyTime setModifyTime(Integer modifyTime);

}
