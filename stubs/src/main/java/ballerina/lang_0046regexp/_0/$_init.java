// Stand-in for the dependency module ballerina.lang_0046regexp._0 (see README).
package ballerina.lang_0046regexp._0;

public class $_init extends ballerina.StandInModule {
}
