/*
 * Robolectric tests for several small platform-facing pieces. They cover saved-state parcels and
 * their empty singleton, session-key equality, and fast-scroller thumb sizing from a
 * RecyclerView's scroll extents. They also check that the transaction runner commits, rolls back,
 * and stays open while its block is suspended, and that window insets set by mask land on the
 * right platform types. Each test builds its own objects, except the database test, which shares
 * one in-memory SQLite database across three phases that depend on the rows left by the earlier
 * ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import static org.junit.Assert.*;

import android.accounts.Account;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidStateTest {
    /**
     * A minimal concrete subclass, so that both ParcelableState constructors can be driven
     * directly.
     */
    static final class ViewState extends ParcelableState {
        ViewState(Parcelable superState) {
            super(superState);
        }

        ViewState(Parcel source) {
            super(source, ViewState.class.getClassLoader());
        }
    }

    @Test
    public void parcelableStateKeepsTheSuperStateThroughAParcel() {
        Account inner = new Account("me", "net.ghosttogether");
        Parcel parcel = Parcel.obtain();
        // Two states are written back to back. They are read back in the same order after the
        // position is rewound to 0.
        new ViewState(inner).writeToParcel(parcel, 0);
        new ViewState(ParcelableState.EMPTY_STATE).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(inner, new ViewState(parcel).superState);
        // The empty marker must come back as the very same instance, not as an equal copy.
        assertSame(ParcelableState.EMPTY_STATE, new ViewState(parcel).superState);
        // A null super state is rejected outright.
        assertThrows(IllegalArgumentException.class, () -> new ViewState((Parcelable) null));
    }

    @Test
    public void emptyStateCreatorReadsBackTheEmptyState() {
        Parcel parcel = Parcel.obtain();
        // A null parcelable is what the creator maps back to the EMPTY_STATE singleton.
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        assertSame(ParcelableState.EMPTY_STATE, ParcelableState.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void sessionKeyEqualityAndHashFollowAllFields() {
        Account account = new Account("me", "net.ghosttogether");
        // The two keys share no Account instance, so equality must compare the account's value.
        // Changing only the token or only the last number breaks it.
        SessionKey key = new SessionKey(account, 7, "tok", 99);
        SessionKey same = new SessionKey(new Account("me", "net.ghosttogether"), 7, "tok", 99);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertNotEquals(key, new SessionKey(account, 7, "tok2", 99));
        assertNotEquals(key, new SessionKey(account, 7, "tok", 98));
    }

    @Test
    public void fastScrollerSizesThumbsFromTheScrollExtents() {
        // Vertical: offset 0 and range 4000 against a 1000-pixel view, so the expected thumb is
        // 1000 × 1000 / 4000 = 250 tall. The asserted offset 125 is half that thumb at scroll
        // offset 0. Horizontal: range 1000 equals the 1000-pixel width, so nothing scrolls and
        // that bar stays hidden.
        int[] extents = {0, 4000, 0, 1000};
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication()) {
            @Override public int computeVerticalScrollOffset() { return extents[0]; }
            @Override public int computeVerticalScrollRange() { return extents[1]; }
            @Override public int computeHorizontalScrollOffset() { return extents[2]; }
            @Override public int computeHorizontalScrollRange() { return extents[3]; }
        };
        ScrollbarController bars = new ScrollbarController(list, 100);
        bars.recyclerViewHeight = 1000;
        bars.recyclerViewWidth = 1000;
        FastScrollerScrollListener listener = new FastScrollerScrollListener(bars);
        listener.onScrolled(list);
        assertTrue(bars.verticalVisible);
        assertFalse(bars.horizontalVisible);
        assertEquals(125, bars.verticalThumbOffset);
        assertEquals(250, bars.verticalThumbHeight);
        assertEquals(1, bars.state);
        // Once the vertical range shrinks to the view height, no bar is needed and the state drops
        // back to 0.
        extents[1] = 1000;
        listener.onScrolled(list);
        assertEquals(0, bars.state);
    }

    /**
     * A continuation that only records what it is resumed with, so the test can read a finished
     * transaction's result.
     */
    static final class Done implements kotlin.coroutines.Continuation<Object> {
        Object result;
        @Override public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
        @Override public void resumeWith(Object result) { this.result = result; }
    }

    private static long count(SQLiteDatabase db) {
        return DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM t", null);
    }

    @Test
    public void transactionRunnerCommitsRollsBackAndKeepsASuspendedTransactionOpen() {
        // A null path gives an in-memory database, which is gone after close.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (v INTEGER)");
        TransactionRunner runner = new TransactionRunner(new DatabaseHandle(new SqliteConnection(db)));
        SQLiteStatement[] used = new SQLiteStatement[1];
        Function1<Object, Object> insert = s -> (used[0] = (SQLiteStatement) s).executeInsert();
        // The block receives the prepared statement. Its first insert returns row id 1, and the
        // statement is kept so the next line can check it was closed afterwards.
        assertEquals(1L, runner.runWithSession("INSERT INTO t VALUES (1)", insert, new Done()));
        assertThrows(IllegalStateException.class, used[0]::executeInsert);

        IllegalStateException boom = new IllegalStateException("boom");
        // The block's exception must surface as the same instance. Its insert of 2 must be rolled
        // back, leaving one row and no open transaction.
        assertSame(boom, assertThrows(IllegalStateException.class, () -> runner.executeTransaction(TransactionMode.EXCLUSIVE, (scope, c) -> {
            db.execSQL("INSERT INTO t VALUES (2)");
            throw boom;
        }, new Done())));
        assertEquals(1, count(db));
        assertFalse(db.inTransaction());

        Done done = new Done();
        Continuation[] parked = new Continuation[1];
        // Returning COROUTINE_SUSPENDED stands for a block that suspended, so the transaction has
        // to stay open. It is only committed, with row 3, once the parked continuation is resumed,
        // which then delivers "ok" to done.
        Object suspended = runner.executeTransaction(TransactionMode.DEFERRED, (scope, c) -> {
            db.execSQL("INSERT INTO t VALUES (3)");
            parked[0] = (Continuation) c;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }, done);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), suspended);
        assertTrue(db.inTransaction());
        parked[0].resumeWith("ok");
        assertEquals("ok", done.result);
        assertFalse(db.inTransaction());
        assertEquals(2, count(db));
        db.close();
    }

    @Test
    public void refreshDispatcherSetsInsetsOfTheCompatTypesOnThePlatformBuilder() {
        RefreshDispatcher insets = new RefreshDispatcher();
        // The built platform insets must carry these values on the status-bar and IME types and
        // leave navigation bars empty.
        insets.d(1 | 8, new Insets(0, 24, 0, 300));
        android.view.WindowInsets built = insets.e.build();
        assertEquals(android.graphics.Insets.of(0, 24, 0, 300), built.getInsets(android.view.WindowInsets.Type.statusBars()));
        assertEquals(android.graphics.Insets.of(0, 24, 0, 300), built.getInsets(android.view.WindowInsets.Type.ime()));
        assertEquals(android.graphics.Insets.NONE, built.getInsets(android.view.WindowInsets.Type.navigationBars()));
    }
}
