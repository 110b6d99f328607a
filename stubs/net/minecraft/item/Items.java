// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item field_151131_as = register("water_bucket", 1);
	public static final Item field_151143_au = register("minecart", 1);
	public static final Item field_151061_bv = register("ender_eye", 64);
	/**
	 * Has no food in this stub, unlike Minecraft's rotten flesh.
	 */
	public static final Item field_151078_bh = register("rotten_flesh", 64);

	private static Item register(String name, int maxStackSize) {
		Item item = new Item(new Item.Properties().func_200917_a(maxStackSize)).setRegistryName(new ResourceLocation("minecraft", name));
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
