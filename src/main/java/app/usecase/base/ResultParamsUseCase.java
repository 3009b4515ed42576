package app.usecase.base;

import io.reactivex.Single;

/**
 * The labels follow ServerTimeUseCase: Date for the result, Integer for the input.
 */
public interface ResultParamsUseCase<Results, Params> extends UseCase {
    Single<Results> execute(Params params);
}
