/*
 * Array types built once when the class loads: $arrayType0 holds the LDAP provider's group names,
 * and $arrayType1 holds rows of the users table.
 */
package ballerina.auth._2.constants;

import ballerina.auth._2.$_init;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

/**
 * Array types: `string[]` for key field names, and the array of read-only `AuthInfo` rows. Read
 * first in the init body, after `$createTypes` has set the row type.
 */
public class $_array_type_constants {

    public static final BArrayType $arrayType0 = new BArrayType(PredefinedTypes.TYPE_STRING, false);

    /**
     * Reads $_init's row type when this class loads, so the class must load after $createTypes.
     */
    public static final BArrayType $arrayType1 =
            new BArrayType($_init.$type$_ballerina_0047auth_00582_0058AuthInfo___readonly_, false);
}
