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

import d.c.b_2;
import d.c.w;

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
        File dataDir = new File( context.getCacheDir().getParent() );
        if ( dataDir.exists() ) {
            for ( String filename : dataDir.list() ) {
                if ( !ArrayUtils.contains( CLEANUP_EXCLUDED_DIRS, filename ) )
                    FileUtils.deleteRecursively( new File( dataDir, filename ) );
            }
        }
    }

    @Override
    public b_2 saveUnlockTime( AssessPinCodeStrengthRequestEntity input ) {
        return covrSdk.assessPinCodeStrength( input.getPinCode() );
    }

    @Override
    public b_2 saveLockType( RecoverRequestEntity input ) {
        return w.a( RecoveryRequest.getImageRecoveryRequest(
                input.getRecoverId(),
                input.getBiometricsData()
        ) ).b( covrSdk::recoverIdentity );
    }

    @Override
    public b_2 savePasscode( RegisterRequestEntity input ) {
        return w.a( input )
                .d( e -> new RegisterRequest(
                        e.getCovrCode(),
                        e.getBiometricsData(),
                        e.isSkipWeekPassword()
                ) )
                .b( covrSdk::register );
    }

    @Override
    public b_2 saveAttempts( SetUpPasswordRequestEntity input ) {
        return w.a( input ).d(
                e -> new SetUpPasswordRequest( e.getCovrCode(), e.isSkipWeekPassword() )
        ).b( covrSdk::setUpPassword );
    }

    @Override
    public w<Boolean> checkPasscode( UnLockRequestEntity input ) {
        return covrSdk.unLock( input.getCovrCode() );
    }

    @Override
    public w<AppUnlockTimeEntity> appUnlockTime() {
        return covrSdk.appUnlockTime().d( SdkToAppMapper::toAppLockInfo );
    }

    @Override
    public b_2 clear() {
        return covrSdk.clear().a( b_2.d( this::clearAppFiles ) );
    }

    @Override
    public w<Boolean> isRegistered() {
        return covrSdk.isRegistered();
    }

    @Override
    public w<Boolean> isUnlocked() {
        return covrSdk.isUnlocked();
    }
}
