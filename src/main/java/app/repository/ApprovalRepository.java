package app.repository;

import app.model.request.AttestationRequestEntity;
import app.response.IsApprovedResponseEntity;

import d.c.w;

/**
 * Use cases wrap every result from here with their own two schedulers.
 */
public interface ApprovalRepository {

    w<IsApprovedResponseEntity> getApprovedPlatforms();

    w<Boolean> checkApproval(AttestationRequestEntity entity);

    w<String> fetchPlatformStatus(String token);
}
