/*
 * Holds a language string and an int unit, set through methods that return this, as in
 * setLanguage(lang).optUnit(1). The getters read them back, giving null and 0 until they are set.
 */
package com.yc.ute.impl.component.setting;

import com.hihonor.btapi.component.setting.LanguageConfig;

public class LanguageConfigImpl extends LanguageConfig {
    private String language;
    private int unit;


    public String getLanguage() {
        return language;
    }

    public int getUnit() {
        return unit;
    }

    @Override
    public LanguageConfig optUnit(int unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public LanguageConfig setLanguage(String language) {
        this.language = language;
        return this;
    }
}
