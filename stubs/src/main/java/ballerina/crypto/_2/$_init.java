// Stand-in for the dependency module ballerina.crypto._2 (see README).
package ballerina.crypto._2;

/**
 * Holds none of the crypto module's functions or state, only the inherited lifecycle methods.
 */
public class $_init extends ballerina.StandInModule {
}
