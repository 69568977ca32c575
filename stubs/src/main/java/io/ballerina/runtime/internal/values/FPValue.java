// Stand-in for the language runtime (see README): a function value.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.function.Function;

/**
 * A function value: a Java function over an argument array whose slot 0 is the strand.
 */
public class FPValue {

    public final Function<Object[], Object> function;

    public final Type type;

    /**
     * The annotations found for the function by its name, if any.
     */
    public Object annotations;

    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isConcurrentSafe) {
        // Unlike the Ballerina runtime's FPValue, this drops name and isConcurrentSafe.
        this.function = function;
        this.type = type;
    }

    public Object call(Object[] args) {
        return function.apply(args);
    }
}
