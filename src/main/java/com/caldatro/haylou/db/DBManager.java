/*
 * Keeps one shared manager that switches the app database to a per-user store and records whether
 * local data was closed. init and close both lock on the class, so they never overlap, and every
 * init call ends by posting DBInitEvent on the default EventBus, including when nothing changed.
 */
package com.caldatro.haylou.db;

import android.content.Context;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.event.DBInitEvent;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.LogUtil2;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 通用的DBManager
 */
public class DBManager {
    private final String DB_NAME = AppDatabase.DB_NAME;
    // 这个类对外的上下文
    private final Context mContext;
    private static DBManager instance;
    /**
     * Set by close and cleared only when init switches to a different database; isClose reads it
     * without the lock.
     */
    private boolean isClose=false;

    private DBManager(Context context){
        mContext = context;
    }

    public static DBManager getInstance(){
        if(instance==null){
            synchronized (DBManager.class){
                if(instance==null){
                    // Built from HyApplication.mApp on first use, so the application object must
                    // already be set.
                    instance = new DBManager(HyApplication.mApp);
                }
            }
        }
        return instance;
    }

    public void close() {
        synchronized (DBManager.class){
            CommonUtil.clearLocalData(false);
            isClose=true;
        }
    }

    /**
     * 初始化数据库
     */
    public void init(String userId) {
        synchronized (DBManager.class){
            // Each user has a separate database. For example, userId "42" opens "haylou_db_42".
            String dbName = DB_NAME + userId;
            AppDatabase.DatabaseHelper helper = AppDatabase.helper;
            // 当前db就是该userId的数据库，返回成功
            if (helper.getDbName().equals(dbName)) {
                EventBus.getDefault().post(new DBInitEvent());
                return;
            }
            isClose=false;
            // The watch service may be absent; when it exists, its device is cleared before the
            // database changes.
            if (HyApplication.mApp.getWatchBleComService()!=null){
                HyApplication.mApp.getWatchBleComService().clearDevice("init db");
            }
            helper.initDatabase(userId);
            // 发送DB初始化完成
            EventBus.getDefault().post(new DBInitEvent());
            LogUtil2.log("DBInitEvent--","DBInitEvent 完成发送");
        }
    }


    public boolean isClose(){
        return isClose;
    }

}
