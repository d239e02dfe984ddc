/*
 * Mutable settings holder whose field initializers are the mod's defaults.
 */
package de.elnerix.basicchestsearch.config;

public class DefaultConfig {
    public Mode searchMode = Mode.SORT;
    public boolean keepSearch = true;
    public boolean autoFocus = false;
    public boolean detachSearchBar = false;
}
