// Stand-in for the language runtime (see README): a function type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;

/**
 * The type of a function: its parameters, rest and return types, flags and name.
 */
public record BFunctionType(Module pkg, Parameter[] parameters, Type restType, Type returnType, long flags,
                            String name) implements FunctionType {
}
