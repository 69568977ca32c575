// Stand-in for the language runtime (see README): a type descriptor of a mapping type.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;

/**
 * Describes a type; `instantiate` makes a map or record of it (of its effective type for an
 * intersection) from the given fields and the record's defaults, refuses one that lacks a required
 * field, and freezes it when the type is read-only.
 */
public class TypedescValueImpl implements TypedescValue {

    public final Type describingType;

    public TypedescValueImpl(Type describingType, MapValue[] closures) {
        // The closures argument is dropped in this stub, unlike the Ballerina runtime, which keeps
        // it on the descriptor.
        this.describingType = describingType;
    }

    @Override
    public Type getDescribingType() {
        return describingType;
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        Type type = describingType instanceof BIntersectionType intersection
                ? intersection.effectiveType() : describingType;
        MapValue<Object, Object> value = new MapValue<>(type);
        for (BInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry$KeyValueEntry field = (MappingInitialValueEntry$KeyValueEntry) entry;
            value.put(field.key, field.value);
        }
        if (type instanceof BRecordType recordType) {
            for (String field : recordType.requiredFields) {
                if (!value.containsKey(new StringValue(field))) {
                    throw new BError("missing required field '" + field + "' of record '" + recordType.name + "'");
                }
            }
        }
        return value.freeze();
    }
}
