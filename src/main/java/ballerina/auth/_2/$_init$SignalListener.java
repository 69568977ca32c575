/*
 * Keeps the runtime given at construction and, when the thread runs, stops the module on that same
 * runtime through $_init.$currentModuleStop.
 */
package ballerina.auth._2;

import io.ballerina.runtime.internal.BalRuntime;

/**
 * The shutdown hook: when the program ends, it stops the module on the runtime it started on.
 */
public class $_init$SignalListener extends Thread {

    private final BalRuntime runtime;

    public $_init$SignalListener(BalRuntime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void run() {
        $_init.$currentModuleStop(runtime);
    }
}
