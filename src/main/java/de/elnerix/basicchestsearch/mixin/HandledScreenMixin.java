/*
 * Adds a search bar to container screens by injecting into the screen class. At the end of init,
 * Config picks a mode, a SearchBox is placed and wrapped in a SearchHandler, and the handler lives
 * in a per-screen field that the later hooks read. In sort mode, slot lookups and the stacks drawn
 * in menu slots are redirected so that menu slot i shows and acts as the i-th search result, and
 * the default highlights give way to one drawn over the hovered slot. Otherwise, slots that are
 * not results are dimmed. Mouse, key and tick hooks focus, clear, toggle and refresh the bar, and
 * each hook does nothing when init returned early and left searchHandler null.
 */
package de.elnerix.basicchestsearch.mixin;

import de.elnerix.basicchestsearch.SearchHandler;
import de.elnerix.basicchestsearch.config.Config;
import de.elnerix.basicchestsearch.config.Mode;
import de.elnerix.basicchestsearch.gui.SearchBox;
import de.elnerix.basicchestsearch.input.Keybindings;
import de.elnerix.basicchestsearch.util.ContainerUtil;

import java.util.List;

import net.minecraft.class_11908;
import net.minecraft.class_11909;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_437;
import net.minecraft.class_465;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_465.class)
public abstract class HandledScreenMixin<T extends class_1703> extends class_437 {
    /**
     * Shadowed screen state: field_2797 supplies the slot list, field_2776, field_2800,
     * field_25267 and field_25268 feed the bar position, field_2792 its width, and field_2787 must
     * be non-null for the sort-mode hover highlight.
     */
    @Shadow protected T field_2797;
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow protected int field_2792;
    @Shadow protected int field_25268;
    @Shadow protected int field_25267;
    @Shadow @Nullable protected class_1735 field_2787;
    /**
     * Stays null on screens whose mode is DISABLED, so every hook below checks it first.
     */
    @Unique private SearchHandler searchHandler;
    /**
     * Static, so one timestamp is shared by every screen; it holds the time of the last click on
     * the bar for the 200 ms double-click check.
     */
    @Unique private static long lastClick;
    /**
     * Set at the head of method_71085 so the method_2385 hook, which gets no mouse coordinates,
     * can still find the hovered slot.
     */
    @Unique private double currentMouseX;
    @Unique private double currentMouseY;

    @Shadow protected abstract boolean method_2387(class_1735 slot, double mouseX, double mouseY);
    @Shadow protected abstract @Nullable class_1735 method_64240(double mouseX, double mouseY);

    /**
     * The constructor only lets the mixin compile against its superclass; Mixin does not merge it
     * into the target class.
     */
    protected HandledScreenMixin(T handler, class_2561 text) {
        super(text);
        this.field_2797 = handler;
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void init(CallbackInfo ci) {
        final class_465<?> instance = (class_465<?>)(Object)this;
        // Uses the same ContainerUtil formula as SearchHandler.getMenuSize, so the mode check and
        // later slot loops agree on the menu size.
        final int size = ContainerUtil.getMenuSize(this.field_2797.field_7761.size());
        final Mode mode = Config.getSearchMode(instance, size);

        if (mode == Mode.DISABLED) {
            // We're on a screen we can't handle yet...
            return;
        }

        // Calculate initial position of search bar
        int pY = this.field_2800 + field_25268;
        int pX, barWidth;

        if (Config.detachSearchBar()) {
            // Detached - Center it horizontally
            barWidth = (int)(field_2792 * 0.6);
            // Example: with field_2792 = 176 the width is 105 (from 105.6), and the bar starts 52
            // px left of the screen's horizontal centre.
            pX = this.field_22789 / 2 - barWidth / 2;

            // Leave space for slots
            pY = Math.max(pY - 20, 1);
        } else {
            // Attached - Position it next to the title
            String title = this.field_22785.getString();

            // Filter out control characters
            title = title.replaceAll("\\p{C}", "");

            // The +3 leaves a gap after the title text; a blank title starts the bar at the left
            // padding instead.
            int titleStart = title.isBlank() ?
                    0 :
                    this.field_22793.method_1727(title) + 3;

            // Position the search bar between title and last slot
            pX = this.field_2776 + field_25267 + titleStart;
            int maxX = this.field_2776 + field_2792 - field_25267 - 32;

            // Clamping keeps at least 32 px of bar. Example: field_2776 = 100, field_2792 = 176,
            // field_25267 = 8 and a 200 px title give pX = 311 and maxX = 236, so pX = 236 and
            // barWidth = 33.
            pX = Math.min(pX, maxX);
            barWidth = this.field_2776 + field_2792 - field_25267 - pX + 1;
        }

        // Height is fixed at 12 px. The x is shifted by one, and the detach flag is passed on to
        // the box.
        class_342 searchBar = new SearchBox(
                this.field_22793,
                pX + 1,
                pY,
                barWidth,
                12,
                Config.detachSearchBar()
        );

        // The handler restores any kept query, focus and visibility before the bar is added to the
        // screen.
        this.searchHandler = new SearchHandler(instance, searchBar, mode);
        this.method_37063(searchBar);
    }



    // Redirect slot methods
    @Redirect(method = { "method_71085", "method_25402", "method_25406", "method_25403" }, at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_465;method_64240(DD)Lnet/minecraft/class_1735;"
    ))
    private class_1735 universalSlotRedirect(class_465<?> instance, double x, double y) {
        // Every slot lookup in the four listed methods goes through findSlot, so in sort mode they
        // see the result slot drawn at a position, not the physical slot.
        return findSlot(x, y);
    }

    @Inject(
        method = {
            "method_64241",
            "method_64242"
        },
        at = @At("HEAD"),
        cancellable = true
    )
    private void cancelHighlightInSortMode(class_332 context, CallbackInfo ci) {
        // The hover is drawn by drawSlotHighlightBackground instead, over the physical slot.
        if (this.isSearchAndSortActive()) {
            ci.cancel();
        }
    }

    @Inject(method = "method_71085", at = @At("HEAD"))
    private void captureMousePosition(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        this.currentMouseX = mouseX;
        this.currentMouseY = mouseY;
    }

    @Inject(method = "method_2385", at = @At("HEAD"))
    private void drawSlotHighlightBackground(class_332 context, class_1735 slot, CallbackInfo ci) {
        // Only draw highlight if we have search and we're in sort mode
        if (this.searchHandler == null || !this.searchHandler.shouldUseSearch()) {
            return;
        }

        if (!this.searchHandler.isSortMode() || this.field_2787 == null) {
            return;
        }

        // Calls method_64240 directly, not findSlot, because the highlight must sit on the slot
        // under the cursor, not on the result mapped to it.
        class_1735 hoverSlot = method_64240(this.currentMouseX, this.currentMouseY);
        if (slot.equals(hoverSlot)) {
            // A half-transparent white square covering the 16×16 slot area.
            context.method_25294(slot.field_7873, slot.field_7872, slot.field_7873 + 16, slot.field_7872 + 16, 0x80FFFFFF);
        }
    }

    @Inject(method = "method_71085", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_465;method_64242(Lnet/minecraft/class_332;)V",
        shift = At.Shift.AFTER
    ))
    private void onDrawForeground(class_332 context, int mouseX, int mouseY, float deltaTicks, CallbackInfo ci) {
        // Dim all container slots that are not a search result
        // Only render when we are not in sort mode
        if (this.searchHandler == null || !this.searchHandler.shouldUseSearch()) {
            return;
        }

        if (this.searchHandler.isSortMode()) {
            return;
        }

        final int menuSize = this.searchHandler.getMenuSize();
        // Only indices below the menu size are dimmed; slots after them always stay untouched.
        for (int i = 0; i < menuSize; i++) {
            class_1735 posSlot = this.field_2797.method_7611(i);
            if (!this.searchHandler.isResult(posSlot)) {
                context.method_25294(posSlot.field_7873, posSlot.field_7872, posSlot.field_7873 + 16, posSlot.field_7872 + 16, 0xB4000000 /* ~70% */);
            }
        }
    }

    @Redirect(method = "method_2385", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_1735;method_7677()Lnet/minecraft/class_1799;"
    ))
    private class_1799 redirectedStack(class_1735 instance) {
        // Check if we're in sort mode and in menu range
        if (!this.isSearchAndSortActive() || instance.field_7874 >= this.searchHandler.getMenuSize()) {
            return instance.method_7677();
        }

        List<class_1735> result = this.searchHandler.getSearchResult();
        // Example: with results [s7, s2], slot index 0 draws s7's stack, index 1 draws s2's, and
        // index 2 and up draw class_1799.field_8037.
        return instance.field_7874 < result.size() ? result.get(instance.field_7874).method_7677() : class_1799.field_8037;
    }

    // Capture left mouse on search bar
    @Inject(method = "method_25402", at = @At("HEAD"))
    private void mouseClicked(class_11909 click, boolean doubled, CallbackInfoReturnable<Boolean> cir) {
        // No search bar on this screen
        if (this.searchHandler == null) {
            return;
        }
        class_342 searchBar = this.searchHandler.getSearchBar();
        boolean isMouseOver = searchBar.method_25405(click.comp_4798(), click.comp_4799());

        // Focus follows where the click landed, so a click anywhere else unfocuses the bar.
        searchBar.method_25365(isMouseOver);

        if (isMouseOver) {
            long time = System.currentTimeMillis();
            // A click flagged as doubled, or a second click on the bar within 200 ms, clears the
            // text; lastClick is only updated by clicks on the bar.
            if (doubled || time - lastClick < 200) {
                if (!searchBar.method_1882().isEmpty()) {
                    searchBar.method_1852("");
                }
            }

            lastClick = time;
        }
    }

    // Capture key input and toggle search bar
    @Inject(method = "method_25404", at = @At("HEAD"), cancellable = true)
    private void onKeyPressed(class_11908 input, CallbackInfoReturnable<Boolean> cir) {
        // No search bar on this screen
        if (this.searchHandler == null) {
            return;
        }

        class_342 bar = this.searchHandler.getSearchBar();

        // While the bar is focused, every key is consumed and the screen's own handling is
        // skipped, so Escape only unfocuses the bar.
        if (bar.method_25370()) {
            if (input.comp_4795() == GLFW.GLFW_KEY_ESCAPE) {
                bar.method_25365(false);
            } else if (bar.method_1885()) {
                // Send keyPressed to the search bar - no need to grab the return result
                bar.method_25404(input);
            }

            cir.setReturnValue(true);
        // search bar is not focused, listen for the toggle keybinding
        } else if (Keybindings.TOGGLE_SEARCH_BAR_KEY.method_1417(input)) {
            // The new visibility is also written to the static flag, so the next SearchHandler
            // starts with the bar in the same state.
            boolean visible = !bar.method_1885();
            bar.method_1862(visible);
            SearchHandler.enabled = visible;

            cir.setReturnValue(true);
        }
    }

    @Inject(method = "method_25393", at = @At("TAIL"))
    private void tick(CallbackInfo ci) {
        if (this.searchHandler == null) {
            return;
        }

        // Refreshes results each tick because the container contents can change while the query
        // stays the same.
        this.searchHandler.tick();
    }

    // Utility methods
    @Unique
    private class_1735 findSlot(double mouseX, double mouseY) {
        if (this.isSearchAndSortActive()) {
            // Find the original slot and return its search result
            // If not a search result, we return null
            final int menuSize = this.searchHandler.getMenuSize();
            for (int i = 0; i < menuSize; i++) {
                class_1735 slot = this.field_2797.method_7611(i);
                // Only enabled slots under the cursor count. The physical index i picks the i-th
                // result, and a slot past the last result gives null, so no slot is acted on.
                if (this.method_2387(slot, mouseX, mouseY) && slot.method_7682()) {
                    List<class_1735> result = this.searchHandler.getSearchResult();
                    return i < result.size() ? result.get(i) : null;
                }
            }
        }

        // Return slot the way the game would
        return this.method_64240(mouseX, mouseY);
    }

    @Unique
    private boolean isSearchAndSortActive() {
        // All three must hold; redirects and cancellations in this class use this to stay off in
        // filter mode or with an empty or hidden bar.
        return this.searchHandler != null && this.searchHandler.shouldUseSearch() && this.searchHandler.isSortMode();
    }
}
