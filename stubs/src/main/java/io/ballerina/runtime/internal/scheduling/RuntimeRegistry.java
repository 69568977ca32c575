// Stand-in for the language runtime (see README): the registry of stop handlers.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.internal.values.FPValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stop handlers registered while the program runs; a graceful stop calls them, the
 * last registered first.
 */
public class RuntimeRegistry {

    public final List<FPValue> stopHandlers = new ArrayList<>();

    public void gracefulStop(Strand strand) {
        for (FPValue handler : stopHandlers.reversed()) {
            handler.call(new Object[]{strand});
        }
    }
}
