// Stand-in for Fabric's Knot launcher: applies the mods' mixins with the real Mixin.
package net.fabricmc.loader.impl.launch.knot;

import java.io.*;
import java.util.List;

import net.fabricmc.loader.impl.FabricLoaderImpl;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class KnotClient {
	/** The packages the game's loader defines itself: the game, the mods and the libraries that touch the game. */
	private static final List<String> GAME_PACKAGES = List.of("net.minecraft.", "com.mojang.", "de.elnerix.",
			"net.fabricmc.fabric.", "com.terraformersmc.", "me.shedaniel.");
	static ClassLoader loader;
	static IMixinTransformer transformer;

	public static void main(String[] args) throws Throwable {
		Class.forName("net.minecraft.client.main.Main", true, boot()).getMethod("main", String[].class).invoke(null, (Object) args);
	}

	/** Boots Mixin with the mods' configs, once per JVM, and returns the game's class loader. */
	public static synchronized ClassLoader boot() {
		if (loader == null) {
			loader = new GameClassLoader(KnotClient.class.getClassLoader());
			MixinBootstrap.init();
			List<String> configs = FabricLoaderImpl.INSTANCE.getMetadata("mixins");
			System.out.println("[Knot] mods " + FabricLoaderImpl.INSTANCE.mods.keySet() + ", mixin configs " + configs);
			configs.forEach(Mixins::addConfiguration);
			MixinServiceKnot.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
		}
		return loader;
	}

	/** Child-first for the game's packages, whose classes it passes through Mixin; the rest it leaves to its parent. */
	static final class GameClassLoader extends ClassLoader {
		GameClassLoader(ClassLoader parent) {
			super(parent);
		}

		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			if (GAME_PACKAGES.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
			synchronized (getClassLoadingLock(name)) {
				Class<?> c = findLoadedClass(name);
				if (c == null) {
					try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
						if (in == null) throw new ClassNotFoundException(name);
						byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
						c = defineClass(name, bytes, 0, bytes.length);
					} catch (IOException e) {
						throw new ClassNotFoundException(name, e);
					}
				}
				if (resolve) resolveClass(c);
				return c;
			}
		}
	}
}
