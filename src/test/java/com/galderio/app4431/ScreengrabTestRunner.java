/*
 * Runs Robolectric tests with an InstrumentationRegistry set up for each sandbox, so that tests
 * can read a testLocale argument copied from the JVM system property of the same name.
 */
package com.galderio.app4431;

import static org.robolectric.util.ReflectionHelpers.*;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/** Stands in for the device's instrumentation runner: registers its arguments before the class rules run. */
public class ScreengrabTestRunner extends RobolectricTestRunner {

    public ScreengrabTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void configureSandbox(Sandbox sandbox, FrameworkMethod method) {
        super.configureSandbox(sandbox, method);
        // The classes are loaded through the sandbox class loader and used by reflection, because
        // code in the sandbox sees its own copies of these classes.
        ClassLoader loader = sandbox.getRobolectricClassLoader();
        Class<?> bundle = loadClass(loader, "android.os.Bundle");
        Class<?> instrumentation = loadClass(loader, "android.app.Instrumentation");
        Object arguments = callConstructor(bundle);
        // If the testLocale system property is unset, null is stored under the key.
        callInstanceMethod(arguments, "putString", ClassParameter.from(String.class, "testLocale"),
                ClassParameter.from(String.class, System.getProperty("testLocale")));
        // Registers a newly constructed Instrumentation together with the arguments bundle. Each
        // parameter is typed with its sandbox class so that registerInstance resolves.
        callStaticMethod(loader, "androidx.test.platform.app.InstrumentationRegistry", "registerInstance",
                ClassParameter.from(instrumentation, callConstructor(instrumentation)),
                ClassParameter.from(bundle, arguments));
    }
}
