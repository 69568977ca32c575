// Stand-in for the language runtime (see README): an intersection type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * An intersection of types; values are made as its effective type.
 */
public record BIntersectionType(String name, Module pkg, Type[] constituentTypes, Type effectiveType, int flags,
                                boolean readonly) implements Type {
}
