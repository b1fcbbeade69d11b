package app.ui.state;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Hands on to Room's CoroutinesRoom.execute under the short names AppDao_Impl uses.
 */
public final class q_2 {
    /** CoroutinesRoom.execute with a CancellationSignal. */
    public static <R> Object a(RoomDatabase db, boolean inTransaction, CancellationSignal signal,
            Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    /** CoroutinesRoom.execute. */
    public static <R> Object b(RoomDatabase db, boolean inTransaction, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, inTransaction, callable, continuation);
    }
}
