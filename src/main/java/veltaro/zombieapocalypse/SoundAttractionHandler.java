/*
 * Each block break steers every Zombie inside a box grown by 32 on each side of the broken block
 * toward that block. It does this by calling m_26519_ on the zombie's m_21573_() with the block's
 * x, y, z and 1.2.
 */
package veltaro.zombieapocalypse;

import java.util.List;

import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie")
public class SoundAttractionHandler {

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        double range = 32.0;
        AABB area = new AABB(event.getPos()).m_82400_(range);
        List<Zombie> nearby = event.getLevel().m_45976_(Zombie.class, area);

        for (Zombie walker : nearby) {
            walker.m_21573_().m_26519_(
                event.getPos().m_123341_(), 
                event.getPos().m_123342_(), 
                event.getPos().m_123343_(), 
                1.2
            );
        }
    }
}
