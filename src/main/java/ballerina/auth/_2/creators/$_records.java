/*
 * Creates a record value of one of the module's named record types, chosen by name.
 */
package ballerina.auth._2.creators;

import ballerina.auth._2.$_init;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Makes the module's records by name.
 */
public class $_records {

    /**
     * A new record of the named type, holding the defaults of its fields; an unknown name is an
     * error.
     */
    public static MapValue<String, Object> createRecordValue(String $rectName) {
        // Each name maps to the mutable type in $_init; the read-only variants cannot be made
        // through here.
        Type type = switch ($rectName) {
            case "UserDetails" -> $_init.$type$UserDetails;
            case "CredentialsConfig" -> $_init.$type$CredentialsConfig;
            case "LdapConnection" -> $_init.$type$LdapConnection;
            case "SecureSocket" -> $_init.$type$SecureSocket;
            case "LdapUserStoreConfig" -> $_init.$type$LdapUserStoreConfig;
            case "AuthInfo" -> $_init.$type$AuthInfo;
            case "FileUserStoreConfig" -> $_init.$type$FileUserStoreConfig;
            default -> throw new BError("no record type '" + $rectName + "' in module auth");
        };
        // The type fields are filled by $createTypes, so this must run after it.
        return new MapValue<>(type);
    }
}
