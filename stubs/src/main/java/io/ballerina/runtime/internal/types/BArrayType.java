// Stand-in for the language runtime (see README): an array type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * The type `elementType[]`.
 */
public record BArrayType(Type elementType, boolean readonly) implements Type {
}
