package app.usecase.base;

import io.reactivex.Observable;

/**
 * The type parameters are the result and input types.
 */
public interface ResultUseCase<Results, Params> extends UseCase {
    Observable<Results> execute(Params params);
}
