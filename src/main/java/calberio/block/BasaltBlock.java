/*
 * Adds the basalt block and its BlockItem, which goes in ExoBuildingItemGroup.tab, as suppliers
 * that the registry events call later.
 */
package calberio.block;

import calberio.CalberioModElements;
import calberio.itemgroup.ExoBuildingItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@CalberioModElements.ModElement.Tag
public class BasaltBlock extends CalberioModElements.ModElement {
	/**
	 * Null until Forge registers calberio:basalt. The item supplier depends on it being filled by
	 * then.
	 */
	@ObjectHolder("calberio:basalt")
	public static final Block block = null;

	public BasaltBlock(CalberioModElements instance) {
		// Sort id 101 places this after AshSoilBlock (100) and before BlackstoneBlock (102).
		super(instance, 101);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block holder is filled before items register, so the item reads the registered block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(Block.Properties.func_200945_a(Material.field_151576_e));
			// The holder path above must stay equal to this name, or the holder is never filled.
			setRegistryName("basalt");
		}
	}
}
