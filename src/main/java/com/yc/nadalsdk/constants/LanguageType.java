/*
 * Holds two parallel sets of language constants: locale strings as a phone reports them, and
 * integer codes for the same languages on the watch side. It also holds two unit-system codes.
 * Nothing here performs the mapping. A phone locale and a watch code belong together only through
 * a shared name suffix, such as PHONE_LOCALE_DE "de" and BAND_LANGUAGE_DE 5, so any translation
 * between them has to be written by the code that uses this class. The class has no methods and no
 * state.
 */
package com.yc.nadalsdk.constants;

/**
 * 手机语言和手表语言映射类
 * 
 */
public class LanguageType {

    /**
     * Most locale entries are bare lowercase language codes. The four Chinese entries and es_BR
     * also carry a region after an underscore, the same shape java.util.Locale.toString() produces
     * (zh, then _, then CN). Locale.getLanguage() alone yields "zh" or "es", which never equals
     * these five strings. Code matching them therefore needs the full language_REGION form.
     */
    public static final String PHONE_LOCALE_CN = "zh_CN";
    /**
     * zh_HK, zh_TW and zh_MO have no BAND_LANGUAGE constants named after them. The only
     * region-specific Chinese code on the watch side is BAND_LANGUAGE_HK (23).
     */
    public static final String PHONE_LOCALE_ZH_HK = "zh_HK";
    public static final String PHONE_LOCALE_ZH_TW = "zh_TW";
    public static final String PHONE_LOCALE_ZH_MO = "zh_MO";
    public static final String PHONE_LOCALE_AR = "ar";
    public static final String PHONE_LOCALE_DE = "de";
    public static final String PHONE_LOCALE_EL = "el";
    public static final String PHONE_LOCALE_EN = "en";
    public static final String PHONE_LOCALE_ES = "es";
    public static final String PHONE_LOCALE_FR = "fr";
    public static final String PHONE_LOCALE_HI = "hi";
    /**
     * "in" and "iw" (PHONE_LOCALE_IW) are the legacy codes java.util.Locale has reported for
     * Indonesian and Hebrew. Both "in" and "id" are listed, and each has its own watch code, 19
     * and 96. No "he" entry sits beside "iw".
     */
    public static final String PHONE_LOCALE_IN = "in";
    public static final String PHONE_LOCALE_ID = "id";
    public static final String PHONE_LOCALE_IT = "it";
    public static final String PHONE_LOCALE_JA = "ja";
    public static final String PHONE_LOCALE_KO = "ko";
    public static final String PHONE_LOCALE_KK = "kk";
    public static final String PHONE_LOCALE_PL = "pl";
    public static final String PHONE_LOCALE_PT = "pt";
    public static final String PHONE_LOCALE_RO = "ro";
    public static final String PHONE_LOCALE_RU = "ru";
    public static final String PHONE_LOCALE_TH = "th";
    public static final String PHONE_LOCALE_DZ = "dz";
    public static final String PHONE_LOCALE_NL = "nl";
    public static final String PHONE_LOCALE_TR = "tr";
    public static final String PHONE_LOCALE_BN = "bn";
    public static final String PHONE_LOCALE_UR = "ur";
    public static final String PHONE_LOCALE_IW = "iw";
    public static final String PHONE_LOCALE_CS = "cs";
    public static final String PHONE_LOCALE_PA = "pa";
    public static final String PHONE_LOCALE_HU = "hu";
    public static final String PHONE_LOCALE_AM = "am";
    public static final String PHONE_LOCALE_SQ = "sq";
    public static final String PHONE_LOCALE_BE = "be";
    public static final String PHONE_LOCALE_AZ = "az";
    public static final String PHONE_LOCALE_GA = "ga";
    public static final String PHONE_LOCALE_OC = "oc";
    public static final String PHONE_LOCALE_OR = "or";
    public static final String PHONE_LOCALE_OM = "om";
    public static final String PHONE_LOCALE_EU = "eu";
    public static final String PHONE_LOCALE_BG = "bg";
    public static final String PHONE_LOCALE_BS = "bs";
    public static final String PHONE_LOCALE_FA = "fa";
    public static final String PHONE_LOCALE_FIL = "fil";
    public static final String PHONE_LOCALE_KM = "km";
    public static final String PHONE_LOCALE_GU = "gu";
    public static final String PHONE_LOCALE_HT = "ht";
    public static final String PHONE_LOCALE_HA = "ha";
    public static final String PHONE_LOCALE_HR = "hr";
    public static final String PHONE_LOCALE_KU = "ku";
    public static final String PHONE_LOCALE_QU = "qu";
    public static final String PHONE_LOCALE_XH = "xh";
    public static final String PHONE_LOCALE_KN = "kn";
    public static final String PHONE_LOCALE_CA = "ca";
    public static final String PHONE_LOCALE_LA = "la";
    public static final String PHONE_LOCALE_LB = "lb";
    public static final String PHONE_LOCALE_RW = "rw";
    public static final String PHONE_LOCALE_MG = "mg";
    public static final String PHONE_LOCALE_RM = "rm";
    public static final String PHONE_LOCALE_MR = "mr";
    public static final String PHONE_LOCALE_MAI = "mai";
    public static final String PHONE_LOCALE_ML = "ml";
    public static final String PHONE_LOCALE_MS = "ms";
    public static final String PHONE_LOCALE_MK = "mk";
    public static final String PHONE_LOCALE_MN = "mn";
    public static final String PHONE_LOCALE_GV = "gv";
    public static final String PHONE_LOCALE_MY = "my";
    public static final String PHONE_LOCALE_NAP = "nap";
    public static final String PHONE_LOCALE_NE = "ne";
    /**
     * Both "no" and "nb" are kept as phone strings, but only "no" has a watch code
     * (BAND_LANGUAGE_NO, 71). No constant pairs "nb" with a watch value.
     */
    public static final String PHONE_LOCALE_NO = "no";
    public static final String PHONE_LOCALE_NB = "nb";
    public static final String PHONE_LOCALE_PS = "ps";
    public static final String PHONE_LOCALE_NY = "ny";
    public static final String PHONE_LOCALE_SV = "sv";
    public static final String PHONE_LOCALE_SR = "sr";
    public static final String PHONE_LOCALE_SI = "si";
    public static final String PHONE_LOCALE_SD = "sd";
    public static final String PHONE_LOCALE_CEB = "ceb";
    public static final String PHONE_LOCALE_SK = "sk";
    public static final String PHONE_LOCALE_SL = "sl";
    public static final String PHONE_LOCALE_SW = "sw";
    public static final String PHONE_LOCALE_FI = "fi";
    public static final String PHONE_LOCALE_DA = "da";
    public static final String PHONE_LOCALE_TL = "tl";
    public static final String PHONE_LOCALE_TA = "ta";
    public static final String PHONE_LOCALE_TE = "te";
    public static final String PHONE_LOCALE_TG = "tg";
    public static final String PHONE_LOCALE_TI = "ti";
    public static final String PHONE_LOCALE_TK = "tk";
    public static final String PHONE_LOCALE_UK = "uk";
    public static final String PHONE_LOCALE_UZ = "uz";
    public static final String PHONE_LOCALE_VI = "vi";
    public static final String PHONE_LOCALE_YO = "yo";
    public static final String PHONE_LOCALE_ZU = "zu";
    public static final String PHONE_LOCALE_SO = "so";
    public static final String PHONE_LOCALE_SM = "sm";
    public static final String PHONE_LOCALE_SYR = "syr";
    /**
     * es_BR has its own watch code, BAND_LANGUAGE_ES_BR (102), separate from BAND_LANGUAGE_ES (6).
     * A lookup keyed only on the language part "es" would select 6 for this locale.
     */
    public static final String PHONE_LOCALE_ES_BR = "es_BR";
    public static final String PHONE_LOCALE_ILO = "ilo";
    public static final String PHONE_LOCALE_IG = "ig";

    /**
     * Watch codes are neither declared in numeric order nor contiguous. They run from 0 to 102, no
     * two of them coincide, and 11, 47, 58, 62 and 92 are not used by any constant. Before adding
     * a language, check the whole list rather than the neighbouring line; for example, NL is 15
     * while the next line, RU, is 14. BAND_LANGUAGE_SYSTEM has no PHONE_LOCALE counterpart.
     */
    public static final int BAND_LANGUAGE_SYSTEM = 0;
    public static final int BAND_LANGUAGE_CN = 1;
    public static final int BAND_LANGUAGE_EN = 2;
    public static final int BAND_LANGUAGE_KO = 3;
    public static final int BAND_LANGUAGE_JA = 4;
    public static final int BAND_LANGUAGE_DE = 5;
    public static final int BAND_LANGUAGE_ES = 6;
    public static final int BAND_LANGUAGE_FR = 7;
    public static final int BAND_LANGUAGE_IT = 8;
    public static final int BAND_LANGUAGE_PT = 9;
    public static final int BAND_LANGUAGE_AR = 10;
    public static final int BAND_LANGUAGE_NL = 15;
    public static final int BAND_LANGUAGE_RU = 14;
    public static final int BAND_LANGUAGE_HI = 12;
    public static final int BAND_LANGUAGE_PL = 13;
    public static final int BAND_LANGUAGE_TR = 16;
    public static final int BAND_LANGUAGE_HK = 23;
    public static final int BAND_LANGUAGE_BN = 17;
    public static final int BAND_LANGUAGE_UR = 18;
    public static final int BAND_LANGUAGE_IN = 19;
    public static final int BAND_LANGUAGE_IW = 24;
    public static final int BAND_LANGUAGE_CS = 22;
    public static final int BAND_LANGUAGE_PA = 20;
    public static final int BAND_LANGUAGE_TH = 21;
    public static final int BAND_LANGUAGE_HU = 26;
    public static final int BAND_LANGUAGE_RO = 27;
    public static final int BAND_LANGUAGE_SK = 25;
    public static final int BAND_LANGUAGE_AM = 31;
    public static final int BAND_LANGUAGE_AZ = 32;
    public static final int BAND_LANGUAGE_GA = 33;
    public static final int BAND_LANGUAGE_BE = 28;
    public static final int BAND_LANGUAGE_BG = 38;
    public static final int BAND_LANGUAGE_BS = 39;
    public static final int BAND_LANGUAGE_SQ = 29;
    /**
     * EL is 90 although it sits among codes in the 30s. Its value follows none of its neighbours,
     * just as SD (91), FI (98) and VI (99) do not.
     */
    public static final int BAND_LANGUAGE_EL = 90;
    public static final int BAND_LANGUAGE_EU = 37;
    public static final int BAND_LANGUAGE_FA = 40;
    public static final int BAND_LANGUAGE_FIL = 41;
    public static final int BAND_LANGUAGE_KM = 42;
    public static final int BAND_LANGUAGE_GU = 43;
    public static final int BAND_LANGUAGE_DZ = 30;
    public static final int BAND_LANGUAGE_HT = 45;
    public static final int BAND_LANGUAGE_HA = 46;
    public static final int BAND_LANGUAGE_HR = 51;
    public static final int BAND_LANGUAGE_KK = 44;
    public static final int BAND_LANGUAGE_KU = 53;
    public static final int BAND_LANGUAGE_QU = 52;
    public static final int BAND_LANGUAGE_XH = 50;
    public static final int BAND_LANGUAGE_KN = 49;
    public static final int BAND_LANGUAGE_OC = 34;
    public static final int BAND_LANGUAGE_OR = 35;
    public static final int BAND_LANGUAGE_OM = 36;
    public static final int BAND_LANGUAGE_CA = 48;
    public static final int BAND_LANGUAGE_LA = 54;
    public static final int BAND_LANGUAGE_LB = 55;
    public static final int BAND_LANGUAGE_RW = 56;
    public static final int BAND_LANGUAGE_MG = 60;
    public static final int BAND_LANGUAGE_RM = 59;
    public static final int BAND_LANGUAGE_MR = 61;
    public static final int BAND_LANGUAGE_MAI = 66;
    public static final int BAND_LANGUAGE_ML = 63;
    public static final int BAND_LANGUAGE_MS = 64;
    public static final int BAND_LANGUAGE_MK = 65;
    public static final int BAND_LANGUAGE_GV = 67;
    public static final int BAND_LANGUAGE_MY = 68;
    public static final int BAND_LANGUAGE_NAP = 69;
    public static final int BAND_LANGUAGE_NE = 70;
    public static final int BAND_LANGUAGE_NO = 71;
    public static final int BAND_LANGUAGE_PS = 72;
    public static final int BAND_LANGUAGE_NY = 73;
    public static final int BAND_LANGUAGE_SV = 74;
    public static final int BAND_LANGUAGE_SR = 75;
    public static final int BAND_LANGUAGE_SI = 76;
    public static final int BAND_LANGUAGE_SD = 91;
    public static final int BAND_LANGUAGE_CEB = 79;
    public static final int BAND_LANGUAGE_SL = 77;
    public static final int BAND_LANGUAGE_SW = 78;
    public static final int BAND_LANGUAGE_FI = 98;
    public static final int BAND_LANGUAGE_DA = 57;
    public static final int BAND_LANGUAGE_TL = 82;
    public static final int BAND_LANGUAGE_TA = 85;
    public static final int BAND_LANGUAGE_TE = 84;
    public static final int BAND_LANGUAGE_TG = 83;
    public static final int BAND_LANGUAGE_TI = 86;
    public static final int BAND_LANGUAGE_TK = 87;
    public static final int BAND_LANGUAGE_UK = 88;
    public static final int BAND_LANGUAGE_UZ = 89;
    public static final int BAND_LANGUAGE_VI = 99;
    public static final int BAND_LANGUAGE_YO = 97;
    public static final int BAND_LANGUAGE_ZU = 100;
    public static final int BAND_LANGUAGE_SO = 80;
    public static final int BAND_LANGUAGE_SM = 81;
    public static final int BAND_LANGUAGE_SYR = 93;
    public static final int BAND_LANGUAGE_ES_BR = 102;
    public static final int BAND_LANGUAGE_ID = 96;
    public static final int BAND_LANGUAGE_ILO = 95;
    public static final int BAND_LANGUAGE_IG = 94;
    /**
     * MN (101) is declared last, while PHONE_LOCALE_MN sits in the middle of its list. Pairs
     * therefore cannot be matched by their position in the two lists.
     */
    public static final int BAND_LANGUAGE_MN = 101;

    /**
     * The unit codes share this class but are unrelated to the language tables. Their values 0 and
     * 1 overlap with BAND_LANGUAGE_SYSTEM and BAND_LANGUAGE_CN, so a raw 0 or 1 can only be read
     * correctly once it is known which kind of setting it belongs to.
     */
    public static final int UNIT_METRIC = 0;
    public static final int UNIT_IMPERIAL = 1;
}
