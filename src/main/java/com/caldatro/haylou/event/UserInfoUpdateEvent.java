package com.caldatro.haylou.event;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.db.LocalDataSource;
import com.caldatro.haylou.db.TableDBConvertUtil;
import com.caldatro.haylou.manager.UserInfoManager;
import com.caldatro.lib_room.table.UserInfoTable;

import base.BaseEvent;

public class UserInfoUpdateEvent extends BaseEvent {


    /**
     * Building the event also writes the loaded user info into the database, over the stored row
     * (one profile row in the user's database). Any failure is only printed, and the event is still
     * created.
     */
    public UserInfoUpdateEvent() {
        try {
            if (UserInfoManager.Companion.getInstance().loadUserInfo()!=null){
                UserInfoTable userInfo = TableDBConvertUtil.INSTANCE.userInfoEntity2Table(UserInfoManager.Companion.getInstance().loadUserInfo());
                UserInfoTable stored = LocalDataSource.INSTANCE.getUserInfo();
                if (stored != null) userInfo.set_id(stored.get_id());
                AppDatabase.helper.getInstance().getUserInfoDao().insert(userInfo);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
