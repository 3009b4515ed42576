package app.lanterex.impl;

import app.error.AppLockException;
import app.error.AppStateException;
import app.model.request.AttestationRequestEntity;
import app.response.IsApprovedResponseEntity;
import app.repository.ApprovalRepository;

import com.bravinia.io.network.rx.ApiServiceFactory;
import com.bravinia.io.network.rx.api.IdentityApi;

import d.c.w;

import j.A;

public class ApiAuthRepository implements ApprovalRepository {
    private final IdentityApi client;

    public ApiAuthRepository( String url ) {
        client = new ApiServiceFactory( url ).createIdentityApi();
    }

    @Override
    public w<IsApprovedResponseEntity> getApprovedPlatforms() {
        return client.isApproved()
                .d( r -> new IsApprovedResponseEntity( r.getPlatforms() ) )
                // HTTP 403 and 426 become domain errors, any other failure is passed on as is
                .e( e -> {
                    if ( e instanceof A ) {
                        A httpE = ( A ) e;
                        RuntimeException re;
                        switch ( httpE.b() ) {
                            case 403:
                                re = new AppLockException();
                                break;
                            case 426:
                                re = new AppStateException();
                                break;
                            default:
                                return w.a( httpE );
                        }
                        return w.a( re );
                    }
                    return w.a( e );
                } );
    }

    @Override
    public w<Boolean> checkApproval( AttestationRequestEntity request ) {
        return w.a( true );
    }

    @Override
    public w<String> fetchPlatformStatus( String nonce ) {
        return client.getAttestNonce( nonce );
    }
}
