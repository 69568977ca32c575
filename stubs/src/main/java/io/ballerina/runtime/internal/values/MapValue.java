// Stand-in for the language runtime (see README): a mapping value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.LinkedHashMap;

/**
 * A map or record value. A record starts with its type's field defaults; once frozen, a value of a
 * read-only type refuses any update.
 */
public class MapValue<K, V> extends LinkedHashMap<K, V> {

    public final Type type;

    private boolean frozen;

    @SuppressWarnings("unchecked")
    public MapValue(Type type) {
        this.type = type;
        if (type instanceof BRecordType recordType) {
            recordType.defaultValues.forEach((field, closure) ->
                    put((K) new StringValue(field), (V) closure.call(new Object[1])));
        }
    }

    /**
     * Ends construction: from here on, a value of a read-only type can't be changed.
     */
    public MapValue<K, V> freeze() {
        // Only this map is frozen here; Ballerina's freezing also reaches the values the map
        // holds.
        frozen = type.readonly();
        return this;
    }

    @Override
    public V put(K key, V value) {
        if (frozen) {
            throw new BError("cannot update the read-only value at key '" + key + "'");
        }
        return super.put(key, value);
    }
}
