/*
 * Dispatches a call by name to the module's only function, prepareError, filling in a missing
 * argument from its default.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.$_init;
import ballerina.auth._2.errors;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Calls the module's functions by name.
 */
public class $_function_calls {

    /**
     * `prepareError(message, err = ())`: a missing `err` comes from its default closure. An unknown
     * function name is an error.
     */
    public static Object call(Strand strand, String $funcName, Object[] $args) {
        return switch ($funcName) {
            // With a one-element argument array, err comes from the $prepareError_err closure,
            // called with the strand as its only argument.
            case "prepareError" -> errors.prepareError(strand, (BString) $args[0],
                    $args.length > 1 ? $args[1] : $_init.$prepareError_err.call(new Object[]{strand}));
            default -> throw new BError("no function '" + $funcName + "' in module auth");
        };
    }
}
