// Stand-in for the language runtime (see README): a map type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * The type `map<constraint>`.
 */
public record BMapType(Type constraint, boolean readonly) implements Type {
}
