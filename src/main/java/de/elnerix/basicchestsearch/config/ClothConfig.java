/*
 * Builds the Cloth Config settings screen, with the caller's screen set as its parent. Four
 * entries are added to one general category. Each entry shows its starting value from the
 * DefaultConfig object returned by Config.getRawConfig, and its save consumer assigns the edited
 * value back into that same object. A saving runnable then hands persistence to Config.save.
 */
package de.elnerix.basicchestsearch.config;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfig {
    public static class_437 create(class_437 parent) {
        // Every entry below reads from this one object and writes back into it, so the screen and
        // the stored settings stay on a single instance.
        DefaultConfig config = Config.getRawConfig();

        ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent).setTitle(class_2561.method_43471("title.basicchestsearch.config"));
        ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43471("category.basicchestsearch.general"));

        ConfigEntryBuilder entryBuilder = builder.entryBuilder();

        // The setDefaultValue values (SORT, true, false, false) must match the field initializers
        // in DefaultConfig, or resetting an entry would give a different value than a fresh
        // config.
        general.addEntry(entryBuilder.startEnumSelector(class_2561.method_43471("option.basicchestsearch.searchMode"), Mode.class, config.searchMode)
                .setDefaultValue(Mode.SORT)
                .setTooltip(class_2561.method_43471("option.basicchestsearch.searchMode.tooltip"))
                .setSaveConsumer(newValue -> config.searchMode = newValue)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.basicchestsearch.keepSearch"), config.keepSearch)
                .setDefaultValue(true)
                .setTooltip(class_2561.method_43471("option.basicchestsearch.keepSearch.tooltip"))
                .setSaveConsumer(newValue -> config.keepSearch = newValue)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.basicchestsearch.autoFocus"), config.autoFocus)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43471("option.basicchestsearch.autoFocus.tooltip"))
                .setSaveConsumer(newValue -> config.autoFocus = newValue)
                .build());

        general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("option.basicchestsearch.detachSearchBar"), config.detachSearchBar)
                .setDefaultValue(false)
                .setTooltip(class_2561.method_43471("option.basicchestsearch.detachSearchBar.tooltip"))
                .setSaveConsumer(newValue -> config.detachSearchBar = newValue)
                .build());

        // Cloth runs this after the entries' save consumers have written into config, so
        // Config.save persists the new values.
        builder.setSavingRunnable(Config::save);

        return builder.build();
    }
}
