// Stand-in for the language runtime (see README): an entry of a value constructor.
package io.ballerina.runtime.api.values;

/**
 * An entry given to a list or mapping constructor.
 */
public interface BInitialValueEntry {
}
