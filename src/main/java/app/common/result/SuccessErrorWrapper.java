/*
 * Holds either a success value or a Throwable for one result. The private constructor leaves only
 * the success and error factories, and each of them sets the other field to null. SingleZipper
 * uses it to turn a failed Single into an ordinary value that zip can combine.
 */
package app.common.result;

import androidx.annotation.Nullable;

public class SuccessErrorWrapper<Success>
{
    @Nullable private Success success;
    @Nullable private Throwable throwable;

    private SuccessErrorWrapper(
        @Nullable final Success success,
        @Nullable final Throwable throwable
    )
    {
        this.success = success;
        this.throwable = throwable;
    }

    public static <T> SuccessErrorWrapper<T> success(final T success)
    {
        return new SuccessErrorWrapper<>(success, null);
    }

    public static <T> SuccessErrorWrapper<T> error(final Throwable throwable)
    {
        return new SuccessErrorWrapper<>(null, throwable);
    }

    @Nullable
    public Success getSuccess()
    {
        return this.success;
    }

    @Nullable
    public Throwable getThrowable()
    {
        return this.throwable;
    }

    @Override
    public String toString()
    {
        return "SuccessErrorWrapper{" +
            "success=" + this.success +
            ", throwable=" + this.throwable +
            '}';
    }
}
