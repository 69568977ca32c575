// Stand-in for the language runtime (see README): a value given to a list constructor.
package io.ballerina.runtime.internal.values;

/**
 * A list constructor entry holding one value.
 */
public class ListInitialValueEntry$ExpressionEntry extends ListInitialValueEntry {

    public final Object value;

    public ListInitialValueEntry$ExpressionEntry(Object value) {
        this.value = value;
    }
}
