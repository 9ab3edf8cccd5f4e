/*
 * Copies view ids of the login layouts from the login module's R into static fields of the same
 * names, so ViewIds.x equals that module's R.id.x once the class is initialised. A lookup such as
 * findViewById compares only this int and returns null when no view in the searched hierarchy
 * carries it, so an id must match the layout that was actually inflated.
 */
package app.res;

/**
 * View ids of the login layouts, by name.
 */
public final class ViewIds {

    /**
     * agreeProtocol and agree_protocol are two separate ids; a lookup with one never finds a view
     * tagged with the other.
     */
    public static final int agreeProtocol = com.caldatro.module_login.R.id.agreeProtocol;
    public static final int agree_protocol = com.caldatro.module_login.R.id.agree_protocol;
    public static final int cbStatus = com.caldatro.module_login.R.id.cbStatus;
    /**
     * In the same way, edtEmail and edtEmial are different ids, so each works only with a layout
     * that declares it.
     */
    public static final int edtEmail = com.caldatro.module_login.R.id.edtEmail;
    public static final int edtEmial = com.caldatro.module_login.R.id.edtEmial;
    public static final int edtPhone = com.caldatro.module_login.R.id.edtPhone;
    /**
     * edtPsd and edtRePsd, like ivShowPsd and ivShowRePsd below, are separate ids, one for each
     * view.
     */
    public static final int edtPsd = com.caldatro.module_login.R.id.edtPsd;
    public static final int edtRePsd = com.caldatro.module_login.R.id.edtRePsd;
    public static final int edtSmsCode = com.caldatro.module_login.R.id.edtSmsCode;
    public static final int et_search = com.caldatro.module_login.R.id.et_search;
    public static final int flContainer = com.caldatro.module_login.R.id.flContainer;
    public static final int fullVideoView = com.caldatro.module_login.R.id.fullVideoView;
    public static final int img_agree = com.caldatro.module_login.R.id.img_agree;
    public static final int iv1 = com.caldatro.module_login.R.id.iv1;
    public static final int ivPhoneClear = com.caldatro.module_login.R.id.ivPhoneClear;
    public static final int ivPsd = com.caldatro.module_login.R.id.ivPsd;
    public static final int ivPsdClear = com.caldatro.module_login.R.id.ivPsdClear;
    /**
     * ivPsdTips1, ivPsdTips2, tvPsdTips1 and tvPsdTips2 are four distinct ids. Resource ids are
     * not guaranteed to be consecutive, so code cannot reach the second one by adding one to the
     * first.
     */
    public static final int ivPsdTips1 = com.caldatro.module_login.R.id.ivPsdTips1;
    public static final int ivPsdTips2 = com.caldatro.module_login.R.id.ivPsdTips2;
    public static final int ivSelect = com.caldatro.module_login.R.id.ivSelect;
    public static final int ivShowPsd = com.caldatro.module_login.R.id.ivShowPsd;
    public static final int ivShowRePsd = com.caldatro.module_login.R.id.ivShowRePsd;
    public static final int ivVideoBg = com.caldatro.module_login.R.id.ivVideoBg;
    public static final int llRecommend = com.caldatro.module_login.R.id.llRecommend;
    public static final int llUserProtocol = com.caldatro.module_login.R.id.llUserProtocol;
    public static final int rv_pick = com.caldatro.module_login.R.id.rv_pick;
    public static final int separatedEditText = com.caldatro.module_login.R.id.separatedEditText;
    /**
     * Short names such as side and text are still plain ids. If several layouts use the same one,
     * findViewById on a root returns the first match it meets.
     */
    public static final int side = com.caldatro.module_login.R.id.side;
    public static final int text = com.caldatro.module_login.R.id.text;
    public static final int titleBar = com.caldatro.module_login.R.id.titleBar;
    public static final int tvCode = com.caldatro.module_login.R.id.tvCode;
    public static final int tvComplete = com.caldatro.module_login.R.id.tvComplete;
    /**
     * tvEmailErrorTips, tvLoginErrorTips, tvPhoneErrorTips and tvTitleErrorTips are separate ids,
     * and each points only at the view that declares it.
     */
    public static final int tvEmailErrorTips = com.caldatro.module_login.R.id.tvEmailErrorTips;
    public static final int tvLogin = com.caldatro.module_login.R.id.tvLogin;
    public static final int tvLoginErrorTips = com.caldatro.module_login.R.id.tvLoginErrorTips;
    public static final int tvName = com.caldatro.module_login.R.id.tvName;
    public static final int tvNext = com.caldatro.module_login.R.id.tvNext;
    public static final int tvPhoneArrow = com.caldatro.module_login.R.id.tvPhoneArrow;
    public static final int tvPhoneCode = com.caldatro.module_login.R.id.tvPhoneCode;
    public static final int tvPhoneErrorTips = com.caldatro.module_login.R.id.tvPhoneErrorTips;
    public static final int tvPrivacyPolicy = com.caldatro.module_login.R.id.tvPrivacyPolicy;
    public static final int tvProtocol = com.caldatro.module_login.R.id.tvProtocol;
    public static final int tvPsdTips1 = com.caldatro.module_login.R.id.tvPsdTips1;
    public static final int tvPsdTips2 = com.caldatro.module_login.R.id.tvPsdTips2;
    public static final int tvRecommend = com.caldatro.module_login.R.id.tvRecommend;
    public static final int tvRegain = com.caldatro.module_login.R.id.tvRegain;
    public static final int tvRegister = com.caldatro.module_login.R.id.tvRegister;
    public static final int tvSelectRegion = com.caldatro.module_login.R.id.tvSelectRegion;
    public static final int tvSendCode = com.caldatro.module_login.R.id.tvSendCode;
    /**
     * DialogIdRes.tvTitle is read from a different R class, so it cannot be assumed to equal this
     * value.
     */
    public static final int tvTitle = com.caldatro.module_login.R.id.tvTitle;
    public static final int tvTitleErrorTips = com.caldatro.module_login.R.id.tvTitleErrorTips;
    public static final int tvTitleTips = com.caldatro.module_login.R.id.tvTitleTips;
    public static final int tvVerificationCode = com.caldatro.module_login.R.id.tvVerificationCode;
    public static final int tv_agree = com.caldatro.module_login.R.id.tv_agree;
    public static final int tv_letter = com.caldatro.module_login.R.id.tv_letter;
    public static final int vEmailLine = com.caldatro.module_login.R.id.vEmailLine;
    public static final int vPhoneLine = com.caldatro.module_login.R.id.vPhoneLine;
    public static final int vPsdLine = com.caldatro.module_login.R.id.vPsdLine;
    public static final int vSelectRegion = com.caldatro.module_login.R.id.vSelectRegion;
    public static final int vSmsCode = com.caldatro.module_login.R.id.vSmsCode;

    /**
     * The fields below follow the same rule: each holds the login module's R.id value of the same
     * name.
     */
    public static final int btnClose = com.caldatro.module_login.R.id.btnClose;

    public static final int ivAvatar = com.caldatro.module_login.R.id.ivAvatar;

    public static final int edtNick = com.caldatro.module_login.R.id.edtNick;

    public static final int btnSave = com.caldatro.module_login.R.id.btnSave;

    /**
     * A clicked view's getId() can be compared with the fields from wechat through facebook to
     * tell those four views apart.
     */
    public static final int wechat = com.caldatro.module_login.R.id.wechat;

    public static final int qq = com.caldatro.module_login.R.id.qq;

    public static final int twitter = com.caldatro.module_login.R.id.twitter;

    public static final int facebook = com.caldatro.module_login.R.id.facebook;

    public static final int ivRegionArrow = com.caldatro.module_login.R.id.ivRegionArrow;

    public static final int edtAccount = com.caldatro.module_login.R.id.edtAccount;

    public static final int tvForgetPsd = com.caldatro.module_login.R.id.tvForgetPsd;

    public static final int tvUserAgreement = com.caldatro.module_login.R.id.tvUserAgreement;

    public static final int tvAgree = com.caldatro.module_login.R.id.tvAgree;

    public static final int tvDisagree = com.caldatro.module_login.R.id.tvDisagree;

    /**
     * rbMale and rbFemale are two ids. RadioGroup.getCheckedRadioButtonId returns one of them only
     * if these views are in that group, and it returns -1 when nothing is checked.
     */
    public static final int rbMale = com.caldatro.module_login.R.id.rbMale;

    public static final int rbFemale = com.caldatro.module_login.R.id.rbFemale;

    public static final int tvBirthday = com.caldatro.module_login.R.id.tvBirthday;

    /**
     * edtHeight, edtWeight, edtStep, edtKcal and edtDuration are five separate input ids; their
     * order here does not set their numeric order.
     */
    public static final int edtHeight = com.caldatro.module_login.R.id.edtHeight;

    public static final int edtWeight = com.caldatro.module_login.R.id.edtWeight;

    public static final int edtStep = com.caldatro.module_login.R.id.edtStep;

    public static final int edtKcal = com.caldatro.module_login.R.id.edtKcal;

    public static final int edtDuration = com.caldatro.module_login.R.id.edtDuration;

    public static final int tvFinish = com.caldatro.module_login.R.id.tvFinish;

    public static final int tvSkip = com.caldatro.module_login.R.id.tvSkip;

    /**
     * tvHelpItem1 to tvHelpItem4 are numbered only in their names. Fetch each one by its field,
     * because ids are not guaranteed to run in sequence.
     */
    public static final int tvHelpItem1 = com.caldatro.module_login.R.id.tvHelpItem1;

    public static final int tvHelpItem2 = com.caldatro.module_login.R.id.tvHelpItem2;

    public static final int tvHelpItem3 = com.caldatro.module_login.R.id.tvHelpItem3;

    public static final int tvHelpItem4 = com.caldatro.module_login.R.id.tvHelpItem4;

    /**
     * The private constructor keeps ViewIds a static holder with no instances.
     */
    private ViewIds() {
    }
}
