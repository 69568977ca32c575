// Stand-in for the language runtime (see README): the future of a worker.
package io.ballerina.runtime.internal.values;

import java.util.concurrent.CompletableFuture;

/**
 * The result of a worker: its return value, or the Throwable it ended with.
 */
public class FutureValue extends CompletableFuture<Object> {
}
