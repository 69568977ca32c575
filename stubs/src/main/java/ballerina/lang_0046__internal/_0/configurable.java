// Stand-in for the lang `__internal` module's configurable functions (see README).
package ballerina.lang_0046__internal._0;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.launch.LaunchUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTableType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry$KeyValueEntry;
import io.ballerina.runtime.internal.values.StringValue;
import io.ballerina.runtime.internal.values.TableValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import org.tomlj.TomlArray;
import org.tomlj.TomlTable;

/**
 * Answers a module's configurable variables from the values that `LaunchUtils` read. A table is
 * given in TOML as an array of tables, one a row.
 */
public class configurable {

    public static boolean hasConfigurableValue(Strand strand, BString org, BString module, BString version,
                                               BString name, TypedescValue typedesc) {
        return LaunchUtils.configValues.containsKey(org + "." + module + "." + name);
    }

    /**
     * The value converted to the typedesc's table type: each row made through the row type, which
     * refuses a row that lacks a required field, and the table refusing a repeated key.
     */
    public static Object getConfigurableValue(Strand strand, BString org, BString module, BString version,
                                              BString name, TypedescValue typedesc) {
        // Only a table given as an array of TOML tables is handled, and any other configurable
        // type fails on these casts. The real function, by contrast, returns a value of whatever
        // type the typedesc describes.
        TomlArray rows = (TomlArray) LaunchUtils.configValues.get(org + "." + module + "." + name);
        BTableType tableType = (BTableType) ((BIntersectionType) typedesc.getDescribingType()).effectiveType();
        TypedescValue rowTypedesc = new TypedescValueImpl(tableType.constraint(), new MapValue[0]);
        BRecordType rowType = (BRecordType) ((BIntersectionType) tableType.constraint()).effectiveType();
        ArrayValueImpl data = new ArrayValueImpl(new BArrayType(tableType.constraint(), false),
                new BListInitialValueEntry[0]);
        for (int i = 0; i < rows.size(); i++) {
            TomlTable row = rows.getTable(i);
            data.add(rowTypedesc.instantiate(strand, row.keySet().stream()
                    .map(field -> new MappingInitialValueEntry$KeyValueEntry(new StringValue(field),
                            convert(row.get(field), rowType.fields.get(field))))
                    .toArray(BInitialValueEntry[]::new)));
        }
        ArrayValueImpl keyFieldNames = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, false),
                new BListInitialValueEntry[0]);
        for (String field : tableType.fieldNames()) {
            keyFieldNames.add(new StringValue(field));
        }
        return new TableValueImpl<>(typedesc.getDescribingType(), data, keyFieldNames);
    }

    private static Object convert(Object value, Type type) {
        if (value instanceof String string) {
            return new StringValue(string);
        }
        if (value instanceof TomlArray array) {
            ArrayValueImpl list = new ArrayValueImpl(type, new BListInitialValueEntry[0]);
            for (int i = 0; i < array.size(); i++) {
                list.add(convert(array.get(i), ((BArrayType) type).elementType()));
            }
            return list;
        }
        return value;
    }
}
