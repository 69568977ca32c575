// Stand-in for the language runtime (see README): a string value.
package io.ballerina.runtime.api.values;

/**
 * A string value.
 */
public interface BString {

    String getValue();
}
