/*
 * A typedesc whose described type and closures are fixed at construction; the constructor passes
 * both to TypedescValueImpl, which supplies all further behaviour.
 */
package ballerina.auth._2;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Typedesc of `readonly & AuthInfo`: `instantiate` makes a frozen `AuthInfo` record from its
 * entries, and refuses one without a username or password.
 */
public class $typedesc$_ballerina_0047auth_00582_0058AuthInfo___readonly_ extends TypedescValueImpl {

    public $typedesc$_ballerina_0047auth_00582_0058AuthInfo___readonly_(Type describingType, MapValue[] closures) {
        super(describingType, closures);
    }
}
