// Stand-in for the language runtime (see README): checks the Java that runs the program.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BError;

/**
 * Refuses to run on a Java older than the one the program was compiled for.
 */
public class CompatibilityChecker {

    public static void verifyJavaCompatibility(String compiledJavaVersion) {
        Runtime.Version compiled = Runtime.Version.parse(compiledJavaVersion);
        if (Runtime.version().feature() < compiled.feature()) {
            throw new BError("this program needs Java " + compiled.feature() + " or later, not "
                    + Runtime.version());
        }
    }
}
