// Stand-in for the language runtime (see README): the strand that runs module code.
package io.ballerina.runtime.internal.scheduling;

/**
 * The strand a function runs on; the scheduler puts a new one in slot 0 of a worker's arguments.
 */
public class Strand {
}
