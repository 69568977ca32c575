// Stand-in for the language runtime (see README): a record type.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A named record type: its fields with their types, the required ones, and the closures that give
 * the defaults of the others.
 */
public class BRecordType implements Type {

    public final String name;

    public final Module pkg;

    public final boolean readonly;

    public final Map<String, Type> fields;

    public final List<String> requiredFields;

    public final Map<String, FPValue> defaultValues = new LinkedHashMap<>();

    public BRecordType(String name, Module pkg, boolean readonly, Map<String, Type> fields,
                       String... requiredFields) {
        this.name = name;
        this.pkg = pkg;
        this.readonly = readonly;
        this.fields = fields;
        this.requiredFields = List.of(requiredFields);
    }

    @Override
    public boolean readonly() {
        return readonly;
    }

    /**
     * Sets the closure that gives `field` its value in a record made without it.
     */
    public void setDefaultValue(String field, FPValue defaultValue) {
        defaultValues.put(field, defaultValue);
    }
}
