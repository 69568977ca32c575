// Stand-in for the dependency module ballerina.jballerina_0046java._0 (see README).
package ballerina.jballerina_0046java._0;

/**
 * Holds none of the java interop module's functions, only the inherited lifecycle methods.
 */
public class $_init extends ballerina.StandInModule {
}
