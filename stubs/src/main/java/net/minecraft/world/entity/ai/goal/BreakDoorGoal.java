// Stand-in for Minecraft 1.20.1's door-breaking goal: its mob and difficulty test, held, not run.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Mob;

public class BreakDoorGoal extends Goal {
    public final Mob mob;
    public final Predicate<Difficulty> validDifficulties;

    public BreakDoorGoal(Mob mob, Predicate<Difficulty> validDifficulties) { this.mob = mob; this.validDifficulties = validDifficulties; }
}
