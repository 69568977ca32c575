package ballerina.auth._2.annotations;

/**
 * Processes the annotations on the module's types.
 */
public class $_annotations {

    /**
     * None of the module's types is annotated, so there is nothing to attach.
     */
    public static void $process_annotations() {
    }
}
