/*
 * Gives tests a running auth module inside the test JVM. The first start builds a runtime, applies
 * the TOML configuration and runs module execution on a worker. Later calls only return the
 * registered value creator. value builds typed mapping values from pairs of names and values.
 */
package ballerina.auth._2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.RuntimeUtils;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry$KeyValueEntry;
import io.ballerina.runtime.internal.values.StringValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.ValueCreator;

import java.nio.file.Path;
import java.util.HashMap;

/**
 * Brings the module up as `$_init.main` does, with the given configuration, and doesn't exit.
 * Module state is once per process, and each test class runs in its own JVM.
 */
final class TestModule {

    /**
     * Null until the first start. StopTest reads it and replaces its scheduler.
     */
    static BalRuntime runtime;

    static synchronized ValueCreator start(String config) throws Exception {
        // synchronized and this check together make the start happen once. The config passed on
        // any later call is ignored, so a test class must pass its config on the first call.
        if (runtime == null) {
            runtime = new BalRuntime($_init.$currentModule);
            HashMap<Module, String[]> configMap = new HashMap<>();
            // The same config text also goes to LaunchUtils, whose configValues are where the
            // configurable functions look values up.
            $configurationMapper.$configureInit(configMap, new String[0], new Path[0], config, runtime);
            LaunchUtils.initConfigurableVariables($_init.$currentModule, configMap, new String[0], new Path[0], config);
            // The worker runs the module's execute function under the name main, with one null
            // argument slot.
            RuntimeUtils.handleFuture(runtime.scheduler.startNonIsolatedWorker(new FPValue(
                    $_init::$lambda$$moduleExecute$, null, "main", false), null, PredefinedTypes.TYPE_ANY, "main",
                    null, new Object[1]));
        }
        return ValueCreator.getValueCreator("ballerina/auth/2");
    }

    /**
     * A value made through `typedesc` from pairs of field names and values; a String value is
     * given as a string value.
     */
    static Object value(TypedescValue typedesc, Object... fields) {
        // A trailing name with no value is dropped by the integer division. For example, five
        // items give two entries.
        BInitialValueEntry[] entries = new BInitialValueEntry[fields.length / 2];
        for (int i = 0; i < entries.length; i++) {
            Object value = fields[2 * i + 1];
            // Only java.lang.String values are wrapped. Others, such as Boolean, BigDecimal or
            // records made through value, are passed as they are.
            entries[i] = new MappingInitialValueEntry$KeyValueEntry(new StringValue((String) fields[2 * i]),
                    value instanceof String string ? new StringValue(string) : value);
        }
        return typedesc.instantiate(new Strand(), entries);
    }
}
