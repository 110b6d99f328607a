/*
 * Adds the crying_flower block and its BlockItem to the shared lists. Unlike most blocks here, the
 * item goes in ExoDecorationItemGroup.tab.
 */
package calberio.block;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoDecorationItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class CryingFlowerBlock extends CalberioModElements.ModElement {
	/**
	 * Filled by Forge once calberio:crying_flower is registered, and null until then.
	 */
	@ObjectHolder("calberio:crying_flower")
	public static final Block block = null;

	public CryingFlowerBlock(CalberioModElements instance) {
		// Sort id 112 places this after WhiteSandBlock (111) and before MapOfTheAncientBlock
		// (113).
		super(instance, 112);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block holder is filled before items register, so the item reads the registered block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoDecorationItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Its material constant is used by no other block shown.
			super(Block.Properties.func_200945_a(Material.field_151585_k));
			// Must equal the holder's path, or the item supplier reads a null block.
			setRegistryName("crying_flower");
		}
	}
}
