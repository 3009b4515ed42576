/*
 * Logs a hub session out in the background through WorkManager. createLogoutRequest copies a
 * model's id, secret and access token into the work input under three keys, and doWork reads them
 * back under the same keys and calls HubConnectionManager.logOut. A false return or an IOException
 * asks for a retry. Missing credentials end the work as a success, so it is not rescheduled.
 */
package com.bravinia.io.sdk.worker;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.common.UserAgent;

import com.bravinia.io.network.HubConnectionManager;
import com.bravinia.io.sdk.storage.model.RegisteredModel;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class LogoutWorker extends Worker {

    public LogoutWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public static OneTimeWorkRequest createLogoutRequest(@NonNull RegisteredModel model) {
        String hubId = model.getId();
        String hubSecret = model.getSecret();
        String accessToken = model.getAccessToken();

        Data data = new Data.Builder()
                .putString("ID_KEY", hubId)
                .putString("SECRET_KEY", hubSecret)
                .putString("ACCESS_TOKEN_KEY", accessToken)
                .build();

        // Linear backoff adds 10 seconds for each attempt, so retries wait 10 s, then 20 s, then
        // 30 s.
        return new OneTimeWorkRequest.Builder(LogoutWorker.class)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                .setInputData(data)
                .build();
    }

    @NonNull
    @Override
    public Result doWork() {
        String hubId = getInputData().getString("ID_KEY");
        String hubSecret = getInputData().getString("SECRET_KEY");
        String accessToken = getInputData().getString("ACCESS_TOKEN_KEY");

        // A retry would bring back the same empty input, so the work ends here instead of retrying
        // without end.
        if (TextUtils.isEmpty(hubId) || TextUtils.isEmpty(hubSecret) || TextUtils.isEmpty(accessToken)) {
            return Result.success();
        }

        try {
            if (HubConnectionManager.logOut(hubId, hubSecret, accessToken, UserAgent.USER_AGENT)) {
                return Result.success();
            } else {
                return Result.retry();
            }
        } catch (IOException e) {
            return Result.retry();
        }
    }
}
