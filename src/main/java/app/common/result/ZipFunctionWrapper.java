/*
 * Pairs the outcomes of two results, each as a success value and a Throwable, so that SingleZipper
 * can inspect both sides of a zip in one place. No setters exist, so the fields keep their
 * constructor values.
 */
package app.common.result;

import androidx.annotation.Nullable;

public class ZipFunctionWrapper<Success1, Success2>
{
    private @Nullable Success1 success1;
    private @Nullable Throwable throwable1;

    private @Nullable Success2 success2;
    private @Nullable Throwable throwable2;

    public ZipFunctionWrapper(
        @Nullable final Success1 success1,
        @Nullable final Throwable throwable1,
        @Nullable final Success2 success2,
        @Nullable final Throwable throwable2
    )
    {
        this.success1 = success1;
        this.throwable1 = throwable1;

        this.success2 = success2;
        this.throwable2 = throwable2;
    }

    /**
     * Copies both fields out of each SuccessErrorWrapper; SingleZipper passes this constructor to
     * Single.zip.
     */
    public ZipFunctionWrapper(
        final SuccessErrorWrapper<Success1> wrapper1,
        final SuccessErrorWrapper<Success2> wrapper2
    )
    {
        this(
            wrapper1.getSuccess(), wrapper1.getThrowable(),
            wrapper2.getSuccess(), wrapper2.getThrowable()
        );
    }

    /**
     * True only when both sides carry a Throwable; with one failure it returns false, and callers
     * then have to check each throwable on its own.
     */
    public boolean bothFailed()
    {
        return this.throwable1 != null &&
            this.throwable2 != null;
    }

    public @Nullable Success1 getSuccess1()
    {
        return this.success1;
    }

    public @Nullable Success2 getSuccess2()
    {
        return this.success2;
    }

    public @Nullable Throwable getThrowable1()
    {
        return this.throwable1;
    }

    public @Nullable Throwable getThrowable2()
    {
        return this.throwable2;
    }

    @Override
    public String toString()
    {
        return "ZipFunctionWrapper{" +
            "success1=" + this.success1 +
            ", throwable1=" + this.throwable1 +
            ", success2=" + this.success2 +
            ", throwable2=" + this.throwable2 +
            '}';
    }
}
