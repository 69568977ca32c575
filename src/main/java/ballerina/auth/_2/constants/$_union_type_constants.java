/*
 * The union of error and nil, built once when the class loads; $_function_types uses it as the
 * type of the optional err parameter.
 */
package ballerina.auth._2.constants;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BUnionType;

/**
 * `error?`, the type of `prepareError`'s `err`.
 */
public class $_union_type_constants {

    public static final BUnionType $unionType0 = new BUnionType(PredefinedTypes.TYPE_ERROR, PredefinedTypes.TYPE_NULL);
}
