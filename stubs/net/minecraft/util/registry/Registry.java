// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.biome.Biome;

/** Numeric ids of registry entries, given in registration order. */
public class Registry<T> {
	public static final Registry<Biome> field_212624_m = new Registry<>();
	private final List<T> byId = new ArrayList<>();
	private final Map<T, Integer> ids = new IdentityHashMap<>();

	/**
	 * Order alone decides the ids here, whereas Minecraft gives each vanilla biome a fixed numeric
	 * id.
	 */
	public void func_218322_a(T value) {
		if (!ids.containsKey(value)) {
			ids.put(value, byId.size());
			byId.add(value);
		}
	}

	public int func_148757_b(T value) {
		Integer id = ids.get(value);
		return id == null ? -1 : id;
	}

	public T func_148745_a(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}
}
