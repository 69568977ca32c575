/*
 * Builds the module's error values by name; only Error exists, and errors.prepareError goes
 * through here.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.$_init;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;

/**
 * Makes the module's errors by name.
 */
public class $_errors {

    /**
     * The module's `Error` with the given message, cause and detail; an unknown name is an error.
     */
    public static BError createErrorValue(String $errName, BString $message, BError $cause, Object $details) {
        // An unknown name is thrown, not returned, so callers never get a null error.
        if (!$errName.equals("Error")) {
            throw new BError("no error type '" + $errName + "' in module auth");
        }
        return new BError($_init.$type$Error, $message, $cause, $details);
    }
}
