package app.usecase.base;

/**
 * Declares no methods. Params only labels the input type, for example Long in DelayUseCase.
 */
public interface ParamsUseCase<Params> extends UseCase {
}
