// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
	public final Class<T> classToAvoid;

	/**
	 * Keeps only the class in this stub, while Minecraft uses every argument.
	 */
	public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float distance, double farSpeed, double nearSpeed) {
		this.classToAvoid = classToAvoid;
	}
}
