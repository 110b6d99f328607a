// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<Biome, Set<BiomeDictionary.Type>> TYPES = new HashMap<>();

	public static void addTypes(Biome biome, BiomeDictionary.Type... types) {
		TYPES.computeIfAbsent(biome, b -> EnumSet.noneOf(BiomeDictionary.Type.class)).addAll(Arrays.asList(types));
	}

	public static Set<BiomeDictionary.Type> getTypes(Biome biome) {
		return Collections.unmodifiableSet(TYPES.getOrDefault(biome, EnumSet.noneOf(BiomeDictionary.Type.class)));
	}

	/**
	 * A subset as an enum here; Forge's Type is a class with more types.
	 */
	public enum Type {
		BEACH, COLD, DEAD, DENSE, DRY, HILLS, HOT, JUNGLE, LUSH, MESA, MOUNTAIN, PLAINS, RARE, RIVER, SANDY, SNOWY, SPARSE, SPOOKY,
		SWAMP, WASTELAND, WET
	}
}
