// Stand-in for the language runtime (see README): a named error type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/**
 * A named error type of a module.
 */
public record BErrorType(String name, Module pkg) implements Type {
}
