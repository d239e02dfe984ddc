// Stand-in for Minecraft's client main, and the example: one chest searched, its frame printed (see README).
package net.minecraft.client.main;

import java.util.*;

import net.minecraft.*;

public class Main {
	/**
	 * Unlike Minecraft's main, which parses launch options and starts the game, this one reads
	 * args[0] as the search text and the other arguments as chest items.
	 */
	public static void main(String[] args) {
		class_476 screen = openChest(new class_310(), 3, List.of(args).subList(1, args.length).toArray(new String[0]));
		screen.children.stream().filter(class_342.class::isInstance).map(class_342.class::cast).findFirst().ifPresentOrElse(bar -> {
			screen.method_25402(new class_11909(bar.method_46426() + 1, bar.method_46427() + 1, 0), false);
			args[0].codePoints().forEach(c -> screen.method_25400(new class_11905(c, 0)));
		}, () -> System.out.println("no search bar"));
		screen.method_25393();
		class_332 frame = new class_332();
		screen.method_25394(frame, 0, 0, 0);

		List<String> drawn = new ArrayList<>(), dimmed = new ArrayList<>();
		for (int i = 0; i < 27; i++) {
			class_1735 slot = screen.method_17577().method_7611(i);
			String stack = "-";
			for (class_332.Drawn d : frame.drawn) {
				if (d.x() != slot.field_7873 || d.y() != slot.field_7872) continue;
				if (d.kind().equals("item")) stack = d.what();
				if (d.kind().equals("fill") && d.color() == 0xB4000000) dimmed.add(String.valueOf(i));
			}
			drawn.add(i + ": " + stack);
		}
		System.out.println("menu slots drawn: " + String.join(", ", drawn));
		System.out.println("dimmed slots: " + (dimmed.isEmpty() ? "none" : String.join(", ", dimmed)));
		frame.drawn.stream().filter(d -> d.kind().equals("text"))
				.forEach(d -> System.out.printf("search bar: \"%s\" in colour 0x%08X%n", d.what(), d.color()));
	}

	public static class_476 openChest(class_310 client, int rows, String... items) {
		class_2371<class_1799> chest = new class_2371<>(rows * 9, class_1799.field_8037);
		for (int i = 0; i < items.length; i++) chest.set(i, new class_1799(items[i]));
		class_1661 inventory = client.field_1724.method_31548();
		class_476 screen = new class_476(new class_1707(chest, rows, inventory), inventory, class_2561.method_43470("Chest"));
		client.method_1507(screen);
		return screen;
	}
}
