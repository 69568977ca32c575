/*
 * Tests the Basic auth round trip and the module's error values against a module brought up once
 * with two users read from TOML. A client provider turns a username and password into a token, and
 * a listener provider backed by the configured user store turns a token back into the user and
 * scopes, or into a module error. The helpers build new provider objects on every call and share
 * only the static value creator and strand.
 */
package ballerina.auth._2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * The Basic auth providers and the module's errors, through the value creator with two configured
 * users.
 */
class BasicAuthTest {

    /**
     * Set once by the BeforeAll method; every helper reads it.
     */
    static ValueCreator auth;

    static final Strand STRAND = new Strand();

    @BeforeAll
    static void start() throws Exception {
        auth = TestModule.start("""
                [[ballerina.auth.users]]
                username = "alice"
                password = "pw1"
                scopes = ["admin"]
                [[ballerina.auth.users]]
                username = "bob"
                password = "pw2"
                """);
    }

    private static Object token(String username, String password) {
        // The config record is built through the module's CredentialsConfig typedesc, so the Java
        // strings become Ballerina string values.
        Object config = TestModule.value($_init.$typedesce$CredentialsConfig, "username", username, "password", password);
        return auth.createObjectValue("ClientBasicAuthProvider", STRAND, new Object[]{config}).call(STRAND, "generateToken");
    }

    private static Object authenticate(String credential) {
        BObject listener = auth.createObjectValue("ListenerFileUserStoreBasicAuthProvider", STRAND, new Object[0]);
        return listener.call(STRAND, "authenticate", new StringValue(credential));
    }

    private static void assertModuleError(Object value) {
        // Checks the exact error type object, not just that an error came back, so some other
        // runtime error fails the test.
        assertSame($_init.$type$Error, assertInstanceOf(BError.class, value).type);
    }

    @Test
    void clientTokenAuthenticatesAsTheConfiguredUser() {
        Object token = token("alice", "pw1");
        assertEquals("YWxpY2U6cHcx", token.toString());
        assertEquals("{username=alice, scopes=[admin]}", authenticate(token.toString()).toString());
    }

    @Test
    void createErrorValueAndPrepareErrorGiveTheModuleError() {
        BError root = new BError("root cause");
        BError created = auth.createErrorValue("Error", new StringValue("failed"), root, null);
        assertModuleError(created);
        assertEquals("failed", created.getMessage());
        assertSame(root, created.getCause());
        BError error = (BError) auth.call(STRAND, "prepareError", new Object[]{new StringValue("failed")});
        assertModuleError(error);
        assertEquals("failed", error.getMessage());
        assertNull(error.getCause());
        BError cause = new BError("root");
        assertSame(cause, ((BError) auth.call(STRAND, "prepareError", new Object[]{new StringValue("m"), cause})).getCause());
    }

    @Test
    void wrongCredentialsGiveErrors() {
        // An empty password already fails at token generation, before any listener is involved.
        // The other cases fail only when the listener checks the credential: a wrong password, an
        // unknown user, an empty credential, text that is not Base64, and an encoded value with no
        // colon in it.
        assertModuleError(token("alice", ""));
        assertModuleError(authenticate(token("alice", "wrong").toString()));
        assertModuleError(authenticate(token("eve", "pw1").toString()));
        assertModuleError(authenticate(""));
        assertModuleError(authenticate("not base64!"));
        assertModuleError(authenticate(Base64.getEncoder().encodeToString("alice".getBytes())));
    }
}
