// Stand-in for the language runtime (see README): the runtime of one program.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.internal.scheduling.RuntimeRegistry;
import io.ballerina.runtime.internal.scheduling.Scheduler;

/**
 * The runtime of a program rooted at one module: its scheduler, its registry and its state.
 */
public class BalRuntime {

    public final Module rootModule;

    public Scheduler scheduler = new Scheduler();

    public final RuntimeRegistry runtimeRegistry = new RuntimeRegistry();

    public boolean moduleInitialized;

    public boolean moduleStarted;

    public BalRuntime(Module rootModule) {
        this.rootModule = rootModule;
    }

    /**
     * Keeps the program alive while listeners run. No listener is started in this program, so it
     * returns at once.
     */
    public void waitOnListeners(boolean isService) {
    }
}
