// Stand-in for Minecraft's MutableText, translated from the mods' en_us.json; it keeps no style.
package net.minecraft;

import com.google.gson.Gson;

import java.io.*;
import java.util.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public class class_5250 implements class_2561 {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String content;
	private final boolean translatable;

	static {
		for (String mod : FabricLoaderImpl.INSTANCE.mods.keySet()) {
			InputStream in = class_5250.class.getClassLoader().getResourceAsStream("assets/" + mod + "/lang/en_us.json");
			if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
		}
	}

	class_5250(String content, boolean translatable) {
		this.content = content;
		this.translatable = translatable;
	}

	public class_5250 method_27692(class_124 formatting) {
		return this;
	}

	public String resolve() {
		return translatable ? LANGUAGE.getOrDefault(content, content) : content;
	}
}
