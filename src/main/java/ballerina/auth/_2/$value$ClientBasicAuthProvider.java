/*
 * Turns the CredentialsConfig given to its init into a Basic auth token on each generateToken
 * call. It reads the username and password again on every call, and returns an Error instead of a
 * token when either is empty.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StringValue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Class `ClientBasicAuthProvider`: gives the Basic auth token (RFC 7617) of its `CredentialsConfig`.
 */
public class $value$ClientBasicAuthProvider implements BObject {

    public final MapValue<?, ?> credentialsConfig;

    /**
     * `init(CredentialsConfig credentialsConfig)`.
     */
    public $value$ClientBasicAuthProvider(Strand strand, Object[] args) {
        // args[0] must be a MapValue; any other value fails here with a ClassCastException.
        credentialsConfig = (MapValue<?, ?>) args[0];
    }

    @Override
    public Type getType() {
        return $_init.$type$ClientBasicAuthProvider;
    }

    /**
     * `generateToken()`: Base64 of "username:password", or an `Error` when either is empty.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        // Any other method name is thrown as a BError rather than returned.
        if (!funcName.equals("generateToken")) {
            throw new BError("no method '" + funcName + "' in ClientBasicAuthProvider");
        }
        String username = credentialsConfig.get($_string_constants_0.$bString1).toString();
        String password = credentialsConfig.get($_string_constants_0.$bString3).toString();
        if (username.isEmpty() || password.isEmpty()) {
            return errors.prepareError(strand, "Username or password cannot be empty.");
        }
        // On decoding, only the first colon separates the two parts, so a password may hold
        // colons; alice and secret give YWxpY2U6c2VjcmV0.
        return new StringValue(Base64.getEncoder().encodeToString(
                (username + ":" + password).getBytes(StandardCharsets.UTF_8)));
    }
}
