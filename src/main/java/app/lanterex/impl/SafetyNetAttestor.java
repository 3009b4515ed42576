/*
 * Checks that Google Play services can be used from an activity, and obtains a SafetyNet
 * attestation token for a nonce. The Play services task callbacks are bridged into an RxJava
 * Single.
 */
package app.lanterex.impl;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import app.mapper.PlayServicesChecker;
import app.repository.ActivityRepository;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.safetynet.SafetyNet;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;

public class SafetyNetAttestor implements ActivityRepository {
    private final Context context;

    public SafetyNetAttestor( Context context ) {
        this.context = context;
    }

    private String getApiKey() {
        return "YOUR_SAFETYNET_API_KEY";
    }

    @Override
    public Single<Boolean> checkPermission( Activity activity ) {
        // A null or finishing activity yields false rather than an error. Only an availability
        // code other than SUCCESS becomes an error, and that error carries the code.
        if ( activity == null || activity.isFinishing() ) {
            return Single.just( false );
        }
        int code = PlayServicesChecker.getPlayServicesAvailability( activity );
        if ( code == ConnectionResult.SUCCESS )
            return Single.just( true );
        return Single.error( new GooglePlayServicesNotAvailableException( code ) );
    }

    @Override
    public Single<String> fetchToken( String nonce ) {
        return Single.create( ( SingleOnSubscribe<Object> ) e -> {
            // The nonce arrives as Base64 text, and its decoded bytes are what gets attested.
            // Success emits the JWS result string, and failure emits the task's exception through
            // the emitter.
            SafetyNet.getClient( context )
                    .attest( Base64.decode( nonce, Base64.NO_WRAP ), getApiKey() )
                    .addOnSuccessListener( r -> {e.onSuccess( r.getJwsResult() );} )
                    .addOnFailureListener( e::onError );
        } ).map( Object::toString );
    }
}
