// Stand-in for the language runtime (see README): attaches annotations to values.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.StringValue;

/**
 * Looks up annotations by name in a module's annotation map.
 */
public class AnnotationUtils {

    public static void processFPValueAnnotations(FPValue function, MapValue annotationData, String name) {
        function.annotations = annotationData.get(new StringValue(name));
    }
}
