package functional;

import checks.NullChecks;
import platform.Suppressor;

class ThrowablesKt {
    public static final void addSuppressed(Throwable receiver, Throwable exception) {
        NullChecks.checkParameterNotNull(receiver, "$this$addSuppressed");
        NullChecks.checkParameterNotNull(exception, "exception");
        Suppressor.instance.addSuppressed(receiver, exception);
    }
}
