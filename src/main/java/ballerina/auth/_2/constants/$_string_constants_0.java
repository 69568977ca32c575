/*
 * Shared BString constants read by the providers, the type setup and the configuration mapping.
 */
package ballerina.auth._2.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.StringValue;

/**
 * String constants: field names, the value of the default user's fields, and the org, module,
 * version and name that identify the configurable `users`.
 */
public class $_string_constants_0 {

    /**
     * Key of the username field in CredentialsConfig, in AuthInfo rows and in UserDetails.
     */
    public static final BString $bString1 = new StringValue("username");

    /**
     * Both fields of the default user. Empty, so that no credential matches it: the providers refuse
     * an empty username or password.
     */
    public static final BString $bString2 = new StringValue("");

    /**
     * Key of the password field, used both for credentials and for the trust store's password.
     */
    public static final BString $bString3 = new StringValue("password");

    public static final BString $bString4 = new StringValue("scopes");

    public static final BString $bString21 = new StringValue("ballerina");

    public static final BString $bString22 = new StringValue("auth");

    public static final BString $bString23 = new StringValue("2");

    /**
     * The configurable name that $configureInit puts into configMap.
     */
    public static final BString $bString24 = new StringValue("users");
}
