/*
 * Sends an occasional sound and chat line to single players. On the END phase of a player tick,
 * with f_46443_ false and the player's f_19797_ a multiple of 800, it needs m_46462_() true and a
 * m_188501_() roll below 0.08f. When both hold, m_5594_ plays NEGAN_WHISTLE in the AMBIENT source
 * at the player's m_20183_(), and m_213846_ sends the fixed text to that player.
 */
package veltaro.zombieapocalypse;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ZombieApocalypseMod.MODID)
public class ZombieNightBuffs {

    public static final SoundEvent NEGAN_WHISTLE = SoundEvent.m_262824_(new ResourceLocation(ZombieApocalypseMod.MODID, "negan_whistle"));

    @SubscribeEvent
    public static void onNeganAmbient(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        // Counting by the player's own f_19797_ means different players reach the 800-tick check
        // on different ticks; only the END phase rolls.
        if (event.phase == TickEvent.Phase.END && !player.m_9236_().f_46443_ && player.f_19797_ % 800 == 0) {
            if (player.m_9236_().m_46462_() && player.m_217043_().m_188501_() < 0.08f) { 
                player.m_9236_().m_5594_(null, player.m_20183_(), NEGAN_WHISTLE, SoundSource.AMBIENT, 0.8f, 1.0f);
                player.m_213846_(Component.m_237113_("\u00a77[Whistle] ...Little pig, little pig, let me in."));
            }
        }
    }
}
