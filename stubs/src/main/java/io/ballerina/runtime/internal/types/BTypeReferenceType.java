// Stand-in for the language runtime (see README): a reference to a named type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * A reference, by name, to a type defined in a module.
 */
public record BTypeReferenceType(String name, Module pkg, Type referredType) implements Type {
}
