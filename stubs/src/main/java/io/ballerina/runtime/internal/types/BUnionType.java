// Stand-in for the language runtime (see README): a union type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/**
 * A union of member types.
 */
public record BUnionType(Type... memberTypes) implements Type {
}
