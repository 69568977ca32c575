/*
 * Runs the module's real entry point in a separate JVM, so each start gets fresh module state and
 * is free to exit. start writes the TOML, if any, into a temporary working directory, launches
 * Child with the test class path, and returns the exit code, stdout and stderr. Child's shutdown
 * hook prints the users table after main has run, then tries to change a value in one row to show
 * whether the rows are read-only.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_string_constants_0;

import io.ballerina.runtime.api.values.BError;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The start, through `$_init.main` in a child JVM whose working directory holds the `Config.toml`.
 */
class StartTest {

    @TempDir
    Path dir;

    /**
     * The child's main: runs `$_init.main` and, as the process exits, prints `users` and what
     * changing one of its rows gives.
     */
    public static class Child {
        public static void main(String[] args) {
            // A shutdown hook prints at process exit, whether main returns or ends the JVM itself.
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                System.out.println("users: " + $_init.users);
                // Takes the first row and tries to set a field. A read-only row throws a BError
                // whose message is printed, and the config test looks for that message. A writable
                // row prints nothing here.
                try {
                    ((Map<Object, Object>) $_init.users.values().iterator().next()).put($_string_constants_0.$bString3, "x");
                } catch (BError e) {
                    System.out.println(e.getMessage());
                }
            }));
            $_init.main(args);
        }
    }

    private String[] start(String config) throws Exception {
        if (config != null) {
            // The child finds Config.toml through the working directory it is started in, so when
            // config is null the start sees no configuration.
            Files.writeString(dir.resolve("Config.toml"), config);
        }
        Process child = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
                System.getProperty("java.class.path"), Child.class.getName()).directory(dir.toFile()).start();
        // waitFor comes after both streams have been read to their end, and the exit code is
        // returned as text, for example "0" for a clean start.
        String out = new String(child.getInputStream().readAllBytes());
        String err = new String(child.getErrorStream().readAllBytes());
        return new String[]{String.valueOf(child.waitFor()), out, err};
    }

    @Test
    void startWithoutConfigHasTheDefaultUser() throws Exception {
        String[] run = start(null);
        // stderr serves as the failure message, so a failed start shows the child's error.
        assertEquals("0", run[0], run[2]);
        assertTrue(run[1].contains("users: {={username=, password=}}"), run[1]);
    }

    @Test
    void startWithConfigHasExactlyTheConfiguredReadOnlyUsers() throws Exception {
        String[] run = start("""
                [[ballerina.auth.users]]
                username = "alice"
                password = "pw1"
                scopes = ["admin", "read"]
                [[ballerina.auth.users]]
                username = "bob"
                password = "pw2"
                """);
        assertEquals("0", run[0], run[2]);
        // bob's row has no scopes field because none was configured for him.
        assertTrue(run[1].contains("users: {alice={username=alice, password=pw1, scopes=[admin, read]}, "
                + "bob={username=bob, password=pw2}}"), run[1]);
        assertTrue(run[1].contains("cannot update the read-only value at key 'password'"), run[1]);
    }

    @Test
    void startWithABadUserFails() throws Exception {
        String[] run = start("""
                [[ballerina.auth.users]]
                username = "bob"
                password = "pw1"
                [[ballerina.auth.users]]
                username = "bob"
                password = "pw2"
                """);
        // The table key refuses a repeated username, and the record type refuses a row without a
        // password. Either way the child exits non-zero and reports the problem on stderr.
        assertNotEquals("0", run[0]);
        assertTrue(run[2].contains("error: a row with the key value 'bob' is already in the table"), run[2]);
        run = start("""
                [[ballerina.auth.users]]
                username = "carol"
                """);
        assertNotEquals("0", run[0]);
        assertTrue(run[2].contains("error: missing required field 'password' of record 'AuthInfo'"), run[2]);
    }
}
