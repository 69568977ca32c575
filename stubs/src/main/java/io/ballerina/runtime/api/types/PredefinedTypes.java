// Stand-in for the language runtime (see README): the built-in types.
package io.ballerina.runtime.api.types;

/**
 * The built-in types that the module names.
 */
public final class PredefinedTypes {

    private record Named(String name) implements Type {
    }

    public static final Type TYPE_ANY = new Named("any");
    public static final Type TYPE_DECIMAL = new Named("decimal");
    public static final Type TYPE_BOOLEAN = new Named("boolean");
    public static final Type TYPE_STRING = new Named("string");
    public static final Type TYPE_HANDLE = new Named("handle");
    public static final Type TYPE_ERROR = new Named("error");
    public static final Type TYPE_NULL = new Named("()");
    public static final Type TYPE_READONLY = new Named("readonly");
}
