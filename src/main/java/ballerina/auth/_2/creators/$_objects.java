/*
 * Creates the module's three provider classes by name; each constructor runs that class's init
 * directly from the given argument array.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.$value$ClientBasicAuthProvider;
import ballerina.auth._2.$value$ListenerFileUserStoreBasicAuthProvider;
import ballerina.auth._2.$value$ListenerLdapUserStoreBasicAuthProvider;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Makes the module's objects by class name, running their `init` with the given arguments.
 */
public class $_objects {

    /**
     * An unknown class name is an error.
     */
    public static BObject createObjectValue(String $objName, Strand strand, Object[] $args) {
        // The file provider accepts an empty array and falls back to its default config; the other
        // two read args[0], so an empty array fails inside their constructors.
        return switch ($objName) {
            case "ListenerFileUserStoreBasicAuthProvider" -> new $value$ListenerFileUserStoreBasicAuthProvider(strand, $args);
            case "ListenerLdapUserStoreBasicAuthProvider" -> new $value$ListenerLdapUserStoreBasicAuthProvider(strand, $args);
            case "ClientBasicAuthProvider" -> new $value$ClientBasicAuthProvider(strand, $args);
            default -> throw new BError("no class '" + $objName + "' in module auth");
        };
    }
}
