/*
 * Sends each server player a date title when the world's day number changes, and while a player's
 * is_infected flag is set, applies periodic effects and damage. Zombie hits on players can set
 * that flag, which other code reads through persistent data. Spawning zombies are named, given a
 * door-breaking goal and sometimes made into one of two variants. Zombies with a target break
 * certain blocks in front of them.
 */
package veltaro.zombieapocalypse;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "immersivenationzombie")
public class InfectionHandler {
    /**
     * One value for the whole server: once any player's tick records a day, other players' ticks
     * see it as already shown.
     */
    private static long lastShownDay = -1;

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer serverPlayer) {

            // 1. DAY TITLE LOGIC (Shown once per new day)
            long currentDay = serverPlayer.m_9236_().m_46468_() / 24000L;
            // The day number comes from whole 24000-tick days, so a day time of 50000 gives day 2.
            // Since lastShownDay starts at -1, the first check normally passes.
            if (currentDay != lastShownDay || (serverPlayer.f_19797_ == 40 && lastShownDay == -1)) {
                lastShownDay = currentDay;

                // Calculate Date: Start at July 19, 2010
                LocalDate startDate = LocalDate.of(2010, 7, 19);
                // Adds the day number to a fixed start date, so day 0 shows that date itself and
                // day 2 shows two days later.
                LocalDate currentDate = startDate.plusDays(currentDay);
                String dateString = currentDate.format(DateTimeFormatter.ofPattern("MMMM d, yyyy")).toUpperCase();

                // SHOW THE ACTUAL DAY NUMBER
                serverPlayer.f_8906_.m_9829_(new ClientboundSetTitleTextPacket(
                        Component.m_237113_("§f§l" + dateString)
                ));
                serverPlayer.f_8906_.m_9829_(new ClientboundSetSubtitleTextPacket(
                        Component.m_237113_("§7Day " + currentDay)
                ));

                serverPlayer.m_6330_(SoundEvents.f_11860_, SoundSource.AMBIENT, 0.5f, 0.5f);
            }

            // 2. INFECTION PROGRESSION
            if (serverPlayer.getPersistentData().m_128471_("is_infected")) {
                // Every 60 ticks (3 s); the 100-tick effect outlasts the gap, so it does not lapse
                // between pulses.
                if (serverPlayer.f_19797_ % 60 == 0) {
                    serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 100, 0, false, false));
                    // Each pulse also deals 1.0 damage from the source returned by m_269425_.
                    serverPlayer.m_6469_(serverPlayer.m_269291_().m_269425_(), 1.0f);
                    serverPlayer.m_5661_(Component.m_237113_("\u00a74\u00a7l\u26a0 VIRUS SPREADING \u26a0"), true);
                }

                // Reapplied only when missing, so the 400-tick effect restarts right after it ends
                // rather than every tick.
                if (!serverPlayer.m_21023_(MobEffects.f_19604_)) {
                    serverPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 400, 0, false, false));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWalkerSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (event.getEntity() instanceof Zombie walker) {
            walker.m_6593_(Component.m_237113_("§7Walker"));
            walker.m_20340_(true);

            // Priority 1 with a predicate that accepts every difficulty, so door breaking is not
            // limited by difficulty.
            walker.f_21345_.m_25352_(1, new BreakDoorGoal(walker, difficulty -> true));

            // One roll in [0, 1) picks the variant: below 0.05 the first, 0.05 up to 0.15 the
            // second, and about 85% stay plain walkers.
            double rand = walker.m_217043_().m_188500_();
            if (rand < 0.05) { // 5% Bloater
                walker.m_6593_(Component.m_237113_("§2§lBloater"));
                // Health is changed only when the attribute exists; the base value is set first so
                // the following health value of 60 fits within it.
                if (walker.m_21051_(Attributes.f_22276_) != null) {
                    walker.m_21051_(Attributes.f_22276_).m_22100_(60.0);
                    walker.m_21153_(60.0f);
                }
            } else if (rand < 0.15) { // 10% Screamer
                walker.m_6593_(Component.m_237113_("§e§lScreamer"));
                // 1000000 ticks is about 13.9 hours at 20 ticks a second.
                walker.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 1000000, 0));
            }
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Zombie walker) {
            // Checked once a second per zombie, staggered by each zombie's own tick count, and
            // only while it has a target.
            if (walker.f_19797_ % 20 == 0 && walker.m_5448_() != null) {
                // One block up from the feet position, then one step in the facing direction: the
                // block at head height directly ahead.
                BlockPos headPos = walker.m_20183_().m_7494_().m_121945_(walker.m_6350_());
                BlockState state = walker.m_9236_().m_8055_(headPos);
                // Only the one block at head height in front of the walker is tested, against two
                // block types.
                if (state.m_60713_(Blocks.f_50058_) || state.m_60713_(Blocks.f_50185_)) {
                    walker.m_9236_().m_46961_(headPos, false);
                    walker.m_9236_().m_5594_(null, headPos, SoundEvents.f_11983_, SoundSource.HOSTILE, 1.0f, 1.0f);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWalkerAttack(LivingHurtEvent event) {
        // Every zombie-caused hurt on a server player plays a sound; the 25% roll below can then
        // start infection.
        if (event.getSource().m_7639_() instanceof Zombie && event.getEntity() instanceof ServerPlayer player) {
            player.m_9236_().m_5594_(null, player.m_20183_(), SoundEvents.f_11668_, SoundSource.PLAYERS, 0.6f, 1.4f);
            if (player.m_217043_().m_188501_() < 0.25f) {
                // Already infected players are skipped, so the second sound plays only when
                // infection starts. A fresh infection has no countdown yet (a cure leaves the old
                // timer), so ModEvents.onLivingHurt starts it.
                if (!player.getPersistentData().m_128471_("is_infected")) {
                    player.getPersistentData().m_128379_("is_infected", true);
                    player.getPersistentData().m_128405_("infection_timer", 0);
                    player.m_6330_(SoundEvents.f_12616_, SoundSource.PLAYERS, 1.0f, 0.5f);
                }
            }
        }
    }
}
