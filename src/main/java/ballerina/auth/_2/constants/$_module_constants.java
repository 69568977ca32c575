/*
 * One shared Module value that identifies ballerina/auth version 2 everywhere.
 */
package ballerina.auth._2.constants;

import io.ballerina.runtime.api.Module;

/**
 * The module's identity.
 */
public class $_module_constants {

    public static final Module $module0 = new Module("ballerina", "auth", "2");
}
