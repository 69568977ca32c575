// Stand-in for the language runtime (see README): waits on workers and reports failures.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.values.FutureValue;

import java.util.concurrent.CompletionException;

/**
 * Waits on a worker's future; an error result or a panic ends the program with status 1.
 */
public class RuntimeUtils {

    /**
     * The worker's result; an error result or the worker's Throwable is thrown.
     */
    public static Object handleFuture(FutureValue future) {
        Object result;
        try {
            result = future.join();
        } catch (CompletionException e) {
            throw e.getCause() instanceof RuntimeException cause ? cause : e;
        }
        if (result instanceof BError error) {
            throw error;
        }
        return result;
    }

    public static void handleFutureAndExit(FutureValue future) {
        try {
            handleFuture(future);
        } catch (Throwable t) {
            handleThrowable(t);
        }
    }

    /**
     * Prints an error as `error: message`, with its causes, or any other Throwable with its stack
     * trace, and exits with status 1.
     */
    public static void handleThrowable(Throwable t) {
        if (t instanceof BError) {
            StringBuilder text = new StringBuilder("error: " + t.getMessage());
            for (Throwable cause = t.getCause(); cause != null; cause = cause.getCause()) {
                text.append("\n    caused by: ").append(cause.getMessage());
            }
            System.err.println(text);
        } else {
            t.printStackTrace();
        }
        Runtime.getRuntime().exit(1);
    }
}
