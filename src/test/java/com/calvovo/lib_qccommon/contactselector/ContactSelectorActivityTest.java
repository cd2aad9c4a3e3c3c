/*
 * Tests ContactSelectorActivity against a fake contacts provider registered under
 * ContactsContract's authority, which returns four fixed rows. Loading and searching run off the
 * main thread and post results back. settle() therefore waits until the adapter holds the expected
 * number of rows. The first test checks pinyin order, a search by initials with its match range,
 * and the result handed back on a tap. The second adds a row with no number and expects the other
 * four still listed.
 */
package com.calvovo.lib_qccommon.contactselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calvovo.lib_qccommon.R;
import com.calvovo.lib_qccommon.contactselector.cn.CNPinyinIndex;
import com.calvovo.library.LibraryTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker lists the phone's contacts by the pinyin of their names, finds them by
 * pinyin initials, and hands the tapped one back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibraryTestApplication.class)
public class ContactSelectorActivityTest {

    /** The phone's contacts: name, number, photo. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true marks the provider as started, so the picker's queries are answered.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query gets the same rows whatever the URI or selection. Values are positional, so
         * they line up only if the requested projection is name, number, photo in that order.
         * Numbers are written with dashes, spaces and neither; the tapped 张三 must come back as
         * 13900000001.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"王五", "139-0000-0003", null});
            cursor.addRow(new Object[]{"张三", "139 0000 0001", null});
            cursor.addRow(new Object[]{"Alice", "139-0000-0004", null});
            cursor.addRow(new Object[]{"李四", "13900000002", null});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * The picker only reads, so the write methods do nothing and report no rows changed.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The same contacts and a phone row that has no number. */
    public static class ContactsWithoutNumber extends Contacts {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cast holds because Contacts.query always builds a MatrixCursor; the added row,
            // with a null number, comes last.
            MatrixCursor cursor = (MatrixCursor) super.query(uri, projection, selection, args, sortOrder);
            cursor.addRow(new Object[]{"赵六", null, null});
            return cursor;
        }
    }

    /**
     * Collects the contact name from each pinyin-index row in adapter order, so the lists can be
     * compared with assertEquals.
     */
    private static List<String> names(ContactAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (CNPinyinIndex<ContactBean> row : adapter.getData()) {
            names.add(row.cnPinyin.data.name);
        }
        return names;
    }

    /** Lets the io-thread work post its results, then runs them. */
    private static void settle(ContactAdapter adapter, int size) throws InterruptedException {
        // Up to 200 rounds, each sleeping 10 ms of real time and advancing the main looper by 50
        // ms. It stops as soon as the size matches. It does not fail on a timeout; the assertions
        // that follow do.
        for (int i = 0; i < 200 && adapter.getData().size() != size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void listsContactsByPinyinFindsThemByInitialsAndReturnsTheTappedOne() throws Exception {
        // Queries made through ContactsContract URIs now reach Contacts instead of an empty system
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        ActivityController<ContactSelectorActivity> controller = Robolectric.buildActivity(ContactSelectorActivity.class).setup();
        ContactSelectorActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.qc_rv_contact);
        ContactAdapter adapter = (ContactAdapter) list.getAdapter();
        settle(adapter, 4);

        // Rows sort by the pinyin of the name: Alice (A), Li Si (L), Wang Wu (W), Zhang San (Z).
        // Latin names are ordered by their own letters.
        assertEquals(List.of("Alice", "李四", "王五", "张三"), names(adapter));
        assertEquals('Z', adapter.getData().get(3).cnPinyin.getFirstChar());

        EditText search = screen.findViewById(R.id.qc_et_search);
        // "zs" are the initials of Zhang San, so only that row remains.
        search.setText("zs");
        settle(adapter, 1);
        assertEquals(List.of("张三"), names(adapter));
        // The match runs from 0 to 2, the two initials that were typed.
        assertEquals(0, adapter.getData().get(0).start);
        assertEquals(2, adapter.getData().get(0).end);

        // An exact 1080×1920 measure and layout bind the first row, so it has a view holder to
        // tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity shadow = shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result is a list of ContactBean under "CONTACT_SELECTOR_RESULT"; a single tap yields
        // one entry, with the number's spaces removed.
        ArrayList<?> picked = (ArrayList<?>) shadow.getResultIntent().getSerializableExtra("CONTACT_SELECTOR_RESULT");
        assertEquals("13900000001", ((ContactBean) picked.get(0)).phone);
    }

    @Test
    public void aPhoneRowWithoutANumberLeavesTheOtherContactsListed() throws Exception {
        // Four rows must be listed, so settle waits for 4. 赵六, which has no number, is left out,
        // and the load does not stop there.
        Robolectric.setupContentProvider(ContactsWithoutNumber.class, ContactsContract.AUTHORITY);
        ContactSelectorActivity screen = Robolectric.buildActivity(ContactSelectorActivity.class).setup().get();
        ContactAdapter adapter = (ContactAdapter) ((RecyclerView) screen.findViewById(R.id.qc_rv_contact)).getAdapter();
        settle(adapter, 4);

        assertEquals(List.of("Alice", "李四", "王五", "张三"), names(adapter));
    }
}
