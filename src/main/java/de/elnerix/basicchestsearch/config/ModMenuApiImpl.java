/*
 * Gives Mod Menu a factory for this mod's settings screen. Each time it runs, it checks whether
 * cloth-config2 is loaded. If it is, the factory returns the ClothConfig screen. If not, it
 * returns a class_403 screen whose callback switches back to the parent.
 */
package de.elnerix.basicchestsearch.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_403;

@SuppressWarnings("unused")
public class ModMenuApiImpl implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> {
            // ClothConfig is reached only when this check passes, so its Cloth Config imports are
            // not resolved while that library is absent.
            if (!FabricLoader.getInstance().isModLoaded("cloth-config2")) {
                return new class_403(
                    () -> class_310.method_1551().method_1507(parent),
                    class_2561.method_43471("title.basicchestsearch.cloth_missing")
                        .method_27692(class_124.field_1073),
                    class_2561.method_43471("message.basicchestsearch.cloth_missing")
                );
            }
            return ClothConfig.create(parent);
        };
    }
}
