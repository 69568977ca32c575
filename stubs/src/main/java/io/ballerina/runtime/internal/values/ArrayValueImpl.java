// Stand-in for the language runtime (see README): a list value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;

import java.util.ArrayList;

/**
 * A list value of an array type, holding the values of its constructor's entries.
 */
public class ArrayValueImpl extends ArrayList<Object> {

    public final Type type;

    public ArrayValueImpl(Type type, BListInitialValueEntry[] entries) {
        this.type = type;
        for (BListInitialValueEntry entry : entries) {
            add(((ListInitialValueEntry$ExpressionEntry) entry).value);
        }
    }

    /**
     * The element typedesc is the one the given values were made with.
     */
    public ArrayValueImpl(Type type, BListInitialValueEntry[] entries, TypedescValue elementTypedesc) {
        this(type, entries);
    }
}
