/*
 * Supplies ApprovalRepository from AppModule.provideApprovalRepository; get() delegates to the
 * static INSTANCE, which rejects a null result with NullPointerException.
 */
package app.di.module;

import app.repository.ApprovalRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApprovalRepositoryFactory implements Factory<ApprovalRepository> {
    private final AppModule module;

    public ApprovalRepositoryFactory(AppModule appModule) {
        this.module = appModule;
    }

    @Override
    public ApprovalRepository get() {
        return INSTANCE(this.module);
    }

    public static ApprovalRepositoryFactory create(AppModule appModule) {
        return new ApprovalRepositoryFactory(appModule);
    }

    /**
     * Needs no other dependencies, so the module is the only input; AppModule returns a new
     * ApiAuthRepository on each call.
     */
    public static ApprovalRepository INSTANCE(AppModule appModule) {
        ApprovalRepository approvalRepository = appModule.provideApprovalRepository();
        Preconditions.checkNotNull(approvalRepository, "Cannot return null from a non-@Nullable @Provides method");
        return approvalRepository;
    }
}
