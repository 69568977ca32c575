/*
 * Holds the module's init function, which does nothing and returns nil.
 */
package ballerina.auth._2;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The module's `init` function.
 */
public class init {

    /**
     * Runs once `users` is set. The module keeps no other state, so it has nothing to set up and
     * returns nil.
     */
    public static Object init(Strand strand) {
        // Nil signals that init succeeded.
        return null;
    }
}
