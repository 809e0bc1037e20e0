/*
 * Checks the ID lookup and the upload of ID statistics against one content provider registered
 * under both ID authorities, which echoes each query's last path segment and records each insert.
 * The provider instance is built by Robolectric, so the query count, the failure switch and the
 * last inserted values live in static fields shared with the tests, and setUp resets them so no
 * test depends on another's leftovers.
 */
package app;

import static org.junit.Assert.*;

import android.content.*;
import android.database.*;
import android.net.Uri;
import app.dispatch.CallbackDispatcher;
import app.dispatch2.ActionRunnable;
import identifier.VivoIdStore;
import java.lang.reflect.Field;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdsTest {
    static int queries;
    static boolean fail;
    static ContentValues sent;
    private final CallbackDispatcher ids = new CallbackDispatcher(RuntimeEnvironment.getApplication(), 0);

    public static class Ids extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            queries++;
            if (fail) throw new IllegalStateException();
            MatrixCursor cursor = new MatrixCursor(new String[]{"value"});
            // One row whose single column holds the URI's last path segment, so each lookup's
            // answer names the path it queried.
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }
        public Uri insert(Uri uri, ContentValues values) {
            if (fail) throw new IllegalStateException();
            sent = values;
            return uri;
        }
        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws IllegalAccessException {
        Robolectric.setupContentProvider(Ids.class, "com.vivo.vms.IdProvider");
        Robolectric.setupContentProvider(Ids.class, "com.vivo.abe.exidentifier");
        queries = 0;
        fail = false;
        VivoIdStore.dispatcher = ids;
        // Zeroes every public int field of the store; setInt with a null target works only on
        // static fields, which keep their values from one test to the next.
        for (Field f : VivoIdStore.class.getFields()) if (f.getType() == int.class) f.setInt(null, 0);
    }

    /** The uploaded values, null for none. */
    private static ContentValues upload() {
        sent = null;
        // Runs the upload on this thread, so sent is settled when read; it stays null when nothing
        // was inserted.
        new ActionRunnable(new VivoIdStore(), 4).run();
        return sent;
    }

    @Test
    public void idIsQueriedByTypeAndStatisticsUploaded() {
        StringBuilder all = new StringBuilder();
        for (int type = 0; type <= 5; type++) all.append(ids.queryVivoId(type, "flc.ast")).append(' ');
        assertEquals("OAID VAID_flc.ast AAID_flc.ast UDID OAIDSTATUS_flc.ast guid ", all.toString());
        VivoIdStore.oaidReads = 3;
        VivoIdStore.aaidErrors = 1;
        ContentValues v = upload();
        // Each ID gets four comma-joined counters: reads land first and errors third, e.g. 3 reads
        // give 3,0,0,0.
        assertEquals("3,0,0,0 0,0,0,0 0,0,1,0", v.get("oaid") + " " + v.get("vaid") + " " + v.get("aaid"));
        assertNull(upload());
    }

    @Test
    public void unknownTypeOrErrorGivesNull() {
        assertNull(ids.queryVivoId(9, "flc.ast"));
        assertEquals(0, queries);
        fail = true;
        // A throwing provider still counts the query, but the lookup answers null instead of
        // failing.
        assertNull(ids.queryVivoId(0, null));
        assertEquals(1, queries);
    }

    @Test
    public void everyCounterCountsAndResetsEvenIfInsertFails() {
        assertNull(upload());
        VivoIdStore.oaidExtra = 2;
        assertEquals("0,0,0,2", upload().get("oaid"));
        VivoIdStore.vaidWrites = 4;
        fail = true;
        // The upload swallows the failed insert, and the next upload finding nothing to send shows
        // the counters were cleared anyway.
        upload();
        fail = false;
        assertNull(upload());
    }
}
