// Stand-in for the language runtime (see README): the registry of modules' value creators.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalRuntime;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes a module's values by name for other modules; each module registers its own.
 */
public abstract class ValueCreator {

    private static final Map<String, ValueCreator> CREATORS = new ConcurrentHashMap<>();

    public final BalRuntime runtime;

    protected ValueCreator(BalRuntime runtime) {
        this.runtime = runtime;
    }

    public static void addValueCreator(String orgName, String moduleName, String version, boolean isTestPkg,
                                       ValueCreator valueCreator) {
        // isTestPkg is ignored in this stub, so a test package and its module share one key and
        // the later registration replaces the earlier one, unlike the Ballerina runtime, which
        // keys them apart.
        CREATORS.put(orgName + "/" + moduleName + "/" + version, valueCreator);
    }

    /**
     * The creator registered under "org/module/version".
     */
    public static ValueCreator getValueCreator(String key) {
        ValueCreator creator = CREATORS.get(key);
        if (creator == null) {
            throw new BError("no value creator is registered for module '" + key + "'");
        }
        return creator;
    }

    public abstract Type getAnonType(int index, String moduleName);

    public abstract FunctionType getFunctionType(String funcName);

    public abstract MapValue<String, Object> createRecordValue(String recordName);

    public abstract BObject createObjectValue(String objectName, Strand strand, Object[] args);

    public abstract BError createErrorValue(String errorName, BString message, BError cause, Object details);

    public abstract Object call(Strand strand, String funcName, Object[] args);
}
