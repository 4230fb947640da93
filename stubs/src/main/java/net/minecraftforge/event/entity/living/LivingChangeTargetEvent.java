// Stand-in for Forge 47's target change event; cancelling it keeps the old target.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingChangeTargetEvent extends LivingEvent {
    private final LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity target) { super(entity); newTarget = target; }
    public LivingEntity getNewTarget() { return newTarget; }
}
