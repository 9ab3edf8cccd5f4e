/*
 * Exercises two watch-facing components against a StandInWatch connected through WatchRun. The
 * account test sets the current user id three times and reads the judgment status. The first user
 * and a repeat of the same user give 0 and keep stored watch data. A different user gives 1 and
 * clears it. The cycle test listens for device notifications, has the watch raise a cycle-data
 * request, edits the received data and sends it back, then reads what the watch stored.
 */
package com.yc.ute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hihonor.btapi.component.account.HonorAccountConfig;
import com.hihonor.btapi.component.menstrual.MenstrualCycleData;
import com.hihonor.btapi.data.Notify;
import com.hihonor.btapi.data.Response;
import com.yc.ute.impl.component.account.AccountComponentImpl;
import com.yc.ute.impl.component.menstrual.MenstrualComponentImpl;
import com.yc.ute.impl.component.menstrual.MenstrualCycleDataImpl;
import com.yc.ute.impl.service.DeviceManagerServiceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.watch.StandInWatch;

/** Account verification and women's-health data between the phone and the watch. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndHealthSettingsTest {

    @Test
    public void theWatchPassesItsOwnAccountAndResetsForAnother() {
        StandInWatch watch = WatchRun.connected();
        AccountComponentImpl account = AccountComponentImpl.getInstance(WatchRun.start());
        HonorAccountConfig first = account.generateParams(HonorAccountConfig.class).setCurrentHuid("user-1");
        assertEquals(Integer.valueOf(0), account.setHonorAccount(first).getData().getAccountJudgmentStatus());
        // A value put on the watch serves as a marker for whether a later account change clears
        // its data.
        watch.put("timeDisplay", "kept");
        HonorAccountConfig same = account.generateParams(HonorAccountConfig.class).setCurrentHuid("user-1");
        assertEquals(Integer.valueOf(0), account.setHonorAccount(same).getData().getAccountJudgmentStatus());
        assertTrue(watch.has("timeDisplay"));

        // A different id must return status 1 and remove the marker.
        HonorAccountConfig other = account.generateParams(HonorAccountConfig.class).setCurrentHuid("user-2");
        Response<HonorAccountConfig> answer = account.setHonorAccount(other);
        assertEquals(Integer.valueOf(1), answer.getData().getAccountJudgmentStatus());
        assertFalse(watch.has("timeDisplay"));
    }

    @Test
    public void theWatchAsksForCycleDataAndGetsWhatThePhoneSends() {
        // The listener may run off the test thread; the AtomicReference makes its notify visible
        // to the polling WatchRun.await.
        AtomicReference<Notify> heard = new AtomicReference<>();
        DeviceManagerServiceImpl.getInstance(WatchRun.start()).registerDeviceNotifyListener((d, n) -> heard.set(n));
        StandInWatch watch = WatchRun.connected();
        // The watch raises the request with the SDK's cycle-data class and a JSON body holding
        // only modifyTime 5; the listener must receive it as the component-side
        // MenstrualCycleData.
        watch.raise(com.yc.nadalsdk.constants.NotifyType.GET_MENSTRUAL_CYCLE_DATA,
                com.yc.nadalsdk.bean.MenstrualCycleData.class, "{\"modifyTime\":5}");
        WatchRun.await(() -> heard.get() != null);
        assertTrue(heard.get().getData() instanceof MenstrualCycleData);

        MenstrualCycleData request = (MenstrualCycleData) heard.get().getData();
        // Manual values of 5 and 28 days are set on the received object and sent back. The stored
        // JSON must keep the 28-day cycle and the modifyTime 5 the watch sent.
        request.setManualMenstrualDays(5).setManualCycleDays(28);
        MenstrualComponentImpl.getInstance(WatchRun.start()).setMenstrualCycleData(request);
        MenstrualCycleDataImpl kept = com.yc.ute.utils.GsonUtil.getInstance()
                .fromJson(watch.get("menstrualCycleData"), MenstrualCycleDataImpl.class);
        assertEquals(28, kept.getManualCycleDays());
        assertEquals(5, kept.getModifyTime());
    }
}
