package com.hihonor.btapi.component.contact;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * 同步联系人结构
 */
public abstract class SyncContactInfo {
    /**
     * 同步操作类型：新增或者更新
     */
    public static final int SYNC_TYPE_ADD_OR_UPDATE = 0;

    /**
     * 同步操作类型：删除
     */
    public static final int SYNC_TYPE_DELETE = 1;

    /**
     * 同步结束标志，否
     */
    public static final int END_FLAG_NO = 0;

    /**
     * 同步结束标志，是
     */
    public static final int END_FLAG_YES = 1;

    /**
     * 表示联系人未收藏
     */
    public static final int COLLECT_FLAG_NO = 0;

    /**
     * 表示联系人已收藏
     */
    public static final int COLLECT_FLAG_YES = 1;

    /**
     * 无联系人头像
     */
    public static final int ICON_FLAG_NO = 0;

    /**
     * 存在联系人头像
     */
    public static final int ICON_FLAG_YES = 1;

    /**
     * 电话类型：家庭电话
     */
    public static final int PHONE_TYPE_HOUSE_PHONE = 1;

    /**
     * 电话类型：移动电话
     */
    public static final int PHONE_TYPE_MOBILE_PHONE = 0;

    /**
     * 电话类型：其他
     */
    public static final int PHONE_TYPE_OTHER = 3;

    /**
     * 电话类型：工作电话
     */
    public static final int PHONE_TYPE_WORK_PHONE = 2;


    /**
     * 同步类型枚举类
     */
    @IntDef({
            // Source-only; setSyncType takes a plain int without this annotation, so it accepts
            // any value.
            SYNC_TYPE_ADD_OR_UPDATE,
            SYNC_TYPE_DELETE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SyncTypeDef {
    }

    /**
     * 手机电话类型
     */
    @IntDef({
            // Values are not in declaration order: mobile is 0, house 1, work 2, other 3. Keep
            // them matching wherever the numbers are read.
            PHONE_TYPE_HOUSE_PHONE,
            PHONE_TYPE_MOBILE_PHONE,
            PHONE_TYPE_OTHER,
            PHONE_TYPE_WORK_PHONE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhoneTypeDef {
    }

    /**
     * get是否同步结束，同步结束标志，默认为否
     *
     * @return boolean
     */
    public abstract boolean getIsSyncEnd();

    /**
     * setIsSyncEnd(boolean isEnd)
     *
     * @param isEnd 是否同步结束
     */
    public abstract SyncContactInfo setIsSyncEnd(boolean isEnd);

    /**
     * getContactInfoList
     *
     * @return list
     */
    public abstract List<ContactInfo> getContactInfoList();

    /**
     * setContactInfoList(List<ContactInfo> contactInfoList)
     *
     * @param contactInfoList 联系人列表
     * @return 联系人信息
     */
    public abstract SyncContactInfo setContactInfoList(List<ContactInfo> contactInfoList);

    /**
     * 联系人信息
     */
    public static class ContactInfo {
        /**
         * 联系人标识
         */
        private Integer mContactId;

        /**
         * 联系人名称
         */
        private String mName;

        /**
         * 联系人电话列表
         */
        private List<PhoneNumberInfo> mPhoneList;

        /**
         * 联系人同步类型
         */
        private Integer mSyncType;

        /**
         * 联系人是否收藏
         */
        private Integer mCollectFlag;

        /**
         * 联系人拼音
         */
        private String mSortKey;

        /**
         * 联系人是否存在头像
         */
        private Integer mIconFlag;

        /**
         * setContactId
         *
         * @param contactId parameter
         * @return parameter
         */
        public ContactInfo setContactId(int contactId) {
            // Boxed into an Integer; getContactId returns null until this is called.
            mContactId = contactId;
            return this;
        }

        /**
         * setName(String name)
         *
         * @param name parameter
         * @return parameter
         */
        public ContactInfo setName(String name) {
            mName = name;
            return this;
        }

        /**
         * 系统表中保存的电话号码列表
         *
         * @param phoneList 电话列表
         * @return 电话同步信息
         */
        public ContactInfo setPhoneList(@NonNull List<PhoneNumberInfo> phoneList) {
            // Keeps the caller's list reference, so later changes to that list show through this
            // object.
            mPhoneList = phoneList;
            return this;
        }

        /**
         * setSyncType(int syncType)
         *
         * @param syncType parameter
         * @return parameter
         */
        public ContactInfo setSyncType(int syncType) {
            // Stored unchecked; getSyncType returns null, not SYNC_TYPE_ADD_OR_UPDATE, if this is
            // never called.
            mSyncType = syncType;
            return this;
        }

        /**
         * setIsCollect(boolean isCollect)
         *
         * @param isCollect parameter
         * @return parameter
         */
        public ContactInfo setIsCollect(boolean isCollect) {
            // Kept as the int flag 1 or 0 rather than a boolean; getIsCollect maps it back.
            mCollectFlag = isCollect ? COLLECT_FLAG_YES : COLLECT_FLAG_NO;
            return this;
        }

        /**
         * setSortKey(String sortKey)
         *
         * @param sortKey parameter
         * @return parameter
         */
        public ContactInfo setSortKey(String sortKey) {
            mSortKey = sortKey;
            return this;
        }

        /**
         * setIsExistIcon(boolean isExistIcon)
         *
         * @param isExistIcon parameter
         * @return parameter
         */
        public ContactInfo setIsExistIcon(boolean isExistIcon) {
            // Kept as the int flag 1 or 0; getIsExistIcon maps it back.
            mIconFlag = isExistIcon ? ICON_FLAG_YES : ICON_FLAG_NO;
            return this;
        }

        /**
         * get联系人标识
         *
         * @return 联系人标识
         */
        public Integer getContactId() {
            return mContactId;
        }

        /**
         * 联系人名称
         *
         * @return 联系人名称
         */
        public String getName() {
            return mName;
        }

        /**
         * 电话列表
         *
         * @return 联系人电话
         */
        public List<PhoneNumberInfo> getPhoneList() {
            return mPhoneList;
        }

        /**
         * 是否收藏
         *
         * @return true表示已收藏
         */
        public boolean getIsCollect() {
            // Comparing through equals avoids unboxing a null flag, so an unset flag reads as
            // false instead of throwing.
            return Integer.valueOf(COLLECT_FLAG_YES).equals(mCollectFlag);
        }

        /**
         * 同步类型，新增/删除
         *
         * @return 同步类型
         */
        public Integer getSyncType() {
            return mSyncType;
        }

        /**
         * 拼音
         *
         * @return 联系人拼音
         */
        public String getSortKey() {
            return mSortKey;
        }

        /**
         * 是否存在头像
         *
         * @return true表示存在联系人头像
         */
        public boolean getIsExistIcon() {
            // Same null-tolerant compare: no setIsExistIcon call means false.
            return Integer.valueOf(ICON_FLAG_YES).equals(mIconFlag);
        }
    }

    /**
     * 电话信息
     */
    public static class PhoneNumberInfo {
        /**
         * 电话类型
         */
        private Integer mPhoneType;

        /**
         * 手机号
         */
        private String mPhoneNumber;

        /**
         * 设置电话号码
         *
         * @param number 电话号码
         * @return 电话号码同步信息
         */
        public PhoneNumberInfo setPhoneNumber(String number) {
            mPhoneNumber = number;
            return this;
        }

        /**
         * 电话类型
         *
         * @param type 电话类型
         * @return 电话类型同步信息
         */
        public PhoneNumberInfo setPhoneType(int type) {
            // Any int is stored; the parameter carries no PhoneTypeDef check.
            mPhoneType = type;
            return this;
        }

        /**
         * 电话号码
         *
         * @return 电话号码
         */
        public String getPhoneNumber() {
            return mPhoneNumber;
        }

        /**
         * 电话类型
         *
         * @return 电话类型
         */
        public Integer getPhoneType() {
            // Null until setPhoneType is called; unboxing it without a check would throw.
            return mPhoneType;
        }
    }
}
