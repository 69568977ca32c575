/*
 * Builds the module's one anonymous type, the type of users, when it is requested by index.
 */
package ballerina.auth._2.types;

import ballerina.auth._2.$_init;
import ballerina.auth._2.constants.$_module_constants;
import ballerina.auth._2.constants.$_typeref_type_constants;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTableType;

/**
 * The module's anonymous types, by index.
 */
public class $_anon_types {

    /**
     * Index 0 is the type of `users`: a read-only table of read-only `AuthInfo` keyed on
     * "username". Any other index is an error.
     */
    public static Type getAnonType(int index, String $moduleName) {
        if (index != 0) {
            throw new BError("no anonymous type " + index + " in module " + $moduleName);
        }
        // The row is AuthInfo intersected with readonly, which resolves to the read-only AuthInfo
        // record that $createTypes must already have set.
        BIntersectionType row = new BIntersectionType("", $_module_constants.$module0,
                new Type[]{$_typeref_type_constants.$typeRefType$AuthInfo, PredefinedTypes.TYPE_READONLY},
                $_init.$type$_ballerina_0047auth_00582_0058AuthInfo___readonly_, 6, true);
        // The declared part of the table keeps mutable AuthInfo rows; its effective type is a
        // read-only table of the read-only row, keyed on username, which is why the file provider
        // can look users up by name.
        return new BIntersectionType("", $_module_constants.$module0, new Type[]{
                new BTableType($_typeref_type_constants.$typeRefType$AuthInfo, new String[]{"username"}, false),
                PredefinedTypes.TYPE_READONLY}, new BTableType(row, new String[]{"username"}, true), 6, true);
    }
}
