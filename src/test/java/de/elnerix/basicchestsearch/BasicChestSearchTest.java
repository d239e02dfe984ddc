/*
 * Drives the mod's screen features through a chest screen and checks what they change. open writes
 * the config file, clears the static search text and enabled flag, and opens a chest with the
 * given rows and item names placed from slot 0 on. type, click and render then feed that screen
 * character, mouse and frame events. render returns the draw calls that one frame recorded, so the
 * assertions compare draw records, slot contents and focus rather than pixels. The tests share the
 * config file and the static search state, so each test starts from open to reset them.
 */
package de.elnerix.basicchestsearch;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.terraformersmc.modmenu.api.*;

import de.elnerix.basicchestsearch.config.*;
import de.elnerix.basicchestsearch.input.Keybindings;

import java.nio.file.*;
import java.util.List;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** The mod's features, through the mod as the launcher joins it. A 3-row chest's corner is at (125, 36). */
class BasicChestSearchTest {
	/**
	 * Written by open before every chest, so each test's settings replace the previous test's
	 * instead of depending on test order.
	 */
	static final Path CONFIG = FabricLoader.getInstance().getConfigDir().resolve("basicchestsearch.json");
	/**
	 * Key event with code 84, used as the toggle key. With the bar unfocused it flips the bar's
	 * method_1885 flag; with the bar focused it changes neither that flag nor the text.
	 */
	static final class_11908 T = new class_11908(84, 0, 0);

	/**
	 * The search fields are static and outlive screens, which keepSearch relies on. They must be
	 * reset here, or text typed in one test would appear in the next.
	 */
	static class_476 open(String config, int rows, String... items) throws Exception {
		Files.writeString(CONFIG, config);
		SearchHandler.search = "";
		SearchHandler.enabled = true;
		return Main.openChest(new class_310(), rows, items);
	}

	static class_342 bar(class_437 screen) {
		// The bar must be the screen's first child. An empty child list gives null, which the
		// tests use to assert that no bar was added.
		return screen.children.isEmpty() ? null : (class_342) screen.children.get(0);
	}

	static void click(class_437 screen, double x, double y) {
		screen.method_25402(new class_11909(x, y, 0), false);
	}

	static void type(class_437 screen, String text) {
		// Clicks one pixel inside the bar's top-left corner so the bar takes focus, then sends one
		// character event per code point. Text therefore arrives only through character input,
		// never through key presses.
		click(screen, bar(screen).method_46426() + 1, bar(screen).method_46427() + 1);
		text.codePoints().forEach(c -> screen.method_25400(new class_11905(c, 0)));
	}

	static List<class_332.Drawn> render(class_437 screen, int mouseX, int mouseY) {
		// A new recording context per call keeps each returned list to this one frame.
		class_332 frame = new class_332();
		screen.method_25394(frame, mouseX, mouseY, 0);
		return frame.drawn;
	}

	static boolean filled(List<class_332.Drawn> frame, int x, int y, int color) {
		// True only for a 16x16 fill whose recorded top-left is exactly (x, y). In these tests
		// that is a slot's position inside the container, for example (26, 18) for slot 1.
		return frame.contains(new class_332.Drawn("fill", x, y, color, "16x16"));
	}

	@Test
	void startReadsConfigAndRegistersToggleKey() throws Exception {
		open("{\"searchMode\": \"DARKEN\"}", 3);
		assertEquals(Mode.DARKEN, Config.getRawConfig().searchMode);
		assertTrue(class_310.method_1551().keyBindings.contains(Keybindings.TOGGLE_SEARCH_BAR_KEY));
	}

	@Test
	void barOnlyOnVanillaContainerScreensAttachedOrDetached() throws Exception {
		// Even a 1-row chest gets a bar.
		assertNotNull(bar(open("{}", 1)));
		class_476 chest = open("{}", 3);
		// The attached bar starts after the title: 125 + 8 + 5 characters at 6 px (30) + 3 + 1 =
		// 167. That is also the x where the search text is drawn later.
		assertEquals(125 + 8 + "Chest".length() * 6 + 3 + 1, bar(chest).method_46426());
		assertEquals(36 + 6, bar(chest).method_46427());

		class_1661 inventory = class_310.method_1551().field_1724.method_31548();
		class_1707 handler = chest.method_17577();
		class_2561 title = class_2561.method_43470("Chest");
		// The same handler and title under class_490, class_481, class_479 and an anonymous
		// subclass of class_476 must give no bar, so only the exact chest screen class qualifies.
		for (class_465<?> screen : List.of(new class_490(handler, inventory, title), new class_481(handler, inventory, title),
				new class_479(handler, inventory, title), new class_476(handler, inventory, title) {})) {
			class_310.method_1551().method_1507(screen);
			assertNull(bar(screen), screen.getClass().getName());
		}

		class_342 detached = bar(open("{\"detachSearchBar\": true}", 3));
		// Detached, x comes from integer halves: 213 - 52 + 1 = 162. y is 20 above the attached
		// 42, so 22.
		assertEquals(427 / 2 - 105 / 2 + 1, detached.method_46426());
		assertEquals(36 + 6 - 20, detached.method_46427());
	}

	@Test
	void searchMatchesTurnsRedOnNoMatchAndRefreshesEachTick() throws Exception {
		// Dirt sits in slot 0 and Diamond in slot 1 at x 26, so the query 'dia' leaves slot 1
		// undimmed.
		class_476 screen = open("{\"searchMode\": \"DARKEN\"}", 3, "Dirt", "Diamond");
		type(screen, "dia");
		assertFalse(filled(render(screen, 0, 0), 26, 18, 0xB4000000));
		screen.method_17577().method_7611(1).method_7673(new class_1799("Stone"));
		// Only this tick follows the slot change. If matches were recomputed only when the text
		// changed, the Stone slot would stay bright.
		screen.method_25393();
		assertTrue(filled(render(screen, 0, 0), 26, 18, 0xB4000000));
		// With nothing matching, the query is drawn in 0xFFFF6464 at (167, 44).
		assertTrue(render(screen, 0, 0).contains(new class_332.Drawn("text", 167, 44, 0xFFFF6464, "dia")));
	}

	@Test
	void sortModeDrawsMatchesFirstAndClicksReachTheRealSlot() throws Exception {
		// '{}' gives the default SORT mode. The only match, Diamond in slot 2, must be drawn at
		// slot 0's place (8, 18) and must be the only item drawn.
		class_476 screen = open("{}", 3, "Dirt", "Stone", "Diamond");
		type(screen, "dia");
		// The mouse at (134, 55) is the corner (125, 36) plus (9, 19), which is inside slot 0's
		// 16x16 cell, so the hover fill lands there.
		List<class_332.Drawn> frame = render(screen, 125 + 9, 36 + 19);
		assertTrue(frame.contains(new class_332.Drawn("item", 8, 18, 0, "Diamond")));
		assertEquals(1, frame.stream().filter(d -> d.kind().equals("item")).count());
		assertTrue(filled(frame, 8, 18, 0x80FFFFFF));
		// Fills in 0x30FFFFFF or 0x60FFFFFF must not appear anywhere in the frame.
		assertFalse(frame.stream().anyMatch(d -> d.color() == 0x30FFFFFF || d.color() == 0x60FFFFFF));

		// Clicking the drawn position must act on the real slot: Diamond moves from slot 2 to the
		// cursor, and Dirt in slot 0 is untouched.
		click(screen, 125 + 9, 36 + 19);
		assertEquals("Diamond", screen.method_17577().cursor.method_7964().getString());
		assertTrue(screen.method_17577().method_7611(2).method_7677().method_7960());
		assertEquals("Dirt", screen.method_17577().method_7611(0).method_7677().method_7964().getString());
	}

	@Test
	void darkenModeDimsMenuSlotsThatDoNotMatch() throws Exception {
		class_476 screen = open("{\"searchMode\": \"DARKEN\"}", 3, "Dirt", "Diamond");
		type(screen, "dia");
		List<class_332.Drawn> frame = render(screen, 0, 0);
		assertTrue(frame.contains(new class_332.Drawn("item", 8, 18, 0, "Dirt")));
		// Non-matching Dirt is still drawn, but it is covered by the dark fill.
		assertTrue(filled(frame, 8, 18, 0xB4000000));
		assertFalse(filled(frame, 26, 18, 0xB4000000));
		// 27 chest slots minus the one match gives 26 dark fills, so player inventory slots are
		// never dimmed.
		assertEquals(26, frame.stream().filter(d -> d.color() == 0xB4000000).count());
	}

	@Test
	void barTakesKeysWhileFocusedAndToggleKeyOtherwise() throws Exception {
		class_476 screen = open("{}", 3);
		class_342 bar = bar(screen);
		type(screen, "ab");
		assertTrue(bar.method_25370());
		// Key 259 removes the last character ('ab' becomes 'a'). The toggle key pressed after it
		// must neither hide the bar nor type anything.
		screen.method_25404(new class_11908(259, 0, 0));
		screen.method_25404(T);
		assertEquals("a", bar.method_1882());
		assertTrue(bar.method_1885());
		// A double click (true) inside the bar empties its text.
		screen.method_25402(new class_11909(bar.method_46426() + 1, bar.method_46427() + 1, 0), true);
		assertEquals("", bar.method_1882());

		// Key 256 unfocuses the bar but must leave the same screen open.
		screen.method_25404(new class_11908(256, 0, 0));
		assertFalse(bar.method_25370());
		assertSame(screen, class_310.method_1551().field_1755);
		// Unfocused, the toggle key now hides the bar. The hidden state carries into the next
		// chest until the key is pressed again there.
		screen.method_25404(T);
		assertFalse(bar.method_1885());
		class_476 next = Main.openChest(class_310.method_1551(), 3);
		assertFalse(bar(next).method_1885());
		next.method_25404(T);
		assertTrue(bar(next).method_1885());
	}

	@Test
	void keepSearchAndAutoFocus() throws Exception {
		// With defaults, text typed in one chest appears in the next chest's bar, and that bar
		// opens unfocused. Main.openChest skips open's reset, so the state carries over.
		type(open("{}", 3), "dia");
		class_342 kept = bar(Main.openChest(class_310.method_1551(), 3));
		assertEquals("dia", kept.method_1882());
		assertFalse(kept.method_25370());

		// With keepSearch off and autoFocus on, the next bar starts empty and focused.
		type(open("{\"keepSearch\": false, \"autoFocus\": true}", 3), "dia");
		class_342 focused = bar(Main.openChest(class_310.method_1551(), 3));
		assertEquals("", focused.method_1882());
		assertTrue(focused.method_25370());
	}

	@Test
	void configScreenSavesOrSaysClothConfigIsMissing() throws Exception {
		class_437 parent = open("{}", 3);
		// The factory comes from the first modmenu entrypoint and is reused below after Cloth
		// Config is removed, so it must check for Cloth Config on each create call.
		ConfigScreenFactory<?> factory = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory();
		ClothConfigScreen screen = (ClothConfigScreen) factory.create(parent);
		assertEquals("BasicChestSearch", screen.title.getString());
		// Clicking the first and fourth entries and then saving must write DARKEN and
		// detachSearchBar true to the file, and must return to the parent screen.
		screen.entries.get(0).click();
		screen.entries.get(3).click();
		screen.save();
		String saved = Files.readString(CONFIG);
		assertTrue(saved.contains("\"searchMode\": \"DARKEN\"") && saved.contains("\"detachSearchBar\": true"), saved);
		assertSame(parent, class_310.method_1551().field_1755);

		// Removing cloth-config2 from the shared loader's mod map makes create return a notice
		// whose close action reopens the parent. The finally block puts the entry back so later
		// tests still see Cloth Config.
		JsonObject cloth = FabricLoaderImpl.INSTANCE.mods.remove("cloth-config2");
		try {
			class_403 notice = (class_403) factory.create(parent);
			assertEquals("Install Cloth Config to change these settings.", notice.message.getString());
			class_310.method_1551().method_1507(notice);
			notice.onClose.run();
			assertSame(parent, class_310.method_1551().field_1755);
		} finally {
			FabricLoaderImpl.INSTANCE.mods.put("cloth-config2", cloth);
		}
	}
}
