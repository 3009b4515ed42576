package com.bravinia.io.ui.viewmodel.standingby;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryFetchUseCase;
import app.history.usecase.HistoryPageUseCase;
import app.history.usecase.HistoryRemoveItemUseCase;
import app.history.usecase.UnreadHistoryCountUseCase;
import app.lock.usecase.IsUnlockedUseCase;

/**
 * Hands the same five dependencies to every StandingByViewModel it creates.
 */
public class StandingByViewModelFactory implements ViewModelProvider.Factory {

    private final IsUnlockedUseCase sessionRepository;
    private final HistoryFetchUseCase statusRepository;
    private final HistoryRemoveItemUseCase sessionService;
    private final UnreadHistoryCountUseCase deviceRepository;
    private final HistoryPageUseCase uploadRepository;

    /**
     * The order must match StandingByViewModel's constructor, which takes its use cases
     * positionally.
     */
    public StandingByViewModelFactory(IsUnlockedUseCase sessionRepository,
                                      HistoryFetchUseCase statusRepository,
                                      HistoryRemoveItemUseCase sessionService,
                                      UnreadHistoryCountUseCase deviceRepository,
                                      HistoryPageUseCase uploadRepository) {
        this.sessionRepository = sessionRepository;
        this.statusRepository = statusRepository;
        this.sessionService = sessionService;
        this.deviceRepository = deviceRepository;
        this.uploadRepository = uploadRepository;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when a supertype such as ViewModel is requested, which then receives a
        // StandingByViewModel.
        if (modelClass.isAssignableFrom(StandingByViewModel.class)) {
            return (T) new StandingByViewModel(
                    sessionRepository,
                    statusRepository,
                    sessionService,
                    deviceRepository,
                    uploadRepository);
        }
        // Any other requested class is rejected here rather than returning null.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
