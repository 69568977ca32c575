// Stand-in for the dependency module ballerina.log._2 (see README).
package ballerina.log._2;

public class $_init extends ballerina.StandInModule {
}
