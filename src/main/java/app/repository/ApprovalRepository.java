/*
 * Declares approval queries: the approved-platform list, an attestation check that yields a
 * Boolean, and a status string looked up by token.
 */
package app.repository;

import app.model.request.AttestationRequestEntity;
import app.response.IsApprovedResponseEntity;

import io.reactivex.Single;

public interface ApprovalRepository {

    Single<IsApprovedResponseEntity> getApprovedPlatforms();

    Single<Boolean> checkApproval(AttestationRequestEntity entity);

    Single<String> fetchPlatformStatus(String token);
}
