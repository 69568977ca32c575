// Stand-in for the language runtime (see README): a field given to a mapping constructor.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BMapInitialValueEntry;

/**
 * A mapping constructor entry: one key and its value.
 */
public class MappingInitialValueEntry$KeyValueEntry implements BMapInitialValueEntry {

    public final Object key;

    public final Object value;

    public MappingInitialValueEntry$KeyValueEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
