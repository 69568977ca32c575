// Stand-in for the language runtime (see README): the type of a function.
package io.ballerina.runtime.api.types;

/**
 * The type of a function, as the value creator answers it.
 */
public interface FunctionType extends Type {
}
