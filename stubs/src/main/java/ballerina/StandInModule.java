// Stand-in base for the dependency modules (see README): each `$_init` of stubs/ballerina extends it.
package ballerina;

import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FutureValue;

/**
 * A dependency module with no state of its own: init and start succeed, and stop has nothing to
 * stop.
 */
public class StandInModule {

    /**
     * Returns null without doing anything, so a dependency's own initialisation never runs, unlike
     * a compiled module's init, which sets up that module's state.
     */
    public static Object $moduleInit(Strand strand) {
        return null;
    }

    public static Object $moduleStart(Strand strand) {
        return null;
    }

    public static void $moduleStop(Scheduler scheduler, FutureValue future) {
    }
}
