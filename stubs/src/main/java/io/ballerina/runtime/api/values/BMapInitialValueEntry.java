// Stand-in for the language runtime (see README): an entry of a mapping constructor.
package io.ballerina.runtime.api.values;

/**
 * An entry given to a mapping constructor.
 */
public interface BMapInitialValueEntry extends BInitialValueEntry {
}
