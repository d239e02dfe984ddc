package de.elnerix.basicchestsearch;

import de.elnerix.basicchestsearch.config.Config;
import de.elnerix.basicchestsearch.config.Mode;
import de.elnerix.basicchestsearch.search.ContainerSearcher;
import de.elnerix.basicchestsearch.util.ContainerUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1735;
import net.minecraft.class_342;
import net.minecraft.class_465;

/**
 * Handles the different search modes and events of the {@link class_342} search bar.
 */
public class SearchHandler {
    public static String search = "";
    public static boolean enabled = true;

    private final class_465<?> screen;
    private final class_342 searchBar;
    private final Mode mode;
    private List<class_1735> slots = new ArrayList<>();

    /** Initializes the search handler, sets callbacks and restores persisted state. */
    public SearchHandler(class_465<?> screen, class_342 searchBar, Mode mode) {
        this.screen = screen;
        this.searchBar = searchBar;
        this.mode = mode;

        if (Config.keepSearch()) searchBar.method_1852(search);

        if (Config.autoFocus() && enabled) {
            searchBar.method_25365(true);
            screen.method_25395(searchBar);
        }

        searchBar.method_1862(enabled);

        searchBar.method_1863((s) -> {
            SearchHandler.search = s;
            this.update(s);
        });
    }

    /** Updates the search result each game tick while a search is active. */
    public void tick() {
        if (shouldUseSearch()) {
            this.update(searchBar.method_1882());
        }
    }

    /** Updates the result of the search and adjusts search bar visuals. */
    public void update(String query) {
        int size = ContainerUtil.getMenuSize(screen.method_17577().field_7761.size());
        this.slots = ContainerSearcher.search(query, screen.method_17577(), size);

        this.searchBar.method_1868(!this.slots.isEmpty() || query.isEmpty() ? 0xFFFFFFFF : 0xFFFF6464);
    }

    /** Returns whether the search bar is visible and contains a query. */
    public boolean shouldUseSearch() {
        return this.searchBar.method_1885() && !this.searchBar.method_1882().isEmpty();
    }

    /** Returns whether a slot is a search result. */
    public boolean isResult(class_1735 slot) {
        return this.slots.contains(slot);
    }

    public List<class_1735> getSearchResult() {
        return slots;
    }

    public class_342 getSearchBar() {
        return searchBar;
    }

    public boolean isSortMode() {
        return mode == Mode.SORT;
    }

    public int getMenuSize() {
        return ContainerUtil.getMenuSize(screen.method_17577().field_7761.size());
    }
}
