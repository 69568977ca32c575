// Stand-in for the language runtime (see README): an error value.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.StringValue;

/**
 * An error value: its type, message, cause and detail. Thrown, it is a panic.
 */
public class BError extends RuntimeException {

    public final Type type;

    public final Object details;

    public BError(Type type, BString message, BError cause, Object details) {
        super(message.getValue(), cause);
        this.type = type;
        this.details = details;
    }

    /**
     * A plain `error` raised by the runtime itself.
     */
    public BError(String message) {
        this(PredefinedTypes.TYPE_ERROR, new StringValue(message), null, null);
    }
}
