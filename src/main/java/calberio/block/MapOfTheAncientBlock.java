/*
 * Adds the map_of_the_ancient block and its BlockItem. Unlike the building blocks, the item goes
 * in TecnItemGroup.tab.
 */
package calberio.block;

import calberio.CalberioModElements;
import calberio.itemgroup.TecnItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class MapOfTheAncientBlock extends CalberioModElements.ModElement {
	/**
	 * Null until calberio:map_of_the_ancient is registered, then filled by Forge.
	 */
	@ObjectHolder("calberio:map_of_the_ancient")
	public static final Block block = null;

	public MapOfTheAncientBlock(CalberioModElements instance) {
		// Sort id 113 is the highest among the blocks, so this element runs after
		// CryingFlowerBlock (112).
		super(instance, 113);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block holder is filled before items register, so the item reads the registered block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(TecnItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Shares the stone material constant with BasaltBlock.
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			// Must match the holder's path so the item finds the block.
			setRegistryName("map_of_the_ancient");
		}
	}
}
