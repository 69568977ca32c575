/*
 * Builds the module's Error values. The providers use the two-argument form, which wraps the
 * message and supplies the default err.
 */
package ballerina.auth._2;

import ballerina.auth._2.creators.$_errors;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StringValue;

/**
 * The module's `prepareError` function.
 */
public class errors {

    /**
     * The module's `Error` with `message`, caused by `err` when it is an error.
     */
    public static BError prepareError(Strand strand, BString message, Object err) {
        // Only a BError becomes the cause; nil or any other value leaves the cause null, and no
        // details are attached.
        return $_errors.createErrorValue("Error", message, err instanceof BError cause ? cause : null, null);
    }

    static BError prepareError(Strand strand, String message) {
        return prepareError(strand, new StringValue(message), $_init.$prepareError_err.call(new Object[]{strand}));
    }
}
