/*
 * Choices for the search mode setting; SORT is the default.
 */
package de.elnerix.basicchestsearch.config;

public enum Mode {
    DISABLED,
    SORT,
    DARKEN,
}
