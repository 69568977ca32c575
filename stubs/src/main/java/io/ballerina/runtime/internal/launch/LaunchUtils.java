// Stand-in for the language runtime (see README): finds and reads the program's configuration.
package io.ballerina.runtime.internal.launch;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.configurable.providers.ConfigDetails;

import org.tomlj.Toml;
import org.tomlj.TomlParseResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the configurable variables' values from TOML, where the value of variable `v` of module
 * `m` of org `o` is under the key `o.m.v`.
 */
public class LaunchUtils {

    /**
     * The configured values, by "org.module.variable", as TOML values.
     */
    public static final Map<String, Object> configValues = new ConcurrentHashMap<>();

    /**
     * The files named by CONFIG_FILES (separated as in a class path), else `Config.toml` in the
     * working directory if there is one; and the content in CONFIG_DATA.
     */
    public static ConfigDetails getConfigurationDetails() {
        // CONFIG_FILES and CONFIG_DATA are read here, whereas the Ballerina runtime reads
        // BAL_CONFIG_FILES and BAL_CONFIG_DATA.
        String files = System.getenv("CONFIG_FILES");
        Path[] paths = files != null ? Arrays.stream(files.split(File.pathSeparator)).map(Path::of).toArray(Path[]::new)
                : Files.exists(Path.of("Config.toml")) ? new Path[]{Path.of("Config.toml")} : new Path[0];
        return new ConfigDetails(paths, System.getenv("CONFIG_DATA"));
    }

    /**
     * Reads every file and the content, and keeps the values of the variables that `configMap`
     * names for each module.
     */
    public static void initConfigurableVariables(Module rootModule, Map<Module, String[]> configMap, String[] args,
                                                 Path[] paths, String configContent) throws IOException {
        // The args are ignored here, unlike the Ballerina runtime, which also takes configurable
        // values from -C command-line options.
        List<TomlParseResult> sources = new ArrayList<>();
        for (Path path : paths) {
            sources.add(Toml.parse(path));
        }
        if (configContent != null) {
            sources.add(Toml.parse(configContent));
        }
        for (TomlParseResult toml : sources) {
            if (toml.hasErrors()) {
                throw new BError("invalid configuration: " + toml.errors().get(0));
            }
            configMap.forEach((module, variables) -> {
                for (String variable : variables) {
                    String key = module.org() + "." + module.name() + "." + variable;
                    if (toml.get(key) != null) {
                        configValues.put(key, toml.get(key));
                    }
                }
            });
        }
    }

    /**
     * Interrupt and termination signals already run the program's shutdown hooks in the JVM, which
     * is the handling the program needs; nothing more is installed.
     */
    public static void startTrapSignalHandler() {
    }
}
