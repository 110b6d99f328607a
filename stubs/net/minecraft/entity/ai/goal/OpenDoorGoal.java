// Stand-in for Minecraft 1.15.2 and Forge: only what the calberio mod calls (see README).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class OpenDoorGoal extends Goal {
	/**
	 * Ignores all arguments in this stub, unlike Minecraft.
	 */
	public OpenDoorGoal(MobEntity entity, boolean closeDoor) {
	}
}
