/*
 * Marker interface with no members; ParamsUseCase, ResultParamsUseCase and ResultUseCase extend
 * it.
 */
package app.usecase.base;

public interface UseCase {
}
