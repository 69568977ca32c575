/*
 * Named references to two record types; $_anon_types uses the AuthInfo reference to build the type
 * of the users table.
 */
package ballerina.auth._2.constants;

import ballerina.auth._2.$_init;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * References to the module's named record types. Read first in the init body, after
 * `$createTypes` has set the types.
 */
public class $_typeref_type_constants {

    /**
     * Captures whatever $_init holds when this class loads, so loading it before $createTypes
     * would leave these references without a target.
     */
    public static final BTypeReferenceType $typeRefType$FileUserStoreConfig =
            new BTypeReferenceType("FileUserStoreConfig", $_module_constants.$module0, $_init.$type$FileUserStoreConfig);

    public static final BTypeReferenceType $typeRefType$AuthInfo =
            new BTypeReferenceType("AuthInfo", $_module_constants.$module0, $_init.$type$AuthInfo);
}
