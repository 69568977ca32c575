package ballerina.auth._2.creators;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Calls the module's functions by name.
 */
public class $_function_calls {

    /**
     * An unknown function name is an error.
     */
    public static Object call(Strand strand, String $funcName, Object[] $args) {
        throw new BError("no function '" + $funcName + "' in module auth");
    }
}
