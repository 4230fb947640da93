package veltaro.zombieapocalypse;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZombieApocalypseMod.MODID)
public class WorldDecayHandler {
    
    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // The roll happens once per level tick (END phase), and players are visited only when it
        // returns 0, so a bound of 1000 keeps the change rare.
        if (event.phase == TickEvent.Phase.END && !event.level.f_46443_ && event.level.m_213780_().m_188503_(1000) == 0) {
            // Each player in the level gets its own random spot.
            event.level.m_6907_().forEach(player -> {
                // Random spot just below the player's feet, within 10 blocks horizontally
                BlockPos pos = player.m_20183_().m_7918_(
                    event.level.m_213780_().m_188503_(20) - 10, -1, event.level.m_213780_().m_188503_(20) - 10
                );
                // Only a block matching f_50440_ is replaced; any other block at the spot is left
                // unchanged.
                if (event.level.m_8055_(pos).m_60713_(Blocks.f_50440_)) {
                    event.level.m_46597_(pos, Blocks.f_50546_.m_49966_());
                }
            });
        }
    }
}
