// Stand-in for the language runtime (see README): where the configuration is.
package io.ballerina.runtime.internal.configurable.providers;

import java.nio.file.Path;

/**
 * The configuration files to read, and configuration content given directly (or null).
 */
public class ConfigDetails {

    public final Path[] paths;

    public final String configContent;

    public ConfigDetails(Path[] paths, String configContent) {
        this.paths = paths;
        this.configContent = configContent;
    }
}
