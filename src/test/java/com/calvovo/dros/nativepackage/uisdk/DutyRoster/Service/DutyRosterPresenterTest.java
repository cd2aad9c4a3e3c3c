/*
 * Runs three presenters in order against one store: it adds a shift, puts it on three days, and
 * reads the month's statistics back. The shared View base records each callback as a word in
 * events and keeps the last list it received in loaded. That one field therefore serves both the
 * shifts list and the statistics. Each instance supplies only its own getName. The store must be
 * opened and the app entered before any presenter runs.
 */
package com.calvovo.dros.nativepackage.uisdk.DutyRoster.Service;

import static org.junit.Assert.assertEquals;

import com.calvovo.dros.nativepackage.Http2CXXHelper;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.Entity.DutyRosterManagerEntity;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterAddContract;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterManagerAddContract;
import com.calvovo.dros.nativepackage.uisdk.DutyRoster.IDutyRoster.IDutyRosterMonthStatistics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** The duty roster presenters over the store: add a shift, put it on days, count it in the month. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DutyRosterPresenterTest {
    private final List<String> events = new ArrayList<>();
    private List<DutyRosterManagerEntity> loaded = new ArrayList<>();

    /**
     * Answers every view contract the three presenters use with fixed values: one colour, table 1
     * and the month 20260301; getName is left to each instance, so each presenter sees its own
     * name.
     */
    private abstract class View implements IDutyRosterManagerAddContract.IDutyRosterAddView, IDutyRosterAddContract.IManualAddView,
            IDutyRosterMonthStatistics.IDutyRosterMonthStatisticsView {
        public void showLoading() { }
        public void hideLoading() { }
        public String getColor() { return "#ff8800"; }
        public long getTableId() { return 1; }
        public String getMonthDateYYYYmmDD() { return "20260301"; }
        public void onCommitSuccess() { events.add("commit"); }
        public void onCommitFail(String msg) { events.add("commitFail"); }
        public void loadFail(String msg) { events.add("loadFail"); }
        public void saveSuccess() { events.add("save"); }
        public void saveFail(String msg) { events.add("saveFail"); }
        public void loadShiftsListSuccess(List<DutyRosterManagerEntity> list) { loaded = list; }
        /**
         * Overwrites the shifts list, so once the statistics load succeeds, loaded holds the
         * month's counts.
         */
        public void onLoadDataSuccess(List<DutyRosterManagerEntity> list) { loaded = list; }
        public void onLoadDataFail(String msg) { events.add("loadFail"); }
    }

    @Test
    public void shiftPutOnDaysIsCountedInTheMonth() {
        // Opens the store at the application's path and enters with a new random id on each run,
        // before any presenter touches it.
        new Http2CXXHelper() { }.initHttp4CXX(Http2CXXHelper.getSqlPathPath(RuntimeEnvironment.getApplication()), "test");
        Http2CXXHelper.enterApp(UUID.randomUUID().toString(), "HABIT");
        // The empty name is refused, and the view records commitFail; only the second add, which
        // has a name, is stored.
        new DutyRosterManagerAddPresenter(new View() {
            public String getName() { return ""; }
        }).commit();
        new DutyRosterManagerAddPresenter(new View() {
            public String getName() { return "早班"; }
        }).commit();
        View view = new View() {
            public String getName() { return null; }
        };
        ManualAddPresenter manual = new ManualAddPresenter(view);
        manual.loadShiftsList();
        // Only the named shift comes back, so the refused one left nothing behind.
        assertEquals(1, loaded.size());
        List<DutyRosterManagerEntity> days = new ArrayList<>();
        // Two days fall in March and one in April; with the view's month 20260301 the statistics
        // below count 2.
        for (long date : new long[]{20260302, 20260303, 20260401}) {
            DutyRosterManagerEntity day = new DutyRosterManagerEntity();
            day.setId(loaded.get(0).getId());
            day.setDate(date);
            days.add(day);
        }
        manual.saveDutyRosters(days);
        // Success replaces loaded with the month's list and records no event, so events stays at
        // three entries.
        new DutyRosterMonthStatisticsPresenter(view).loadData();

        assertEquals(2, loaded.get(0).getCount());
        assertEquals("早班", loaded.get(0).getName());
        // The order shows the refused add came first, then the stored add, then the save.
        assertEquals(List.of("commitFail", "commit", "save"), events);
    }
}
