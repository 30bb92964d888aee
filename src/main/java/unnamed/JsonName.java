/*
 * Field annotation for a JSON key, together with the Gson FieldNamingStrategy that resolves keys
 * from it.
 */
package unnamed;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * The JSON key of a model field. The app's Gson reads it through NAMING.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface JsonName {

    String value();

    /** Names each field by its JsonName or JsonField annotation, else by its Java name. */
    FieldNamingStrategy NAMING = (Field field) -> {
        // Both annotations are retained at runtime, so reflection can find them here.
        JsonName name = field.getAnnotation(JsonName.class);
        JsonField jsonField = field.getAnnotation(JsonField.class);
        // JsonName wins over JsonField when a field has both; with neither, IDENTITY keeps the
        // Java field name unchanged.
        return name != null ? name.value()
                : jsonField != null ? jsonField.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    };
}
