// Stand-in for the language runtime (see README): the base of every type.
package io.ballerina.runtime.api.types;

/**
 * A type. Values made of a read-only type are frozen.
 */
public interface Type {

    default boolean readonly() {
        return false;
    }
}
