// Stand-in for io.github.anderscheow:library (not served by any registry): fills a paged list that is read
// from Room with pages from the API. An empty list loads page 1, reaching its end loads the next page
// while hasNext, and success hands each page's items to handleResponse (which stores them) on the caller's
// thread, so a caller may clear the table and store the first page in one transaction.
// Written in Java so that subclasses may declare the callbacks of loadInitial/loadAfter with or without
// nullable types.
package io.github.anderscheow.library.paging.local_remote;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.github.anderscheow.library.constant.NetworkState;
import io.github.anderscheow.library.paging.util.PagingRequestHelper;
import io.github.anderscheow.library.paging.util.PagingRequestHelper.RequestType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class BoundaryCallback<T extends PagingModel> extends PagedList.BoundaryCallback<T> {

    /** The refresh state that PagingRepository.refresh() hands to the refresh() it starts. */
    static final ThreadLocal<MutableLiveData<NetworkState>> pendingRefreshState = new ThreadLocal<>();

    private final Function1<? super List<? extends T>, Unit> handleResponse;
    private final PagingRequestHelper helper;
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    private MutableLiveData<NetworkState> refreshState;
    private volatile boolean hasNext = true;
    private volatile int nextPage = 1;

    public BoundaryCallback(Function1<? super List<? extends T>, Unit> handleResponse, Executor executor) {
        this.handleResponse = handleResponse;
        this.helper = new PagingRequestHelper(executor, (type, state) -> {
            networkState.postValue(state);
            if (type == RequestType.INITIAL && state != NetworkState.LOADING) {
                MutableLiveData<NetworkState> finished;
                synchronized (this) {
                    finished = refreshState;
                    refreshState = null;
                }
                if (finished != null) {
                    finished.postValue(state);
                }
            }
        });
    }

    /** Loads the first page: success gets its items (after hasNext is set), failed an error message. */
    protected abstract void loadInitial(int pageNumber, Function1<? super List<? extends T>, Unit> success,
                                        Function1<? super String, Unit> failed);

    /** Loads a later page, like loadInitial. */
    protected abstract void loadAfter(int pageNumber, Function1<? super List<? extends T>, Unit> success,
                                      Function1<? super String, Unit> failed);

    public PagingRequestHelper getHelper() {
        return helper;
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }

    protected boolean getHasNext() {
        return hasNext;
    }

    protected void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    @Override
    public void onZeroItemsLoaded() {
        loadFirstPage();
    }

    @Override
    public void onItemAtEndLoaded(@NonNull T itemAtEnd) {
        if (!hasNext) {
            return;
        }
        helper.runIfNotRunning(RequestType.AFTER, callback -> {
            int page = nextPage;
            loadAfter(page, pageLoaded(page, callback), failure(callback));
        });
    }

    /** Loads page 1 again (the subclasses replace their stored rows with it). */
    public void refresh() {
        MutableLiveData<NetworkState> state = pendingRefreshState.get();
        if (state != null) {
            pendingRefreshState.remove();
            synchronized (this) {
                refreshState = state;
            }
        }
        loadFirstPage();
    }

    private void loadFirstPage() {
        helper.runIfNotRunning(RequestType.INITIAL, callback -> loadInitial(1, pageLoaded(1, callback), failure(callback)));
    }

    private Function1<List<? extends T>, Unit> pageLoaded(int page, PagingRequestHelper.Callback callback) {
        return items -> {
            nextPage = page + 1;
            handleResponse.invoke(items);
            callback.recordSuccess();
            return Unit.INSTANCE;
        };
    }

    private static Function1<String, Unit> failure(PagingRequestHelper.Callback callback) {
        return message -> {
            callback.recordFailure(message);
            return Unit.INSTANCE;
        };
    }
}
