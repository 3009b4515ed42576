/*
 * Combines two RxJava Singles through a BinaryFunction and reports the errors of both sides
 * instead of stopping at the first one. Each source is mapped to a SuccessErrorWrapper so that a
 * failure becomes a normal value. The two wrappers are zipped into a ZipFunctionWrapper, and the
 * final flatMap decides the outcome.
 */
package app.common;

import app.common.result.SuccessErrorWrapper;
import app.common.result.ZipFunctionWrapper;

import com.bravinia.io.common.exception.NullableZipFactionArgumentException;

import io.reactivex.Single;

public abstract class SingleZipper
{
    public static <Param1, Param2, Result> Single<Result> zipResults(
        final Single<Param1> singleA,
        final Single<Param2> singleB,
        final BinaryFunction<Param1, Param2, Result> zipFunction
    )
    {
        // onErrorReturn turns an error into a wrapper, so zip receives a value from both sides
        // instead of failing as soon as one errors.
        final Single<SuccessErrorWrapper<Param1>> wrappedA =
            singleA
                .map(SuccessErrorWrapper::success)
                .onErrorReturn(SuccessErrorWrapper::error);

        final Single<SuccessErrorWrapper<Param2>> wrappedB =
            singleB
                .map(SuccessErrorWrapper::success)
                .onErrorReturn(SuccessErrorWrapper::error);

        final Single<ZipFunctionWrapper<Param1, Param2>> wrappedZipResult =
            Single.zip(wrappedA, wrappedB, ZipFunctionWrapper::new);

        return wrappedZipResult.flatMap(zipResult -> {
            final Throwable throwableA = zipResult.getThrowable1();
            final Throwable throwableB = zipResult.getThrowable2();
            final Param1 paramA = zipResult.getSuccess1();
            final Param2 paramB = zipResult.getSuccess2();

            // Outcomes are checked in this order: both failed gives a CompositeException holding
            // both errors; a single failure passes that error on alone; a null success value fails
            // with NullableZipFactionArgumentException; only two non-null values reach
            // zipFunction.
            if (zipResult.bothFailed())
                return Single.error(
                    new io.reactivex.exceptions.CompositeException(
                        throwableA, throwableB
                    )
                );

            else if (throwableA != null)
                return Single.error(throwableA);

            else if (throwableB != null)
                return Single.error(throwableB);

            else if (paramA == null || paramB == null)
                return Single.error(
                    new NullableZipFactionArgumentException()
                );

            else
                return Single.just(zipFunction.apply(paramA, paramB));
        });
    }
}
