/*
 * Creates every record, error and object type of the module and stores each one, with a typedesc
 * for it, in static fields of $_init. The order of the statements matters, because a type that
 * uses another as a field or supertype reads it from $_init. So TrustStore comes before
 * SecureSocket, SecureSocket before LdapUserStoreConfig, and ListenerBasicAuthProvider before the
 * two listeners. A mutable record and its read-only variant share one field map and one list of
 * required fields.
 */
package ballerina.auth._2.types;

import ballerina.auth._2.$_init;
import ballerina.auth._2.constants.$_module_constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.Map;

/**
 * Creates the module's types.
 */
public class $_types {

    /**
     * Sets every `$type$X` field of `$_init` and its `$typedesce$X` descriptor. A read-only
     * variant has the fields of its mutable type.
     */
    public static void $createTypes() {
        // Every type here belongs to ballerina/auth except TrustStore, which is given its own
        // crypto module identity.
        Module module = $_module_constants.$module0;
        Type string = PredefinedTypes.TYPE_STRING;
        // One string-array type shared by the scopes fields of UserDetails and AuthInfo.
        Type strings = new BArrayType(string, false);

        // Only username is required, so userDetails may leave scopes out.
        $_init.$type$UserDetails = new BRecordType("UserDetails", module, false,
                Map.of("username", string, "scopes", strings), "username");
        $_init.$typedesce$UserDetails = typedesc($_init.$type$UserDetails);

        // Both fields are required, and the same immutable map backs the mutable and the read-only
        // record.
        Map<String, Type> credentialsConfig = Map.of("username", string, "password", string);
        $_init.$type$CredentialsConfig = new BRecordType("CredentialsConfig", module, false, credentialsConfig,
                "username", "password");
        $_init.$typedesce$CredentialsConfig = typedesc($_init.$type$CredentialsConfig);
        // The read-only variant is a separate BRecordType flagged read-only, not a wrapper around
        // the mutable one.
        $_init.$type$_ballerina_0047auth_00582_0058CredentialsConfig___readonly_ = new BRecordType(
                "CredentialsConfig", module, true, credentialsConfig, "username", "password");
        $_init.$typedesce$_ballerina_0047auth_00582_0058CredentialsConfig___readonly_ =
                typedesc($_init.$type$_ballerina_0047auth_00582_0058CredentialsConfig___readonly_);

        // The server set that makes connections bound as the configured account, and the pool over
        // it when pooling is enabled.
        Map<String, Type> ldapConnection = Map.of("serverSet", PredefinedTypes.TYPE_HANDLE,
                "pool", PredefinedTypes.TYPE_HANDLE);
        // pool is left out of the required fields because the LDAP provider stores null in it when
        // pooling is off.
        $_init.$type$LdapConnection = new BRecordType("LdapConnection", module, false, ldapConnection,
                "serverSet");
        $_init.$typedesce$LdapConnection = typedesc($_init.$type$LdapConnection);
        // The LDAP provider builds its ldapConnection through this read-only variant's typedesc.
        $_init.$type$_ballerina_0047auth_00582_0058LdapConnection___readonly_ = new BRecordType(
                "LdapConnection", module, true, ldapConnection, "serverSet");
        $_init.$typedesce$_ballerina_0047auth_00582_0058LdapConnection___readonly_ =
                typedesc($_init.$type$_ballerina_0047auth_00582_0058LdapConnection___readonly_);

        // The trust store of secureSocket: its path and password are both required, and the LDAP
        // provider reads them to load a PKCS12 file.
        $_init.$type$_ballerina_0047crypto_00582_0058TrustStore___readonly_ = new BRecordType("TrustStore",
                new Module("ballerina", "crypto", "2"), true, Map.of("path", string, "password", string),
                "path", "password");
        $_init.$typedesce$_ballerina_0047crypto_00582_0058TrustStore___readonly_ =
                typedesc($_init.$type$_ballerina_0047crypto_00582_0058TrustStore___readonly_);

        // Reads the read-only TrustStore type set just above, so that block must come first.
        Map<String, Type> secureSocket = Map.of("cert",
                $_init.$type$_ballerina_0047crypto_00582_0058TrustStore___readonly_);
        $_init.$type$SecureSocket = new BRecordType("SecureSocket", module, false, secureSocket, "cert");
        $_init.$typedesce$SecureSocket = typedesc($_init.$type$SecureSocket);
        $_init.$type$_ballerina_0047auth_00582_0058SecureSocket___readonly_ = new BRecordType("SecureSocket",
                module, true, secureSocket, "cert");
        $_init.$typedesce$_ballerina_0047auth_00582_0058SecureSocket___readonly_ =
                typedesc($_init.$type$_ballerina_0047auth_00582_0058SecureSocket___readonly_);

        // What reaches the directory and finds users and groups in it; the last four fields get
        // their defaults in the init body.
        Map<String, Type> ldapUserStoreConfig = Map.ofEntries(Map.entry("connectionUrl", string),
                Map.entry("connectionName", string), Map.entry("connectionPassword", string),
                Map.entry("userSearchBase", string), Map.entry("userNameAttribute", string),
                Map.entry("groupSearchBase", string), Map.entry("groupNameAttribute", string),
                Map.entry("membershipAttribute", string), Map.entry("secureSocket", $_init.$type$SecureSocket),
                Map.entry("connectionTimeout", PredefinedTypes.TYPE_DECIMAL),
                Map.entry("readTimeout", PredefinedTypes.TYPE_DECIMAL),
                Map.entry("connectionPoolingEnabled", PredefinedTypes.TYPE_BOOLEAN),
                Map.entry("userRolesCacheEnabled", PredefinedTypes.TYPE_BOOLEAN));
        // Thirteen fields are more than Map.of takes, hence Map.ofEntries above; only these eight
        // are required, and the other five are secureSocket plus the four with default closures.
        String[] ldapRequired = {"connectionUrl", "connectionName", "connectionPassword", "userSearchBase",
                "userNameAttribute", "groupSearchBase", "groupNameAttribute", "membershipAttribute"};
        $_init.$type$LdapUserStoreConfig = new BRecordType("LdapUserStoreConfig", module, false,
                ldapUserStoreConfig, ldapRequired);
        $_init.$typedesce$LdapUserStoreConfig = typedesc($_init.$type$LdapUserStoreConfig);
        $_init.$type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_ = new BRecordType(
                "LdapUserStoreConfig", module, true, ldapUserStoreConfig, ldapRequired);
        $_init.$typedesce$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_ =
                typedesc($_init.$type$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_);

        // Rows of users: username and password are required, while scopes is optional and is
        // omitted from UserDetails when absent.
        Map<String, Type> authInfo = Map.of("username", string, "password", string, "scopes", strings);
        $_init.$type$AuthInfo = new BRecordType("AuthInfo", module, false, authInfo, "username", "password");
        $_init.$typedesce$AuthInfo = typedesc($_init.$type$AuthInfo);
        // The users row type in $_anon_types resolves to this read-only variant.
        $_init.$type$_ballerina_0047auth_00582_0058AuthInfo___readonly_ = new BRecordType("AuthInfo", module,
                true, authInfo, "username", "password");
        $_init.$typedesce$_ballerina_0047auth_00582_0058AuthInfo___readonly_ =
                typedesc($_init.$type$_ballerina_0047auth_00582_0058AuthInfo___readonly_);

        // No fields at all, so every FileUserStoreConfig is an empty record.
        $_init.$type$FileUserStoreConfig = new BRecordType("FileUserStoreConfig", module, false, Map.of());
        $_init.$typedesce$FileUserStoreConfig = typedesc($_init.$type$FileUserStoreConfig);

        // The only error type; prepareError and $_errors build every error with it.
        $_init.$type$Error = new BErrorType("Error", module);
        $_init.$typedesce$Error = typedesc($_init.$type$Error);

        // Set first, because the two listener types below name it as their supertype.
        $_init.$type$ListenerBasicAuthProvider = new BObjectType("ListenerBasicAuthProvider", module);
        $_init.$typedesce$ListenerBasicAuthProvider = typedesc($_init.$type$ListenerBasicAuthProvider);
        // ClientBasicAuthProvider has no supertype.
        $_init.$type$ClientBasicAuthProvider = new BObjectType("ClientBasicAuthProvider", module);
        $_init.$typedesce$ClientBasicAuthProvider = typedesc($_init.$type$ClientBasicAuthProvider);
        $_init.$type$ListenerFileUserStoreBasicAuthProvider = new BObjectType(
                "ListenerFileUserStoreBasicAuthProvider", module, $_init.$type$ListenerBasicAuthProvider);
        $_init.$typedesce$ListenerFileUserStoreBasicAuthProvider =
                typedesc($_init.$type$ListenerFileUserStoreBasicAuthProvider);
        $_init.$type$ListenerLdapUserStoreBasicAuthProvider = new BObjectType(
                "ListenerLdapUserStoreBasicAuthProvider", module, $_init.$type$ListenerBasicAuthProvider);
        $_init.$typedesce$ListenerLdapUserStoreBasicAuthProvider =
                typedesc($_init.$type$ListenerLdapUserStoreBasicAuthProvider);
    }

    /**
     * Each typedesc carries no closures.
     */
    private static TypedescValue typedesc(Type type) {
        return new TypedescValueImpl(type, new MapValue[0]);
    }
}
