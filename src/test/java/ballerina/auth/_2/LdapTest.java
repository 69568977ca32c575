/*
 * Runs the LDAP user store provider against an in-memory directory server that the class starts
 * once. Two self-signed PKCS12 keystores are made with keytool, the server listens on loopback
 * with a plain listener and a TLS listener on ports it picks, and user and groupOfNames entries
 * are added. Each test builds providers from a fixed base config plus extra fields, then
 * authenticates with Base64 credentials and compares the user and scopes returned, or checks for
 * the module's error type.
 */
package ballerina.auth._2;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.Modification;
import com.unboundid.ldap.sdk.ModificationType;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.StringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.InetAddress;
import java.nio.file.Path;
import java.util.Base64;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

/**
 * The LDAP user store provider, through the value creator, against an in-memory directory on
 * loopback (plain and TLS) with alice in groups admin and dev, and bob in dev.
 */
class LdapTest {

    @TempDir
    static Path dir;

    static InMemoryDirectoryServer server;

    static ValueCreator auth;

    static String keyStore;

    static String otherKeyStore;

    @BeforeAll
    static void start() throws Exception {
        auth = TestModule.start(null);
        keyStore = dir.resolve("server.p12").toString();
        otherKeyStore = dir.resolve("other.p12").toString();
        for (String store : new String[]{keyStore, otherKeyStore}) {
            new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                    "-keyalg", "RSA", "-alias", "server", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", store, "-storepass", "secret").inheritIO().start().waitFor();
        }
        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig("dc=example,dc=com");
        // The provider binds as this identity, which exists only in the server config and not as a
        // directory entry.
        config.addAdditionalBindCredentials("cn=admin", "adminpw");
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets each listener take a free port, and the tests read the real ports back with
        // getListenPort by listener name.
        config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", loopback, 0, null),
                InMemoryListenerConfig.createLDAPSConfig("ldaps", loopback, 0, new SSLUtil(
                        new KeyStoreKeyManager(keyStore, "secret".toCharArray(), "PKCS12", "server"), null)
                        .createSSLServerSocketFactory(), null));
        server = new InMemoryDirectoryServer(config);
        // Entries are added parent first, because a child's DN needs its parent to be present.
        server.add("dn: dc=example,dc=com", "objectClass: domain", "dc: example");
        server.add("dn: ou=Users,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Users");
        server.add("dn: ou=Groups,dc=example,dc=com", "objectClass: organizationalUnit", "ou: Groups");
        for (String user : new String[]{"alice", "bob"}) {
            // Each user's password is the uid followed by -pw; the tests authenticate with exactly
            // that.
            server.add("dn: uid=" + user + ",ou=Users,dc=example,dc=com", "objectClass: inetOrgPerson", "uid: " + user,
                    "cn: " + user, "sn: " + user, "userPassword: " + user + "-pw");
        }
        // Membership is held on the group as member DNs. alice ends up in admin and dev, and bob
        // only in dev.
        server.add("dn: cn=admin,ou=Groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: admin",
                "member: uid=alice,ou=Users,dc=example,dc=com");
        server.add("dn: cn=dev,ou=Groups,dc=example,dc=com", "objectClass: groupOfNames", "cn: dev",
                "member: uid=alice,ou=Users,dc=example,dc=com", "member: uid=bob,ou=Users,dc=example,dc=com");
        server.startListening();
    }

    @AfterAll
    static void stop() {
        // true also closes open connections, not only the listeners.
        server.shutDown(true);
    }

    private static Object provider(String url, Object... more) {
        // The fixed fields name the admin bind, the search bases, and the attributes that hold the
        // user name, the group name and the membership. The pairs in more are appended after them,
        // for example cache or TLS settings.
        Object[] fields = {"connectionUrl", url, "connectionName", "cn=admin", "connectionPassword", "adminpw",
                "userSearchBase", "ou=Users,dc=example,dc=com", "userNameAttribute", "uid",
                "groupSearchBase", "ou=Groups,dc=example,dc=com", "groupNameAttribute", "cn",
                "membershipAttribute", "member"};
        Object[] all = new Object[fields.length + more.length];
        System.arraycopy(fields, 0, all, 0, fields.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        // Every call makes a new provider object. The cache test relies on this to get a provider
        // that has seen nothing yet.
        return auth.createObjectValue("ListenerLdapUserStoreBasicAuthProvider", new Strand(),
                new Object[]{TestModule.value($_init.$typedesce$LdapUserStoreConfig, all)});
    }

    private static Object authenticate(Object provider, String username, String password) {
        // Built as Base64 of username, colon and password, using the platform's default charset
        // for the bytes.
        String credential = Base64.getEncoder().encodeToString((username + ":" + password).getBytes());
        return ((BObject) provider).call(new Strand(), "authenticate",
                new StringValue(credential));
    }

    private static void assertModuleError(Object value) {
        assertSame($_init.$type$Error, assertInstanceOf(BError.class, value).type);
    }

    private static String ldapUrl() {
        return "ldap://127.0.0.1:" + server.getListenPort("ldap");
    }

    @Test
    void usersGetTheirGroupsAsScopes() {
        Object provider = provider(ldapUrl());
        assertEquals("{username=alice, scopes=[admin, dev]}", authenticate(provider, "alice", "alice-pw").toString());
        assertEquals("{username=bob, scopes=[dev]}", authenticate(provider, "bob", "bob-pw").toString());
    }

    @Test
    void wrongCredentialsAndAnUnreachableDirectoryGiveErrors() {
        Object provider = provider(ldapUrl());
        // A wrong password, an unknown user, an empty credential and a directory that cannot be
        // reached must all come back as the module's error type, not as a thrown exception.
        assertModuleError(authenticate(provider, "alice", "wrong"));
        assertModuleError(authenticate(provider, "eve", "eve-pw"));
        assertModuleError(((BObject) provider).call(new Strand(), "authenticate",
                new StringValue("")));
        // Nothing is expected to listen on loopback port 1, so this provider cannot reach a
        // directory.
        assertModuleError(authenticate(provider("ldap://127.0.0.1:1"), "alice", "alice-pw"));
    }

    @Test
    void cachedGroupsStayAfterTheDirectoryChanges() throws Exception {
        // With the roles cache on, the first authenticate stores alice's groups. The directory
        // then drops alice from admin. The same provider still reports admin and dev, while a new
        // provider without the cache reads the change and reports only dev.
        Object provider = provider(ldapUrl(), "userRolesCacheEnabled", true, "connectionPoolingEnabled", false);
        authenticate(provider, "alice", "alice-pw");
        server.modify("cn=admin,ou=Groups,dc=example,dc=com", new Modification(ModificationType.DELETE, "member",
                "uid=alice,ou=Users,dc=example,dc=com"));
        assertEquals("{username=alice, scopes=[admin, dev]}", authenticate(provider, "alice", "alice-pw").toString());
        assertEquals("{username=alice, scopes=[dev]}", authenticate(provider(ldapUrl()), "alice", "alice-pw").toString());
    }

    private static Object tlsProvider(String trustStorePath) {
        Object trustStore = TestModule.value(
                $_init.$typedesce$_ballerina_0047crypto_00582_0058TrustStore___readonly_, "path", trustStorePath,
                "password", "secret");
        // The trust store is the PKCS12 keystore file itself, opened with the password it was made
        // with, so the provider trusts whatever certificate that file holds.
        return provider("ldaps://127.0.0.1:" + server.getListenPort("ldaps"), "secureSocket",
                TestModule.value($_init.$typedesce$SecureSocket, "cert", trustStore));
    }

    @Test
    void secureSocketConnectsOverTlsTrustingOnlyItsTrustStore() {
        // Trusting the server's own keystore succeeds. Trusting the other keystore fails the
        // handshake, and an ldaps URL with no secureSocket given fails as well.
        assertEquals("{username=bob, scopes=[dev]}", authenticate(tlsProvider(keyStore), "bob", "bob-pw").toString());
        assertModuleError(authenticate(tlsProvider(otherKeyStore), "bob", "bob-pw"));
        assertModuleError(authenticate(provider("ldaps://127.0.0.1:" + server.getListenPort("ldaps")), "bob", "bob-pw"));
    }
}
