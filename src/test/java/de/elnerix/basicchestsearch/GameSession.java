package de.elnerix.basicchestsearch;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.platform.launcher.*;

/** Boots the launcher stand-in, so that the tests and all they touch load through the game's class loader. */
public class GameSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		// This is set when the launcher session opens, before any test class loads, so they all
		// load through the game's loader.
		Thread.currentThread().setContextClassLoader(KnotClient.boot());
	}
}
