// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
		setRegistryName(name);
	}

	/** Registers the vanilla sounds that the mod looks up by name. */
	public static void bootstrap() {
		for (String mob : new String[]{"zombie_pigman", "husk"})
			for (String sound : new String[]{"ambient", "hurt", "death"})
				ForgeRegistries.SOUND_EVENTS.register(new SoundEvent(new ResourceLocation("entity." + mob + "." + sound)));
	}
}
