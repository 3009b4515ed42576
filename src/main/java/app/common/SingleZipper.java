package app.common;

import app.common.result.SuccessErrorWrapper;
import app.common.result.ZipFunctionWrapper;

import com.bravinia.io.common.exception.NullableZipFactionArgumentException;

import d.c.w;

public abstract class SingleZipper
{
    public static <Param1, Param2, Result> w<Result> zipResults(
        final w<Param1> singleA,
        final w<Param2> singleB,
        final BinaryFunction<Param1, Param2, Result> zipFunction
    )
    {
        final w<SuccessErrorWrapper<Param1>> wrappedA =
            singleA
                .d(SuccessErrorWrapper::success)
                .f(SuccessErrorWrapper::error);

        final w<SuccessErrorWrapper<Param2>> wrappedB =
            singleB
                .d(SuccessErrorWrapper::success)
                .f(SuccessErrorWrapper::error);

        final w<ZipFunctionWrapper<Param1, Param2>> wrappedZipResult =
            w.a(wrappedA, wrappedB, ZipFunctionWrapper::new);

        // Failures are checked before nulls. A side that succeeded with null ends in
        // NullableZipFactionArgumentException, so zipFunction never receives null.
        return wrappedZipResult.a(zipResult -> {
            final Throwable throwableA = zipResult.getThrowable1();
            final Throwable throwableB = zipResult.getThrowable2();
            final Param1 paramA = zipResult.getSuccess1();
            final Param2 paramB = zipResult.getSuccess2();

            // When both sides failed, both throwables are passed on together instead of only one.
            if (zipResult.bothFailed())
                return w.a(
                    new d.c.c.e_2(
                        throwableA, throwableB
                    )
                );

            else if (throwableA != null)
                return w.a(throwableA);

            else if (throwableB != null)
                return w.a(throwableB);

            else if (paramA == null || paramB == null)
                return w.a(
                    new NullableZipFactionArgumentException()
                );

            else
                return w.a(zipFunction.apply(paramA, paramB));
        });
    }
}
