/*
 * Answers approval questions through a network identity client built once from a user agent. The
 * approved-platform list is fetched and wrapped in a response entity, with two HTTP status codes
 * turned into app exceptions. A nonce is fetched straight from the client, and approval checks
 * complete with true at once.
 */
package app.lanterex.impl;

import app.error.AppLockException;
import app.error.AppStateException;
import app.model.request.AttestationRequestEntity;
import app.response.IsApprovedResponseEntity;
import app.repository.ApprovalRepository;

import com.bravinia.io.network.rx.ApiServiceFactory;
import com.bravinia.io.network.rx.api.IdentityApi;

import io.reactivex.Single;

import retrofit2.HttpException;

public class ApiAuthRepository implements ApprovalRepository {
    private final IdentityApi client;

    /**
     * Builds the client once per instance, and every method of this repository shares it.
     */
    public ApiAuthRepository( String userAgent ) {
        client = new ApiServiceFactory( userAgent ).getApi();
    }

    @Override
    public Single<IsApprovedResponseEntity> getApprovedPlatforms() {
        return client.isApproved()
                .map( r -> new IsApprovedResponseEntity( r.getPlatforms() ) )
                // HTTP 403 and 426 become domain errors, any other failure is passed on as is
                .onErrorResumeNext( e -> {
                    if ( e instanceof HttpException ) {
                        HttpException httpE = ( HttpException ) e;
                        RuntimeException re;
                        // 403 maps to AppLockException and 426 to AppStateException; any other
                        // HTTP code, e.g. 500, is re-emitted as the same HttpException.
                        switch ( httpE.code() ) {
                            case 403:
                                re = new AppLockException();
                                break;
                            case 426:
                                re = new AppStateException();
                                break;
                            default:
                                return Single.error( httpE );
                        }
                        return Single.error( re );
                    }
                    return Single.error( e );
                } );
    }

    @Override
    public Single<Boolean> checkApproval( AttestationRequestEntity request ) {
        // Emits true without calling the client or reading the request, so this Single never
        // fails.
        return Single.just( true );
    }

    @Override
    public Single<String> fetchPlatformStatus( String nonce ) {
        return client.getAttestNonce( nonce );
    }
}
