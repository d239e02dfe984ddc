/*
 * Collects the slots, among the first size slots of a menu, whose item matches a lowercased query,
 * and search hands each slot's stack to checkItem. checkItem matches by tag when the query starts
 * with "#", otherwise by name or enchantment, then recurses into bundle and container contents.
 */
package de.elnerix.basicchestsearch.search;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_6880;
import net.minecraft.class_9276;
import net.minecraft.class_9288;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

public class ContainerSearcher {

    public static List<class_1735> search(String search, class_1703 menu, int size) {
        List<class_1735> slots = new ArrayList<>();
        // Null or empty input gives no matches, but a query of only spaces trims to empty here and
        // then matches any item whose name is non-empty.
        if (search == null || search.isEmpty()) return slots;
        String query = search.toLowerCase(Locale.ROOT).trim();

        // Process the first slots of the menu
        for (int i = 0; i < size; i++) {
            class_1735 slot = menu.method_7611(i);
            if (checkItem(slot.method_7677(), query)) {
                slots.add(slot);
            }
        }
        return slots;
    }

    public static boolean checkItem(class_1799 item, String query) {
        // Check if the item is empty
        if (item.method_7960()) return false;

        // Check if the search is searching for a tag
        if (query.startsWith("#")) {
            // An empty tag query, just "#", matches any item that has at least one tag.
            final String tagQuery = query.substring(1);
            // Iterate all tags on item and check if one matches
            return item.method_40133().anyMatch(tag ->
                tag.comp_327().method_12832().contains(tagQuery)
            );
        }

        // Process name
        if (item.method_7964().getString().toLowerCase(Locale.ROOT).contains(query)) return true;
        // Process enchantments
        class_9304 enchantments = class_1890.method_57532(item);
        if (!enchantments.method_57543()) {
            for (class_6880<class_1887> enchantment : enchantments.method_57534()) {
                int level = enchantments.method_57536(enchantment);
                String enchName = enchantment.comp_349().comp_2686().getString().toLowerCase(Locale.ROOT);
                // A query of "sharpness 3" matches an enchantment named Sharpness at level 3
                // through the joined form, because the level is appended as digits.
                if (enchName.contains(query) || (enchName + " " + level).contains(query)) return true;
            }
        }
        // Process bundle content
        class_9276 bundle = item.method_58694(class_9334.field_49650);
        if (bundle != null) {
            for (class_1799 subItem : bundle.method_57421()) {
                // The recursive call applies the same tag, name and enchantment rules, so stacks
                // nested at any depth are searched too.
                if (checkItem(subItem, query)) return true;
            }
        }
        // process shulker box content (ItemContainer)
        class_9288 container = item.method_58694(class_9334.field_49622);
        if (container != null) {
            for (class_1799 subItem : container.method_59714()) {
                if (checkItem(subItem, query)) return true;
            }
        }

        return false;
    }

}
