/*
 * Declares a two-argument function whose arguments and result are marked non-null; SingleZipper
 * uses it to combine two results.
 */
package app.common;

import androidx.annotation.NonNull;

public interface BinaryFunction<Param1, Param2, Result>
{
    @NonNull
    Result apply(@NonNull final Param1 param1, @NonNull final Param2 param2);
}
