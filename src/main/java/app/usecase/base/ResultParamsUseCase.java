package app.usecase.base;

/**
 * Declares no methods. The labels follow ServerTimeUseCase: Date for the result, Integer for the
 * input.
 */
public interface ResultParamsUseCase<Results, Params> extends UseCase {
}
