package app.usecase.base;

/**
 * Declares no methods. The type parameters only label the result and input types.
 */
public interface ResultUseCase<Results, Params> extends UseCase {
}
