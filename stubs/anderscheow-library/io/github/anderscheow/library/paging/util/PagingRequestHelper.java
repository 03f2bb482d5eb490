// Stand-in for io.github.anderscheow:library (not served by any registry): runs the page loads of a
// BoundaryCallback, at most one of each kind at a time, reports their state and keeps the failed ones
// so that they can be run again.
package io.github.anderscheow.library.paging.util;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.Executor;

import io.github.anderscheow.library.constant.NetworkState;

public class PagingRequestHelper {

    public enum RequestType { INITIAL, AFTER }

    public interface Request {
        void run(Callback callback);
    }

    /** Each request reports its end once, through one of these. */
    public interface Callback {
        void recordSuccess();

        void recordFailure(String message);
    }

    public interface Listener {
        void onStatusChange(RequestType type, NetworkState state);
    }

    private final Executor retryExecutor;
    private final Listener listener;
    private final EnumSet<RequestType> running = EnumSet.noneOf(RequestType.class);
    private final EnumMap<RequestType, Request> failed = new EnumMap<>(RequestType.class);

    public PagingRequestHelper(Executor retryExecutor, Listener listener) {
        this.retryExecutor = retryExecutor;
        this.listener = listener;
    }

    /** Runs the request unless one of the same type is running; returns whether it ran. */
    public boolean runIfNotRunning(final RequestType type, final Request request) {
        synchronized (this) {
            if (running.contains(type)) {
                return false;
            }
            running.add(type);
            failed.remove(type);
        }
        listener.onStatusChange(type, NetworkState.LOADING);
        request.run(new Callback() {
            private boolean ended;

            @Override
            public void recordSuccess() {
                end(null, NetworkState.LOADED);
            }

            @Override
            public void recordFailure(String message) {
                end(request, NetworkState.error(message));
            }

            private void end(Request failedRequest, NetworkState state) {
                synchronized (PagingRequestHelper.this) {
                    if (ended) {
                        return;
                    }
                    ended = true;
                    running.remove(type);
                    if (failedRequest != null) {
                        failed.put(type, failedRequest);
                    }
                }
                listener.onStatusChange(type, state);
            }
        });
        return true;
    }

    /** Runs every request whose last run failed again; returns whether there was any. */
    public boolean retryAllFailed() {
        final Map<RequestType, Request> toRetry;
        synchronized (this) {
            toRetry = new EnumMap<>(failed);
            failed.clear();
        }
        for (final Map.Entry<RequestType, Request> entry : toRetry.entrySet()) {
            retryExecutor.execute(() -> runIfNotRunning(entry.getKey(), entry.getValue()));
        }
        return !toRetry.isEmpty();
    }
}
