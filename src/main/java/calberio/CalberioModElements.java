/*
 * Finds every class tagged with ModElement.Tag in the scan data of all loaded mods and builds each
 * one with this shared instance. It sorts them by sortid, then lets each add suppliers to the four
 * public lists. The mod class reads those lists when registry events fire and calls init on each
 * element at common setup. This is why all initElements calls finish inside this constructor.
 */
package calberio;

import org.objectweb.asm.Type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds and constructs every element class tagged with ModElement.Tag, and collects what they add
 * to the registries.
 */
public class CalberioModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	/**
	 * Kept in sortid order once construction ends. getElements hands out this same list.
	 */
	private final List<ModElement> elements = new ArrayList<>();

	public CalberioModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData()) {
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
					if (annotationData.getAnnotationType().equals(tag)) {
						Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
						// A tagged class needs a public constructor taking CalberioModElements, or
						// the lookup throws and is rethrown below as IllegalStateException. A
						// tagged class that is not a ModElement fails the cast with
						// ClassCastException instead, which is not caught here.
						elements.add((ModElement) clazz.getConstructor(CalberioModElements.class).newInstance(this));
					}
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Unable to construct the mod's elements", e);
		}
		// Elements run in sort id order; equal ids keep the order they were found in.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		/**
		 * RUNTIME retention keeps the tag in the compiled class, where the mod scan data records
		 * it.
		 */
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CalberioModElements elements;
		protected final int sortid;

		public ModElement(CalberioModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare cannot overflow the way subtraction can. For sortids 100 and 101 it
			// returns a negative value, so 100 sorts first.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
