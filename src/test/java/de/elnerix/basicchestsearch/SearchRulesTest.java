/*
 * Checks the matching rules and config handling directly, without input events. It covers
 * ContainerSearcher.checkItem on single stacks, ContainerSearcher.search and
 * ContainerUtil.getMenuSize on a chest's handler, and Config load and save against the file that
 * BasicChestSearchTest.open writes. The search test borrows open to build a real chest and to
 * reset the shared search state.
 */
package de.elnerix.basicchestsearch;

import static org.junit.jupiter.api.Assertions.*;

import de.elnerix.basicchestsearch.config.*;
import de.elnerix.basicchestsearch.search.ContainerSearcher;
import de.elnerix.basicchestsearch.util.ContainerUtil;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

/** The rules the features rest on: what matches a query, the config file, the menu size. */
class SearchRulesTest {
	@Test
	void checkItemMatchesNameEnchantmentTagAndContents() {
		class_1799 sword = new class_1799("Diamond Sword");
		class_6880<class_1887> sharpness = () -> new class_1887(class_2561.method_43470("Sharpness"));
		sword.method_57379(class_9334.field_49633, new class_9304(Map.of(sharpness, 5)));
		sword.tags.add(new class_6862<>(class_2960.method_60655("minecraft", "swords")));
		// A plain query matches the name ('sword') or an enchantment's name ('sharp'). 'name
		// level' needs the exact level, so 'sharpness 4' fails on a level-5 sword.
		assertTrue(ContainerSearcher.checkItem(sword, "sword"));
		assertTrue(ContainerSearcher.checkItem(sword, "sharp"));
		assertTrue(ContainerSearcher.checkItem(sword, "sharpness 5"));
		assertFalse(ContainerSearcher.checkItem(sword, "sharpness 4"));
		// A leading # matches tag paths: the tag minecraft:swords matches '#sword', while
		// '#diamond' fails even though the name contains diamond.
		assertTrue(ContainerSearcher.checkItem(sword, "#sword"));
		assertFalse(ContainerSearcher.checkItem(sword, "#diamond"));

		class_1799 bundle = new class_1799("Bundle");
		bundle.method_57379(class_9334.field_49650, new class_9276(List.of(sword)));
		class_1799 box = new class_1799("Shulker Box");
		box.method_57379(class_9334.field_49622, new class_9288(List.of(class_1799.field_8037, bundle)));
		// Contents are searched through nesting: the box holds an empty stack and a bundle, and
		// the bundle holds the sword, so the box matches the sword's enchantment.
		assertTrue(ContainerSearcher.checkItem(box, "sharpness 5"));
		assertFalse(ContainerSearcher.checkItem(box, "dirt"));
		// The empty stack does not match 'air'.
		assertFalse(ContainerSearcher.checkItem(class_1799.field_8037, "air"));
	}

	@Test
	void searchCoversTheMenuSlotsOnly() throws Exception {
		class_476 screen = BasicChestSearchTest.open("{}", 1, "Dirt");
		// A 1-row chest handler has 9 + 36 slots; removing the player's 36 leaves 9 menu slots.
		assertEquals(9, ContainerUtil.getMenuSize(9 + 36));
		// An empty query finds no slots rather than all of them.
		assertTrue(ContainerSearcher.search("", screen.method_17577(), 9).isEmpty());
		// The query is trimmed and case is ignored, so ' DIRT ' finds slot 0 only.
		assertEquals(List.of(screen.method_17577().method_7611(0)), ContainerSearcher.search(" DIRT ", screen.method_17577(), 9));
	}

	@Test
	void brokenConfigFallsBackToDefaultsAndSavedValuesLoadAgain() throws Exception {
		BasicChestSearchTest.open("{\"searchMode\": \"DARKEN\", \"autoFocus\": true}", 1);
		// A valid config is loaded first, so the assertions show load falling back to the defaults
		// (SORT, autoFocus off) rather than keeping the earlier DARKEN and autoFocus true.
		Files.writeString(BasicChestSearchTest.CONFIG, "{ broken");
		Config.load();
		assertEquals(Mode.SORT, Config.getRawConfig().searchMode);
		assertFalse(Config.autoFocus());

		// Save writes true to disk. Flipping the field back in memory and then loading must bring
		// true back.
		Config.getRawConfig().detachSearchBar = true;
		Config.save();
		Config.getRawConfig().detachSearchBar = false;
		Config.load();
		assertTrue(Config.detachSearchBar());
	}
}
