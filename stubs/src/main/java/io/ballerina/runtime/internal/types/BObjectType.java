// Stand-in for the language runtime (see README): an object type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * A named object type of a module, with the object types it includes.
 */
public record BObjectType(String name, Module pkg, Type... includedTypes) implements Type {
}
