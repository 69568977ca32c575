/*
 * Prepares the module on the runtime and records which of its variables are configurable, before
 * the launcher reads values for them.
 */
package ballerina.auth._2;

import ballerina.auth._2.constants.$_module_constants;
import ballerina.auth._2.constants.$_string_constants_0;

import io.ballerina.runtime.internal.BalRuntime;

import java.nio.file.Path;
import java.util.Map;

/**
 * Maps the program's configuration onto the module.
 */
public class $configurationMapper {

    /**
     * Sets the module up on the runtime (its types and value creator), then names its configurable
     * `users` in `configMap`, which `LaunchUtils.initConfigurableVariables` reads next.
     */
    @SuppressWarnings("unchecked")
    public static void $configureInit(Map configMap, String[] args, Path[] paths, String configContent,
                                      BalRuntime runtime) {
        // Runs first, so the module is set up before its configurable is named.
        $_init.$currentModuleInit(runtime);
        // Keys the module identity to a one-element array that holds the name users.
        configMap.put($_module_constants.$module0, new String[]{$_string_constants_0.$bString24.getValue()});
    }
}
