// Stand-in for Fabric Loader: the mods on the class path and their entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.knot.KnotClient;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
	/** By id: each fabric.mod.json on the class path, and Cloth Config's stand-in, found by one of its classes. */
	public final Map<String, JsonObject> mods = new LinkedHashMap<>();

	private FabricLoaderImpl() {
		ClassLoader loader = getClass().getClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
				JsonObject mod = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject();
				mods.put(mod.get("id").getAsString(), mod);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (loader.getResource("me/shedaniel/clothconfig2/api/ConfigBuilder.class") != null) mods.put("cloth-config2", new JsonObject());
	}

	public Path getConfigDir() {
		new File("config").mkdirs();
		return Path.of("config");
	}

	public boolean isModLoaded(String id) {
		return mods.containsKey(id);
	}

	/** Each mod's "mixins", or its entrypoints of the key. */
	public List<String> getMetadata(String key) {
		List<String> values = new ArrayList<>();
		for (JsonObject mod : mods.values()) {
			JsonElement element = key.equals("mixins") ? mod.get(key) : mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints").get(key) : null;
			if (element != null) element.getAsJsonArray().forEach(value -> values.add(value.getAsString()));
		}
		return values;
	}

	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (String name : getMetadata(key)) {
			try {
				entrypoints.add(type.cast(Class.forName(name, true, KnotClient.boot()).getDeclaredConstructor().newInstance()));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(name, e);
			}
		}
		return entrypoints;
	}
}
