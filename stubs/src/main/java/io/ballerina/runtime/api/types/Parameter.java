// Stand-in for the language runtime (see README): a parameter of a function type.
package io.ballerina.runtime.api.types;

/**
 * A function parameter: its name, whether it has a default, and its type.
 */
public record Parameter(String name, boolean isDefault, Type type) {
}
