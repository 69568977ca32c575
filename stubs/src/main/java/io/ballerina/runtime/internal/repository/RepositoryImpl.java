// Stand-in for the language runtime (see README): facts about the runtime installation.
package io.ballerina.runtime.internal.repository;

/**
 * Keeps where the runtime that compiled the program lives and its version.
 */
public class RepositoryImpl {

    public static String balHome;

    public static String balVersion;

    public static void addBallerinaRuntimeInformation(String home, String version, boolean isRemoteEnabled) {
        balHome = home;
        balVersion = version;
    }
}
