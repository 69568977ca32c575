/*
 * Authenticates Basic auth credentials against an LDAP directory through the UnboundID SDK. The
 * constructor turns the LdapUserStoreConfig into a server set whose connections bind as the
 * configured account, plus an optional pool over it, and stores both in ldapConnection. Each
 * authenticate call decodes the credential with the file provider's helper and searches for the
 * user. It then gathers group names, unless userRoles already holds them, and binds as the user to
 * check the password. userRoles is a ConcurrentHashMap shared by every call on the object.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_array_type_constants;
import ballerina.auth._2.constants.$_string_constants_0;

import com.unboundid.ldap.sdk.Filter;
import com.unboundid.ldap.sdk.LDAPConnection;
import com.unboundid.ldap.sdk.LDAPConnectionOptions;
import com.unboundid.ldap.sdk.LDAPConnectionPool;
import com.unboundid.ldap.sdk.LDAPException;
import com.unboundid.ldap.sdk.LDAPInterface;
import com.unboundid.ldap.sdk.LDAPURL;
import com.unboundid.ldap.sdk.SearchResultEntry;
import com.unboundid.ldap.sdk.SearchScope;
import com.unboundid.ldap.sdk.ServerSet;
import com.unboundid.ldap.sdk.SimpleBindRequest;
import com.unboundid.ldap.sdk.SingleServerSet;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustStoreTrustManager;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry$KeyValueEntry;
import io.ballerina.runtime.internal.values.StringValue;

import java.math.BigDecimal;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;

/**
 * Class `ListenerLdapUserStoreBasicAuthProvider`, a `ListenerBasicAuthProvider`: authenticates a
 * Basic auth credential against an LDAP directory. The user's entry is found by its username, a bind
 * as that entry checks the password, and the user's scopes are the names of the groups that list the
 * entry as a member.
 */
public class $value$ListenerLdapUserStoreBasicAuthProvider implements BObject {

    /**
     * Keys of the two ldapConnection fields, used both to build that record and to read it back.
     */
    private static final StringValue SERVER_SET = new StringValue("serverSet");

    private static final StringValue POOL = new StringValue("pool");

    public final MapValue<?, ?> ldapUserStoreConfig;

    /**
     * The read-only `LdapConnection`: the server set that opens connections bound as the configured
     * account, and the pool over it when `connectionPoolingEnabled`.
     */
    public final MapValue<?, ?> ldapConnection;

    /**
     * The users' groups once looked up, kept when `userRolesCacheEnabled`.
     */
    private final Map<String, ArrayValueImpl> userRoles = new ConcurrentHashMap<>();

    /**
     * `init(LdapUserStoreConfig ldapUserStoreConfig)`. Nothing connects before `authenticate`; a
     * `secureSocket` makes the connections TLS, trusting its PKCS12 trust store.
     */
    public $value$ListenerLdapUserStoreBasicAuthProvider(Strand strand, Object[] args) {
        ldapUserStoreConfig = (MapValue<?, ?>) args[0];
        try {
            // Only the host and port of connectionUrl are used below; TLS comes only from
            // secureSocket, not from the URL scheme.
            LDAPURL url = new LDAPURL(config("connectionUrl"));
            LDAPConnectionOptions options = new LDAPConnectionOptions();
            // Timeouts are configured in seconds and converted by millis, so 5 becomes 5000 ms.
            options.setConnectTimeoutMillis(millis("connectionTimeout"));
            options.setResponseTimeoutMillis(millis("readTimeout"));
            SocketFactory sockets = null;
            MapValue<?, ?> secureSocket = (MapValue<?, ?>) ldapUserStoreConfig.get(new StringValue("secureSocket"));
            if (secureSocket != null) {
                MapValue<?, ?> trustStore = (MapValue<?, ?>) secureSocket.get(new StringValue("cert"));
                // The final true makes the trust manager reject certificates outside their
                // validity dates.
                sockets = new SSLUtil(new TrustStoreTrustManager(trustStore.get(new StringValue("path")).toString(),
                        trustStore.get($_string_constants_0.$bString3).toString().toCharArray(), "PKCS12", true))
                        .createSSLSocketFactory();
            }
            // The same bind request serves the server set and the pool, so every connection they
            // open is first bound as connectionName.
            SimpleBindRequest bind = new SimpleBindRequest(config("connectionName"), config("connectionPassword"));
            ServerSet serverSet = new SingleServerSet(url.getHost(), url.getPort(), sockets, options, bind, null);
            boolean pooling = (Boolean) ldapUserStoreConfig.get(new StringValue("connectionPoolingEnabled"));
            // The pool starts with no connections and holds at most ten; with pooling off, pool is
            // null and authenticate falls back to serverSet.
            ldapConnection = (MapValue<?, ?>) $_init.$typedesce$_ballerina_0047auth_00582_0058LdapConnection___readonly_
                    .instantiate(strand, new BMapInitialValueEntry[]{
                            new MappingInitialValueEntry$KeyValueEntry(SERVER_SET, serverSet),
                            new MappingInitialValueEntry$KeyValueEntry(POOL,
                                    pooling ? new LDAPConnectionPool(serverSet, bind, 0, 10) : null)});
        } catch (LDAPException | GeneralSecurityException e) {
            // Setup failures, such as a malformed URL or an unreadable trust store, are thrown as
            // the module's Error, so no provider object is made.
            throw errors.prepareError(strand, "Failed to set up the LDAP connection: " + e.getMessage());
        }
    }

    @Override
    public Type getType() {
        return $_init.$type$ListenerLdapUserStoreBasicAuthProvider;
    }

    /**
     * `authenticate(string credential)`: the `UserDetails` of the directory's user whose username
     * and password the credential holds, or an `Error`.
     */
    @Override
    public Object call(Strand strand, String funcName, Object... args) {
        if (!funcName.equals("authenticate")) {
            throw new BError("no method '" + funcName + "' in ListenerLdapUserStoreBasicAuthProvider");
        }
        Object credential = $value$ListenerFileUserStoreBasicAuthProvider.extractUsernameAndPassword(strand,
                (BString) args[0]);
        if (credential instanceof BError error) {
            return error;
        }
        String username = ((String[]) credential)[0];
        LDAPConnectionPool pool = (LDAPConnectionPool) ldapConnection.get(POOL);
        LDAPConnection connection = null;
        try {
            // Without a pool, one connection is opened for this call and closed in finally; with a
            // pool, each operation borrows and returns a pooled connection.
            LDAPInterface ldap = pool != null ? pool
                    : (connection = ((ServerSet) ldapConnection.get(SERVER_SET)).getConnection());
            // searchForEntry returns null when nothing matches and throws when more than one entry
            // matches, which the catch below turns into an Error.
            SearchResultEntry user = ldap.searchForEntry(config("userSearchBase"), SearchScope.SUB,
                    Filter.createEqualityFilter(config("userNameAttribute"), username));
            if (user == null) {
                return errors.prepareError(strand, "User '" + username + "' is not in the LDAP user store.");
            }
            // A cached group list is reused as it is, so changes in the directory to a cached
            // user's groups are not seen.
            ArrayValueImpl groups = userRoles.get(username);
            if (groups == null) {
                groups = new ArrayValueImpl($_array_type_constants.$arrayType0, new BListInitialValueEntry[0]);
                String groupName = config("groupNameAttribute");
                // Finds the groups whose membershipAttribute equals the user's DN, asking only for
                // groupNameAttribute; a user in groups admin and dev gets the scopes [admin, dev].
                for (SearchResultEntry group : ldap.search(config("groupSearchBase"), SearchScope.SUB,
                        Filter.createEqualityFilter(config("membershipAttribute"), user.getDN()), groupName)
                        .getSearchEntries()) {
                    groups.add(new StringValue(group.getAttributeValue(groupName)));
                }
                // When userRolesCacheEnabled is false, the groups are searched again on every
                // call.
                if ((Boolean) ldapUserStoreConfig.get(new StringValue("userRolesCacheEnabled"))) {
                    userRoles.put(username, groups);
                }
            }
            if (pool != null) {
                // bindAndRevertAuthentication binds a pooled connection as the user, then binds it
                // again as the configured account before returning it, so pooled connections keep
                // that identity.
                pool.bindAndRevertAuthentication(user.getDN(), ((String[]) credential)[1]);
            } else {
                // A wrong password makes bind throw an LDAPException, handled below; this
                // connection is then closed in finally.
                connection.bind(user.getDN(), ((String[]) credential)[1]);
            }
            return $value$ListenerFileUserStoreBasicAuthProvider.userDetails(username, groups);
        } catch (LDAPException e) {
            return errors.prepareError(strand, "Failed to authenticate username '" + username
                    + "' with the LDAP user store: " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.close();
            }
        }
    }

    /**
     * Every field read through here is one of the record's eight required string fields.
     */
    private String config(String field) {
        return ldapUserStoreConfig.get(new StringValue(field)).toString();
    }

    /**
     * A timeout of the config, given in seconds, in milliseconds.
     */
    private int millis(String field) {
        // movePointRight(3) turns seconds into milliseconds and intValue drops any remaining
        // fraction: 2.5 gives 2500, and 0.0015 gives 1.
        return ((BigDecimal) ldapUserStoreConfig.get(new StringValue(field))).movePointRight(3).intValue();
    }
}
