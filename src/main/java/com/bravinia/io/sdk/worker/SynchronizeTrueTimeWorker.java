package com.bravinia.io.sdk.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.bravinia.io.sdk.flow.NetworkTimeProvider;

import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class SynchronizeTrueTimeWorker extends RxWorker {

    public SynchronizeTrueTimeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Linear backoff adds 10 s per retry.
     */
    public static OneTimeWorkRequest createSyncRequest() {
        return new OneTimeWorkRequest.Builder(SynchronizeTrueTimeWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .build();
    }

    @NonNull
    @Override
    public Single<Result> createWork() {
        // The fetched date is discarded, so success only means the fetch completed. An error from
        // the Single schedules a retry using the configured backoff.
        return new NetworkTimeProvider().fetchNetworkTime()
                .map(date -> Result.success())
                .onErrorReturn(throwable -> Result.retry());
    }

}
