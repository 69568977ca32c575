// Stand-in for the language runtime (see README): an entry of a list constructor.
package io.ballerina.runtime.api.values;

/**
 * An entry given to a list constructor.
 */
public interface BListInitialValueEntry extends BInitialValueEntry {
}
