// Stand-in for the language runtime (see README): runs workers on threads.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

/**
 * Runs a function on a new thread named after the worker, with a new strand in `args[0]`, and
 * completes the returned future with its result or the Throwable it ended with.
 */
public class Scheduler {

    public FutureValue startNonIsolatedWorker(FPValue function, Object parent, Type returnType, String name,
                                              Object properties, Object[] args) {
        // Non-isolated workers get their own thread here too; the Ballerina runtime does not run
        // them in parallel.
        return startIsolatedWorker(function, parent, returnType, name, properties, args);
    }

    public FutureValue startIsolatedWorker(FPValue function, Object parent, Type returnType, String name,
                                           Object properties, Object[] args) {
        FutureValue future = new FutureValue();
        new Thread(() -> {
            args[0] = new Strand();
            try {
                future.complete(function.call(args));
            } catch (Throwable t) {
                future.completeExceptionally(t);
            }
        }, name).start();
        return future;
    }
}
