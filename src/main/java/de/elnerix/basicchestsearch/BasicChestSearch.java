/*
 * Client entry point: at client start it runs Config.init and then registers the search-bar toggle
 * key from Keybindings with Fabric's key binding helper. MOD_ID, LOGGER and BAR_LOCATION are
 * shared constants, and BAR_LOCATION joins MOD_ID with the search bar texture path.
 */
package de.elnerix.basicchestsearch;

import com.mojang.logging.LogUtils;

import de.elnerix.basicchestsearch.config.Config;
import de.elnerix.basicchestsearch.input.Keybindings;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;

import org.slf4j.Logger;

public class BasicChestSearch implements ClientModInitializer {
	public static final String MOD_ID = "basicchestsearch";
	public static final Logger LOGGER = LogUtils.getLogger();
	public static final class_2960 BAR_LOCATION = class_2960.method_60655(MOD_ID, "textures/gui/search_bar.png");

    @Override
	public void onInitializeClient() {
		Config.init();
		KeyBindingHelper.registerKeyBinding(Keybindings.TOGGLE_SEARCH_BAR_KEY);
	}
}
