/*
 * Builds shared default objects once, at class load: a schema made from two field schemas, a
 * title, a subtitle and an item set, along with an all-null config and default settings.
 */
package defaults;

import app.payment2.DefaultSettings;
import app.payment2.EmptyConfig;
import app.payment2.FieldSchemas;
import app.payment2.ItemDefaults;
import app.payment2.ItemOption;
import app.payment2.ItemOptionAlt;
import app.payment2.ItemSet;
import app.payment2.SchemaDefinition;
import app.payment2.SchemaSubtitle;
import app.payment2.SchemaTitle;

import kotlin.collections.P_2;

public abstract class SchemaDefaults {
    public static final SchemaDefinition schema;
    public static final EmptyConfig emptyConfig;
    public static final DefaultSettings defaultSettings;
    /**
     * All three P_2 fields point to the same instance, P_2.a, so comparing any two of them by
     * reference gives true.
     */
    public static final P_2 emptyFirst;
    public static final P_2 emptySecond;
    public static final P_2 emptyThird;

    static {
        FieldSchemas sec = FieldSchemas.primary;
        FieldSchemas third = FieldSchemas.secondary;
        SchemaTitle top = SchemaTitle.value;
        SchemaSubtitle subtitle = SchemaSubtitle.value;

        ItemDefaults def = ItemDefaults.first;
        ItemDefaults mini = ItemDefaults.second;
        // Both option objects are built with null in each argument, and they fill the last two
        // slots of the item set.
        ItemOption opt = new ItemOption(null, null);
        ItemOptionAlt optAlt = new ItemOptionAlt(null, null);

        schema = new SchemaDefinition(sec, third, top, subtitle, new ItemSet(def, mini, opt, optAlt));
        // Every one of the four config arguments is null.
        emptyConfig = new EmptyConfig(null, null, null, null);
        defaultSettings = new DefaultSettings();
        emptyFirst = P_2.a;
        emptySecond = emptyFirst;
        emptyThird = emptySecond;
    }
}
