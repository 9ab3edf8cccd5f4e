/*
 * Implements the menstrual component as a singleton, created from the first non-null Context given
 * to getInstance. Most calls are forwarded unchanged to the MenstrualManager singleton, which does
 * the work and builds any response. generateParams supplies the parameter objects that callers
 * fill before passing them in. Besides the single-notify override, an extra overload takes a list
 * of notify settings and forwards it the same way.
 */
package com.yc.ute.impl.component.menstrual;

import android.content.Context;

import androidx.annotation.NonNull;

import com.hihonor.btapi.component.menstrual.MenstrualCapability;
import com.hihonor.btapi.component.menstrual.MenstrualComponent;
import com.hihonor.btapi.component.menstrual.MenstrualCycleData;
import com.hihonor.btapi.component.menstrual.MenstrualNotify;
import com.hihonor.btapi.component.menstrual.MenstrualReportFrameData;
import com.hihonor.btapi.data.Response;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.ute.module.component.menstrual.MenstrualManager;

import java.util.List;

public class MenstrualComponentImpl implements MenstrualComponent {
    private String TAG = "MenstrualComponentImpl---";
    private Context mContext;
    private static MenstrualComponentImpl instance;

    private MenstrualComponentImpl(Context context) {
        LogUtils.i(TAG, "MenstrualComponentImpl  初始化");
        mContext = context;
    }

    /**
     * 获取MenstrualComponentImpl单例，context为空且尚未创建时返回null
     */
    public synchronized static MenstrualComponentImpl getInstance(Context context) {
        // Synchronized, so concurrent first calls create only one instance; after that, the
        // context argument is ignored.
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
                return instance;
            }
            instance = new MenstrualComponentImpl(context);
        }
        return instance;
    }

    @NonNull
    @Override
    public Response<MenstrualReportFrameData> getMenstrualFrameData(int frameIndex) {
        // The frame index is passed through as is, and this class adds no range check.
        return MenstrualManager.getInstance().getMenstrualFrameData(frameIndex);
    }

    @Override
    public void notifyMenstrualFrameNum(int frameNum) {

    }

    @NonNull
    @Override
    public Response<?> notifyDeviceUpdateMenstrualData() {
        return null;
    }

    @NonNull
    @Override
    public Response<?> notifyDeviceUpdateMenstrualDataBle() {
        return MenstrualManager.getInstance().notifyDeviceUpdateMenstrualDataBle();
    }

    @Override
    public void setAppMenstrualModifyTime(Integer modifyTime) {
        // modifyTime is a boxed Integer passed on unchanged, so a null reaches MenstrualManager as
        // null.
        MenstrualManager.getInstance().setAppMenstrualModifyTime(modifyTime);
    }

    @NonNull
    @Override
    public Response<?> setAppMenstrualCapability(@NonNull MenstrualCapability capability) {
        return MenstrualManager.getInstance().setAppMenstrualCapability(capability);
    }

    @Override
    public void setMenstrualCycleData(MenstrualCycleData data) {
        MenstrualManager.getInstance().setMenstrualCycleData(data);
    }

    @Override
    public void setMenstrualFrameData(@NonNull MenstrualReportFrameData data) {
        MenstrualManager.getInstance().setMenstrualFrameData(data);
    }

    @NonNull
    @Override
    public Response<?> setMenstrualNotifyAbility(@NonNull MenstrualNotify notify) {
        return MenstrualManager.getInstance().setMenstrualNotifyAbility(notify);
    }

    /**
     * This overload is not an override; it lets a caller hand over several notify settings in one
     * call, forwarded as a list to MenstrualManager.
     */
    public Response<?> setMenstrualNotifyAbility(@NonNull List<MenstrualNotify> list) {
        return MenstrualManager.getInstance().setMenstrualNotifyAbility(list);
    }

    @NonNull
    @Override
    public <T> T generateParams(@NonNull Class<T> paramClass) {
        // Matching is by exact class: MenstrualNotify and MenstrualCapability each get a fresh
        // Impl, and anything else gets null.
        if(paramClass.equals(MenstrualNotify.class)){
            return (T)new MenstrualNotifyImpl();
        }
        if(paramClass.equals(MenstrualCapability.class)){
            return (T)new MenstrualCapabilityImpl();
        }

        return null;
    }

}
