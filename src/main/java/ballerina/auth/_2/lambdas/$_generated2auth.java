/*
 * Default-value closures for record fields and parameters; each ignores its argument array and
 * returns a fresh value.
 */
package ballerina.auth._2.lambdas;

import ballerina.auth._2.$_init;

import io.ballerina.runtime.internal.values.MapValue;

import java.math.BigDecimal;

/**
 * Bodies of the module's closures; each takes the strand in `args[0]` and gives a default value.
 */
public class $_generated2auth {

    /**
     * `readTimeout` of `LdapUserStoreConfig`, in seconds.
     */
    public static Object $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$readTimeout$lambda0$(Object[] args) {
        // Built from a string so that the decimal is exact; millis in the LDAP provider turns 60
        // into 60000 ms.
        return new BigDecimal("60");
    }

    /**
     * `connectionTimeout` of `LdapUserStoreConfig`, in seconds.
     */
    public static Object $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionTimeout$lambda1$(Object[] args) {
        // 5 seconds, which is 5000 ms once converted.
        return new BigDecimal("5");
    }

    public static Object $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$connectionPoolingEnabled$lambda2$(
            Object[] args) {
        // Pooling is on unless the caller turns it off.
        return true;
    }

    public static Object $LdapUserStoreConfig_$rec$LdapUserStoreConfig$rec$userRolesCacheEnabled$lambda3$(
            Object[] args) {
        // Group caching is off unless the caller turns it on.
        return false;
    }

    /**
     * `{}`: the `fileUserStoreConfig` of `ListenerFileUserStoreBasicAuthProvider.init`.
     */
    public static Object $ListenerFileUserStoreBasicAuthProvider_ListenerFileUserStoreBasicAuthProvider_init_fileUserStoreConfig$lambda4$(
            Object[] args) {
        // A new empty record on every call, so two providers never share a default config.
        return new MapValue<>($_init.$type$FileUserStoreConfig);
    }

    /**
     * `{}`: the `fileUserStoreConfig` of the object's own `init`.
     */
    public static Object $ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig$lambda5$(Object[] args) {
        return new MapValue<>($_init.$type$FileUserStoreConfig);
    }

    /**
     * `()`: the `err` of `prepareError`.
     */
    public static Object $prepareError_err$lambda6$(Object[] args) {
        // Nil, so prepareError's cause stays empty.
        return null;
    }
}
