/*
 * Authenticates Basic auth credentials against the module-level users table. call decodes the
 * credential with extractUsernameAndPassword, looks the username up in $_init.users, compares the
 * stored password exactly, and builds the result with userDetails. Both static helpers are
 * package-visible and are reused by the LDAP provider, so both listeners share their error
 * messages and result shape.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StringValue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Class `ListenerFileUserStoreBasicAuthProvider`, a `ListenerBasicAuthProvider`: authenticates a
 * Basic auth credential against the configurable `users`.
 */
public class $value$ListenerFileUserStoreBasicAuthProvider implements BObject {

    public final MapValue<?, ?> fileUserStoreConfig;

    /**
     * `init(FileUserStoreConfig fileUserStoreConfig = {})`.
     */
    public $value$ListenerFileUserStoreBasicAuthProvider(Strand strand, Object[] args) {
        // With no init argument, the default closure, called with the strand, supplies a new empty
        // FileUserStoreConfig.
        fileUserStoreConfig = (MapValue<?, ?>) (args.length > 0 ? args[0]
                : $_init.$ListenerFileUserStoreBasicAuthProvider_$init$_fileUserStoreConfig.call(new Object[]{strand}));
    }

    @Override
    public Type getType() {
        return $_init.$type$ListenerFileUserStoreBasicAuthProvider;
    }

    /**
     * `authenticate(string credential)`: the `UserDetails` of the user of `users` whose username
     * and password the credential holds, or an `Error`.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("authenticate")) {
            throw new BError("no method '" + funcName + "' in ListenerFileUserStoreBasicAuthProvider");
        }
        // Decoding failures come back as a BError value and are returned as they are, not thrown.
        Object credential = extractUsernameAndPassword(strand, (BString) args[0]);
        if (credential instanceof BError error) {
            return error;
        }
        String[] usernameAndPassword = (String[]) credential;
        // users is keyed on username, so the lookup is a single get; an unknown name gives null.
        MapValue<?, ?> user = (MapValue<?, ?>) $_init.users.get(new StringValue(usernameAndPassword[0]));
        // An unknown user and a wrong password give the same message, which names only the
        // username.
        if (user == null || !user.get($_string_constants_0.$bString3).toString().equals(usernameAndPassword[1])) {
            return errors.prepareError(strand, "Failed to authenticate username '" + usernameAndPassword[0]
                    + "' from the file user store.");
        }
        // scopes may be absent from the row; userDetails then leaves it out.
        return userDetails(usernameAndPassword[0], user.get($_string_constants_0.$bString4));
    }

    /**
     * The username and password of a Basic auth credential, Base64 of "username:password"; an
     * `Error` when it is empty, not Base64, has no ':', or an empty username or password.
     */
    static Object extractUsernameAndPassword(Strand strand, BString credential) {
        String decoded;
        try {
            // Base64.getDecoder is the basic decoder: line breaks or URL-safe characters make it
            // throw, and that exception's message goes into the Error.
            decoded = new String(Base64.getDecoder().decode(credential.getValue()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return errors.prepareError(strand, "Failed to decode the Basic auth credential: " + e.getMessage());
        }
        int colon = decoded.indexOf(':');
        // Splits on the first colon only: alice:a:b gives alice and a:b, while :x, x: and an empty
        // credential all fail here.
        if (colon <= 0 || colon == decoded.length() - 1) {
            return errors.prepareError(strand, "Incorrect Basic auth credential; it must be Base64 of "
                    + "'username:password', neither of them empty.");
        }
        return new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
    }

    /**
     * A `UserDetails` of `username`, with `scopes` if not nil.
     */
    static MapValue<Object, Object> userDetails(String username, Object scopes) {
        // A new record on each call, so callers never share one.
        MapValue<Object, Object> details = new MapValue<>($_init.$type$UserDetails);
        details.put($_string_constants_0.$bString1, new StringValue(username));
        if (scopes != null) {
            details.put($_string_constants_0.$bString4, scopes);
        }
        return details;
    }
}
