// Stand-in for the language runtime (see README): a table value.
package io.ballerina.runtime.internal.values;

import java.util.Map;

/**
 * A table: its rows, looked up by the value of their key field.
 */
public interface TableValue<K, V> extends Map<K, V> {
}
