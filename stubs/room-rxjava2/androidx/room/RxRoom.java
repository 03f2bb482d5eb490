// Stand-in for androidx.room:room-rxjava2 (only 2.0.0 is served, and it lacks createSingle): the RxJava
// wrapper the generated DAOs put around their queries.
package androidx.room;

import java.util.concurrent.Callable;

import io.reactivex.Single;

/**
 * Only createSingle exists here; the library's RxRoom also has createFlowable and
 * createObservable.
 */
public class RxRoom {

    /**
     * Runs the query on each subscription and emits its result; a query that yields null fails with
     * EmptyResultSetException, since a Single can't emit null.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                T result = callable.call();
                if (result == null) {
                    emitter.tryOnError(new EmptyResultSetException("Query returned empty result set"));
                } else {
                    emitter.onSuccess(result);
                }
            } catch (Throwable e) {
                emitter.tryOnError(e);
            }
        });
    }
}
