package com.hihonor.btapi.component.setting;

/**
 * Stand-in for the watch vendor API type LanguageConfig (not served by any registry):
 * the members that the project's implementations override and its callers use.
 */
public abstract class LanguageConfig {
    public abstract LanguageConfig optUnit(int unit);

    public abstract LanguageConfig setLanguage(String language);

    public abstract String getLanguage();
}
