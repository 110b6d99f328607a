/*
 * Builds the cavetall entity type once in initElements and adds a supplier for it to the shared
 * entities list. The client spawn constructor reads the same static field, so it depends on
 * initElements having run first.
 */
package calberio.entity;

import calberio.CalberioModElements;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.FMLPlayMessages;

@CalberioModElements.ModElement.Tag
public class CavetallEntity extends CalberioModElements.ModElement {
	/**
	 * Stays null until initElements builds the type. Being raw-typed, it is passed to the typed
	 * constructor unchecked.
	 */
	public static EntityType entity = null;

	public CavetallEntity(CalberioModElements instance) {
		super(instance, 117);
	}

	@Override
	public void initElements() {
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)).func_206830_a("cavetall")
						.setRegistryName("cavetall");
		// The supplier hands back this one instance on every call rather than building a new type.
		elements.entities.add(() -> entity);
	}

	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client spawn packets need the type already set by initElements.
			this(entity, world);
		}

		/**
		 * Used by the builder's factory, which passes in the registered type.
		 */
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
