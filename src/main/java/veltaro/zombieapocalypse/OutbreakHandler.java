/*
 * Server-side world events on the default Forge bus. A player joining a level without a Backstory
 * string is given one of four at random, stored in persistent data and announced as a system
 * message. At each exact day boundary, every player in that level gets either a title and subtitle
 * or a radio message, depending on m_45527_ at their position. Every 100 ticks, one random spot
 * near each player may have a Blocks.f_50440_ block replaced.
 */
package veltaro.zombieapocalypse;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie")
public class OutbreakHandler {

    @SubscribeEvent
    public static void onPlayerJoin(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // The key is checked first, so the story is chosen once; later joins find it and skip.
            if (!player.getPersistentData().m_128441_("Backstory")) {
                String[] stories = {
                    "a Detroit Police Officer",
                    "a High School History Teacher",
                    "a Mechanic from the suburbs",
                    "a Survivalist who saw it coming"
                };
                
                // m_188503_(stories.length) picks an index from 0 to 3.
                String story = stories[player.m_217043_().m_188503_(stories.length)];
                player.getPersistentData().m_128359_("Backstory", story);

                player.m_213846_(Component.m_237113_("\u00a77[2010] Before the world fell, you were \u00a7f" + story + "."));
            }
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        if (event.level.f_46443_ || event.phase != TickEvent.Phase.END) return;

        long totalTicks = event.level.m_46468_();
        // Fires only when the time is an exact multiple of 24000. Example: 9120000 is 380 days,
        // which shows as "Year 1, Month 0, Day 15" because every unit counts from 0.
        if (totalTicks % 24000L == 0) {
            long totalDays = totalTicks / 24000L;
            long years = totalDays / 365;
            long months = (totalDays % 365) / 30;
            long days = (totalDays % 365) % 30;

            String timeLabel = String.format("Year %d, Month %d, Day %d", years, months, days);
            
            for (ServerPlayer player : ((ServerLevel) event.level).m_6907_()) {
                // Players for whom m_45527_ is true at their position get the title packets, and
                // all others get the radio line.
                if (event.level.m_45527_(player.m_20183_())) {
                    player.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(Component.m_237113_("\u00a74" + timeLabel)));
                    player.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(Component.m_237113_("\u00a7cSurface Condition: Operation Cobalt Active")));
                } else {
                    player.m_213846_(Component.m_237113_("\u00a78[Radio Static] Surface bombardment detected... Stay low."));
                }
            }
        }

        if (totalTicks % 100L == 0) {
            for (ServerPlayer player : ((ServerLevel) event.level).m_6907_()) {
                // The target is offset by -8 to 7 on x and z and sits one block below the player's
                // position.
                BlockPos pos = player.m_20183_().m_7918_(event.level.f_46441_.m_188503_(16) - 8, -1, event.level.f_46441_.m_188503_(16) - 8);

                // Sky access is tested at the block above the target, and only a Blocks.f_50440_
                // block there is set to Blocks.f_50493_'s default state.
                if (event.level.m_45527_(pos.m_7494_())) {
                    if (event.level.m_8055_(pos).m_60713_(Blocks.f_50440_)) {
                        event.level.m_46597_(pos, Blocks.f_50493_.m_49966_());
                    }
                }
            }
        }
    }
}
