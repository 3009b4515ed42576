/*
 * Holds five use cases and passes the same instances to every StandingByViewModel it creates, in
 * the order that view model's constructor takes them. create accepts only classes to which
 * StandingByViewModel is assignable and throws IllegalArgumentException for any other class.
 */
package com.bravinia.io.ui.viewmodel.standingby;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.history.usecase.HistoryFetchUseCase;
import app.history.usecase.HistoryPageUseCase;
import app.history.usecase.HistoryRemoveItemUseCase;
import app.history.usecase.UnreadHistoryCountUseCase;
import app.lock.usecase.IsUnlockedUseCase;

public class StandingByViewModelFactory implements ViewModelProvider.Factory {

    private final IsUnlockedUseCase isUnlockedUseCase;
    private final HistoryFetchUseCase connectionsUseCase;
    private final HistoryRemoveItemUseCase requestsUseCase;
    private final UnreadHistoryCountUseCase unreadHistoryCountUseCase;
    private final HistoryPageUseCase answerUseCase;

    /**
     * All five parameter types differ, so an argument swapped in create would fail to compile
     * instead of wiring the wrong use case.
     */
    public StandingByViewModelFactory(IsUnlockedUseCase isUnlockedUseCase,
                                      HistoryFetchUseCase connectionsUseCase,
                                      HistoryRemoveItemUseCase requestsUseCase,
                                      UnreadHistoryCountUseCase unreadHistoryCountUseCase,
                                      HistoryPageUseCase answerUseCase) {
        this.isUnlockedUseCase = isUnlockedUseCase;
        this.connectionsUseCase = connectionsUseCase;
        this.requestsUseCase = requestsUseCase;
        this.unreadHistoryCountUseCase = unreadHistoryCountUseCase;
        this.answerUseCase = answerUseCase;
    }


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // True for StandingByViewModel and its supertypes such as ViewModel, which is what lets
        // the unchecked cast to T hold.
        if (modelClass.isAssignableFrom(StandingByViewModel.class)) {
            return (T) new StandingByViewModel(
                    isUnlockedUseCase,
                    connectionsUseCase,
                    requestsUseCase,
                    unreadHistoryCountUseCase,
                    answerUseCase);
        }
        // Reached for unrelated classes, e.g. SplashViewModel, whose dependencies this factory
        // does not hold.
        throw new IllegalArgumentException("ViewModel Not Found");
    }
}
