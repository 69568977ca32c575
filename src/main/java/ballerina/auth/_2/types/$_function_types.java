/*
 * Describes prepareError's signature when it is requested by name; a new BFunctionType is built on
 * each request.
 */
package ballerina.auth._2.types;

import ballerina.auth._2.$_init;
import ballerina.auth._2.constants.$_module_constants;
import ballerina.auth._2.constants.$_union_type_constants;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The types of the module's functions, by name.
 */
public class $_function_types {

    /**
     * `prepareError(string message, error? err = ()) returns Error`; any other name is an error.
     */
    public static FunctionType getFunctionType(String $funcName) {
        if (!$funcName.equals("prepareError")) {
            throw new BError("no function '" + $funcName + "' in module auth");
        }
        // message is a required string; err is marked defaultable with type error?, so callers may
        // omit it; the return type is the module's Error.
        return new BFunctionType($_module_constants.$module0, new Parameter[]{
                new Parameter("message", false, PredefinedTypes.TYPE_STRING),
                new Parameter("err", true, $_union_type_constants.$unionType0)}, null, $_init.$type$Error, 0L,
                "prepareError");
    }
}
