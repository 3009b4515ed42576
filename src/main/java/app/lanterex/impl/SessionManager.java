/*
 * Manages the app-lock lifecycle (registration, password setup, PIN strength checks, unlocking,
 * recovery and wipe) by delegating to the SDK. Input entities are converted to SDK requests,
 * mostly inside Single chains, so that conversion happens on subscription. Clearing resets the SDK
 * first and then deletes the app's own files, except a fixed set of directories.
 */
package app.lanterex.impl;

import android.content.Context;

import app.common.util.ArrayUtils;
import app.common.util.FileUtils;
import app.mapper.SdkToAppMapper;
import app.model.request.AssessPinCodeStrengthRequestEntity;
import app.model.request.RecoverRequestEntity;
import app.model.request.RegisterRequestEntity;
import app.model.request.SetUpPasswordRequestEntity;
import app.model.request.UnLockRequestEntity;
import app.response.AppUnlockTimeEntity;
import app.repository.AppLockRepository;

import com.bravinia.io.sdk.CovrNewMainInterface;
import com.bravinia.io.sdk.request.RecoveryRequest;
import com.bravinia.io.sdk.request.RegisterRequest;
import com.bravinia.io.sdk.request.SetUpPasswordRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.File;

public class SessionManager implements AppLockRepository {
    // entries of the app data directory that are kept when clearing app files
    private static final String[] CLEANUP_EXCLUDED_DIRS = {
            "databases",
            "no_backup",
            "lib",
            "shared_prefs"
    };
    private final CovrNewMainInterface covrSdk;
    private final Context context;

    public SessionManager(
            CovrNewMainInterface covrSdk,
            Context context
    ) {
        this.covrSdk = covrSdk;
        this.context = context;
    }

    private void clearAppFiles() {
        // The cache directory's parent is the app's data directory, and only its immediate entries
        // are checked against the excluded names.
        File dataDir = new File( context.getCacheDir().getParent() );
        if ( dataDir.exists() ) {
            for ( String filename : dataDir.list() ) {
                // Matching is by exact top-level name, so e.g. "files" or "cache" are deleted
                // recursively, while "shared_prefs" survives with all its contents.
                if ( !ArrayUtils.contains( CLEANUP_EXCLUDED_DIRS, filename ) )
                    FileUtils.deleteRecursively( new File( dataDir, filename ) );
            }
        }
    }

    @Override
    public Completable assessPinCodeStrength( AssessPinCodeStrengthRequestEntity input ) {
        return covrSdk.assessPinCodeStrength( input.getPinCode() );
    }

    @Override
    public Completable recoverIdentity( RecoverRequestEntity input ) {
        // The recovery request is built eagerly, so an exception from getImageRecoveryRequest is
        // thrown from this call rather than emitted as an error.
        return Single.just( RecoveryRequest.getImageRecoveryRequest(
                input.getRecoverId(),
                input.getBiometricsData()
        ) ).flatMapCompletable( covrSdk::recoverIdentity );
    }

    @Override
    public Completable register( RegisterRequestEntity input ) {
        return Single.just( input )
                .map( e -> new RegisterRequest(
                        e.getPassCode(),
                        e.getBiometricsData(),
                        e.isSkipWeekPassword()
                ) )
                .flatMapCompletable( covrSdk::register );
    }

    @Override
    public Completable setUpPassword( SetUpPasswordRequestEntity input ) {
        return Single.just( input ).map(
                e -> new SetUpPasswordRequest( e.getPassCode(), e.isSkipWeekPassword() )
        ).flatMapCompletable( covrSdk::setUpPassword );
    }

    @Override
    public Single<Boolean> unlock( UnLockRequestEntity input ) {
        // The pass code is passed through unchanged, and the Boolean result comes from the SDK.
        return covrSdk.unLock( input.getPassCode() );
    }

    @Override
    public Single<AppUnlockTimeEntity> appUnlockTime() {
        return covrSdk.appUnlockTime().map( SdkToAppMapper::toAppLockInfo );
    }

    @Override
    public Completable clear() {
        // Local files are deleted only after the SDK clear completes; if that clear errors,
        // andThen never runs the deletion. fromAction also defers the deletion until subscription.
        return covrSdk.clear().andThen( Completable.fromAction( this::clearAppFiles ) );
    }

    @Override
    public Single<Boolean> isRegistered() {
        return covrSdk.isRegistered();
    }

    @Override
    public Single<Boolean> isUnlocked() {
        return covrSdk.isUnlocked();
    }
}
