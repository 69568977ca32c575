/*
 * Checks that stopping the module is counted against its dependants. After the start and two more
 * $moduleInit calls, only the third $currentModuleStop runs the module's stop body. A scheduler
 * subclass records the name of each isolated worker it starts, so the test sees each stop through
 * the worker names.
 */
package ballerina.auth._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.FutureValue;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The stop, after a start, with three dependants of the module.
 */
class StopTest {

    @Test
    void onlyTheLastDependantsStopRunsTheStopBody() throws Exception {
        TestModule.start(null);
        // The two extra inits act as two more dependants, three in all counting the start.
        $_init.$moduleInit(null);
        $_init.$moduleInit(null);
        List<String> workers = new ArrayList<>();
        // Replaced after the start, so only the stop calls are recorded.
        TestModule.runtime.scheduler = new Scheduler() {
            @Override
            public FutureValue startIsolatedWorker(FPValue function, Object parent, Type returnType, String name,
                                                   Object properties, Object[] args) {
                workers.add(name);
                return super.startIsolatedWorker(function, parent, returnType, name, properties, args);
            }
        };
        $_init.$currentModuleStop(TestModule.runtime);
        $_init.$currentModuleStop(TestModule.runtime);
        assertEquals(List.of("stop", "stop"), workers, "the registry alone stops");
        $_init.$currentModuleStop(TestModule.runtime);
        assertEquals(List.of("stop", "stop", "stop", "stop"), workers, "the registry, then the stop body");
    }
}
