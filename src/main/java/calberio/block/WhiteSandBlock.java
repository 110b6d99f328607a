/*
 * Adds the white_sand block and its BlockItem, which goes in ExoBuildingItemGroup.tab, as
 * suppliers that Forge calls during registration.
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
public class WhiteSandBlock extends CalberioModElements.ModElement {
	/**
	 * Forge fills this field after calberio:white_sand registers. It is null before then.
	 */
	@ObjectHolder("calberio:white_sand")
	public static final Block block = null;

	public WhiteSandBlock(CalberioModElements instance) {
		// Sort id 111 places this between TrahotstoneBlock (110) and CryingFlowerBlock (112).
		super(instance, 111);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The block holder is filled before items register, so the item reads the registered block.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ExoBuildingItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Its material constant is used by no other block shown.
			super(Block.Properties.func_200945_a(Material.field_151595_p));
			// Must match the holder's path so the item finds this block.
			setRegistryName("white_sand");
		}
	}
}
