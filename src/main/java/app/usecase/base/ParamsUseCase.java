package app.usecase.base;

import io.reactivex.Completable;

/**
 * Params is the input type, for example Long in DelayUseCase.
 */
public interface ParamsUseCase<Params> extends UseCase {
    Completable execute(Params params);
}
