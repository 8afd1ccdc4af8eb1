/*
 * Dagger module providing an Object that is built at runtime by looking up a class through
 * ClassResolver and calling its no-argument constructor reflectively.
 */
package com.dalrobex.security;

import dagger.Module;
import dagger.Provides;

import o.ClassResolver;

@Module
public class SecurityModule {
    @Provides
    public Object provideSecurityEncryptionService() {
        // The implementation class is resolved at runtime and instantiated reflectively.
        try {
            try {
                return ((Class) ClassResolver.resolveClass(4, 4, '\u65b0')).getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                // Reflective construction wraps an exception thrown by the constructor, for
                // example in InvocationTargetException, so one level of cause is unwrapped and
                // thrown in its place.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
