// Stand-in for the language runtime (see README): a keyed table.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;

import java.util.Map;

/**
 * A table keyed on one field: a second row with the same key value is refused. A table of a
 * read-only type is frozen once its rows are in.
 */
public class TableValueImpl<K, V> extends MapValue<K, V> implements TableValue<K, V> {

    @SuppressWarnings("unchecked")
    public TableValueImpl(Type type, ArrayValueImpl data, ArrayValueImpl fieldNames) {
        super(type);
        for (Object row : data) {
            // Only the first key field counts here; Ballerina tables can key on several fields.
            Object key = ((Map<?, ?>) row).get(fieldNames.get(0));
            if (containsKey(key)) {
                throw new BError("a row with the key value '" + key + "' is already in the table");
            }
            put((K) key, (V) row);
        }
        freeze();
    }
}
