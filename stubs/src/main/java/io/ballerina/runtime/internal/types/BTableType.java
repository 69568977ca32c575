// Stand-in for the language runtime (see README): a table type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * The type `table<constraint> key(fieldNames)`.
 */
public record BTableType(Type constraint, String[] fieldNames, boolean readonly) implements Type {
}
