// Stand-in for the language runtime (see README): a module's identity.
package io.ballerina.runtime.api;

/**
 * A module: its org, name and major version.
 */
public record Module(String org, String name, String version) {
}
