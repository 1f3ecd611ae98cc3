package app.util;

import java.lang.reflect.Method;

public class AppUtils {
    /** Lifts the platform's hidden-API restriction for this process; a failure leaves it in place. */
    public static void disableHiddenApiChecks() {
        try {
            Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
            Object runtime = runtimeClass.getDeclaredMethod("getRuntime").invoke(null);
            Method exemptions = runtimeClass.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            exemptions.invoke(runtime, (Object) new String[]{"L"});
        } catch (Throwable ignored) {
        }
    }
}
