// Stand-in for the language runtime (see README): the locks of a module's lock statements.
package io.ballerina.runtime.internal.lock;

/**
 * The store of a module's locks. The module has no lock statement, so nothing is asked of it.
 */
public class BLockStore {
}
