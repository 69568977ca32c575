/*
 * Checks the module's value creator as a calling module would use it: record defaults, function
 * and anonymous type lookups, and refusal of unknown names. Each test calls TestModule.start,
 * which brings the module up only on the first call in the JVM and then returns the creator
 * registered under the module's name.
 */
package ballerina.auth._2;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.StringValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The value creator, as a calling module gets it from the registry once the module is up.
 */
class ModuleTest {

    /**
     * Looks up the four defaulted fields by string-value keys, the form in which the record holds
     * its field names.
     */
    private static Map<String, Object> defaults(Map<?, ?> config) {
        return Map.of("readTimeout", config.get(new StringValue("readTimeout")),
                "connectionTimeout", config.get(new StringValue("connectionTimeout")),
                "connectionPoolingEnabled", config.get(new StringValue("connectionPoolingEnabled")),
                "userRolesCacheEnabled", config.get(new StringValue("userRolesCacheEnabled")));
    }

    @Test
    void ldapUserStoreConfigGetsItsDefaultsOnBothTypes() throws Exception {
        ValueCreator auth = TestModule.start(null);
        Map<String, Object> expected = Map.of("readTimeout", new BigDecimal("60"),
                "connectionTimeout", new BigDecimal("5"), "connectionPoolingEnabled", true,
                "userRolesCacheEnabled", false);
        // A record created by name gets these defaults. The read-only intersection typedesc must
        // give the same values when only the required fields are set.
        assertEquals(expected, defaults(auth.createRecordValue("LdapUserStoreConfig")));
        Object readOnly = TestModule.value(
                $_init.$typedesce$_ballerina_0047auth_00582_0058LdapUserStoreConfig___readonly_,
                "connectionUrl", "ldap://localhost", "connectionName", "cn=admin", "connectionPassword", "pw",
                "userSearchBase", "ou=Users", "userNameAttribute", "uid", "groupSearchBase", "ou=Groups",
                "groupNameAttribute", "cn", "membershipAttribute", "member");
        assertEquals(expected, defaults((Map<?, ?>) readOnly));
    }

    @Test
    void lookupsAnswerForTheModuleAndRefuseUnknownNames() throws Exception {
        ValueCreator auth = TestModule.start(null);
        assertEquals("prepareError", ((BFunctionType) auth.getFunctionType("prepareError")).name());
        // The table type behind anonymous index 0 has username as its first key field name.
        BTableType users = (BTableType) ((BIntersectionType) auth.getAnonType(0, "auth")).effectiveType();
        assertEquals("username", users.fieldNames()[0]);
        // Every unknown name or index must throw a Ballerina error rather than return null. Index
        // 1 is refused here as well.
        assertThrows(BError.class, () -> auth.getFunctionType("missing"));
        assertThrows(BError.class, () -> auth.getAnonType(1, "auth"));
        assertThrows(BError.class, () -> auth.createRecordValue("Missing"));
        assertThrows(BError.class, () -> auth.createErrorValue("Missing", new StringValue("m"), null, null));
        assertThrows(BError.class, () -> auth.createObjectValue("Missing", null, new Object[0]));
        assertThrows(BError.class, () -> auth.call(null, "missing", new Object[0]));
    }
}
