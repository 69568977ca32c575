// Stand-in for the language runtime (see README): an object value.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * An object value, whose methods are called by name.
 */
public interface BObject {

    Type getType();

    Object call(Strand strand, String funcName, Object... args);
}
