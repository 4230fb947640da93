/*
 * Forge-bus handlers that run the survival rules on the server. Each player tick recomputes
 * worldDay from level time and reads the stop_cobalt and start_cobalt tags into manualOverride.
 * Every 60 ticks it breaks doors and glass in front of nearby zombies, and every tick it counts
 * down infection. It then runs the Negan taunt, the Cobalt bombardment and the radiation check.
 * onLivingHurt starts the infection countdown, which ends in a 1000-damage hit. The static fields
 * are shared by all players, and the client HUD in ClientEvents reads isCobaltActive directly.
 */
package veltaro.zombieapocalypse;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.GlassBlock;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "immersivenationzombie", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModEvents {
    /**
     * One shared Random, used only for the bombardment offsets.
     */
    private static final Random RANDOM = new Random();
    /**
     * Day number counted from 1 as level time / 24000 + 1, so times 0 to 23999 are day 1 and
     * 720000 is day 31. It is rewritten on every server player tick.
     */
    public static int worldDay = 1;
    /**
     * Only handleCobaltProtocol sets or clears this. handleRadiationFallout and the client HUD
     * read it.
     */
    public static boolean isCobaltActive = false;
    /**
     * Becomes true once a player carries the stop_cobalt tag and false once one carries
     * start_cobalt. While it is true, handleCobaltProtocol clears isCobaltActive instead of
     * bombing.
     */
    public static boolean manualOverride = false;

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // /cobalt needs permission level 2. It runs handleCobaltProtocol once for the caller,
        // under the same day, override and tick conditions as the per-tick call.
        event.getDispatcher().register(Commands.m_82127_("cobalt")
            .requires(source -> source.m_6761_(2))
            .executes(context -> {
                Player player = context.getSource().m_81375_();
                handleCobaltProtocol(player, player.m_9236_());
                context.getSource().m_288197_(() -> Component.m_237113_("COBALT STRIKE AUTHORIZED"), true);
                return 1;
            }));
    }

    @SubscribeEvent
    public static void onCheckSpawn(MobSpawnEvent.FinalizeSpawn event) {
        LivingEntity entity = event.getEntity();
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        String modId = key.m_135827_();

        if (entity instanceof Animal || entity instanceof Villager || modId.equals("alexsmobs") || 
            modId.equals("humancompanions") || entity.getPersistentData().m_128471_("is_negan") || 
            entity.getPersistentData().m_128471_("is_savior")) {
            return;
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Returns for the START phase and whenever the level's f_46443_ is set, so the body runs
        // once per tick per player.
        if (event.phase != TickEvent.Phase.END || event.player == null || event.player.m_9236_().f_46443_) return;
        Player player = event.player;
        Level level = player.m_9236_();

        // Example: a level time of 1440000 gives 1440000 / 24000 + 1 = 61.
        worldDay = (int) (level.m_46468_() / 24000L) + 1;

        // Both tags are checked every tick. If a player has both, stop_cobalt wins because it is
        // tested first.
        if (player.m_19880_().contains("stop_cobalt")) manualOverride = true;
        else if (player.m_19880_().contains("start_cobalt")) manualOverride = false;

        // Runs on every 60th value of f_19797_ rather than every tick.
        if (player.f_19797_ % 60 == 0) {
            processZombieAIBreaking(player, level);
        }

        // infection_timer counts down once per tick
        if (player.getPersistentData().m_128471_("is_infected")) {
            processInfectionStages(player, level);
        }

        // All three run on every tick, and each gates its own action by a modulus on f_19797_.
        // handleCobaltProtocol also updates isCobaltActive on each call.
        handleNeganArrival(player, level);
        handleCobaltProtocol(player, level);
        handleRadiationFallout(player, level);
    }

    private static void handleNeganArrival(Player player, Level level) {
        // From worldDay 50, which is level time 1176000, this fires on every 1200th tick: a sound
        // at the player's position plus a dark red chat line.
        if (worldDay >= 50 && player.f_19797_ % 1200 == 0) {
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                SoundEvents.f_11687_, SoundSource.HOSTILE, 1.0F, 0.5F);
            player.m_5661_(Component.m_237113_("Negan: Little pig, little pig... Let me in!").m_130940_(ChatFormatting.DARK_RED), false);
        }
    }

    private static void handleRadiationFallout(Player player, Level level) {
        // Every 100 ticks the two effects are given for 120 ticks each. They outlast the gap by 20
        // ticks, so they stay continuous while the player lacks a full hazmat set.
        if (isCobaltActive && player.f_19797_ % 100 == 0) {
            if (!isWearingFullHazmat(player)) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 120, 0, false, false));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 120, 0, false, false));
                player.m_5661_(Component.m_237113_("WARNING: CRITICAL RADIATION LEVELS").m_130940_(ChatFormatting.GREEN), true);
            }
        }
    }

    private static void handleCobaltProtocol(Player player, Level level) {
        // Active on days 30, 60, 90 and so on. The worldDay > 1 test only excludes day 1, which is
        // not a multiple of 30 anyway. Day 30 spans level times 696000 to 719999, and any other
        // day clears isCobaltActive.
        if (!manualOverride && worldDay > 1 && worldDay % 30 == 0) {
            isCobaltActive = true;
            if (player.f_19797_ % 80 == 0) {
                // nextDouble() * 100 - 50 lies in [-50, 50), so each strike lands up to 50 blocks
                // off the player on each horizontal axis. Its height comes from the WORLD_SURFACE
                // heightmap at the floored column.
                double x = player.m_20185_() + (RANDOM.nextDouble() * 100 - 50);
                double z = player.m_20189_() + (RANDOM.nextDouble() * 100 - 50);
                int y = level.m_6924_(Heightmap.Types.WORLD_SURFACE, (int) Math.floor(x), (int) Math.floor(z));
                
                level.m_255391_(null, x, y, z, 12.0F, true, Level.ExplosionInteraction.BLOCK);
                // Particles need a ServerLevel. On any other level the explosion still happens,
                // just without them.
                if (level instanceof ServerLevel sl) {
                    sl.m_8767_(ParticleTypes.f_123755_, x, y + 2.0, z, 300, 4.0, 15.0, 4.0, 0.2);
                    sl.m_8767_(ParticleTypes.f_123747_, x, y + 5.0, z, 20, 2.0, 2.0, 2.0, 1.0);
                }
            }
        } else {
            isCobaltActive = false;
        }
    }

    /**
     * Client-only HUD drawn after the GUI. It derives the day from the client level's time with
     * the same formula as worldDay, but reads isCobaltActive directly.
     */
    @Mod.EventBusSubscriber(modid = "immersivenationzombie", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ClientEvents {
        @SubscribeEvent
        public static void onRenderGui(RenderGuiEvent.Post event) {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null || mc.f_91066_.f_92062_) return;

            GuiGraphics gg = event.getGuiGraphics();
            int w = mc.m_91268_().m_85445_();
            int h = mc.m_91268_().m_85446_();

            int displayDay = (int) (mc.f_91073_.m_46468_() / 24000L) + 1;
            gg.m_280056_(mc.f_91062_, "DAY: " + displayDay, 15, 15, 0xFFFFFF, true);

            // Days until the next multiple of 30. Day 25 gives 30 - 25 = 5, day 29 gives 1, and
            // day 30 gives 30 - 0 = 30.
            int daysLeft = 30 - (displayDay % 30 == 0 ? 0 : displayDay % 30);
            if (daysLeft == 0) daysLeft = 30;

            // The Y value is truncated to an int and clamped to at least 0 before display.
            int depth = Math.max(0, (int)mc.f_91074_.m_20186_());

            // The panel starts 180 pixels from the right edge and covers y 10 to 85 in 0xBB-alpha
            // black.
            int hudX = w - 180;
            gg.m_280509_(hudX, 10, w - 5, 85, 0xBB000000);
            gg.m_280056_(mc.f_91062_, ">> BUNKER SYSTEMS ONLINE", hudX + 5, 15, 0x00FFFF, true);

            gg.m_280056_(mc.f_91062_, "[ COBALT DEADLINE ] " + daysLeft + "D", hudX + 5, 28, 0xFFFFFF, true);

            gg.m_280509_(hudX + 5, 40, w - 10, 41, 0x4400FFFF);
            gg.m_280056_(mc.f_91062_, "GROUNDWATER DEPTH: " + depth + "m", hudX + 5, 48, 0x00FFFF, true);

            gg.m_280056_(mc.f_91062_, "LOCAL RADIATION LEVEL:", hudX + 5, 60, 0x00FFFF, true);
            
            String bar = isCobaltActive ? "||||||||||||" : "|||||-------";
            int barColor = isCobaltActive ? 0xFF3333 : 0x33FF33;
            gg.m_280056_(mc.f_91062_, "[ " + bar + " ]", hudX + 5, 72, barColor, true);
            gg.m_280056_(mc.f_91062_, (isCobaltActive ? "9.8" : "0.1") + " mSv/h", hudX + 95, 72, 0xFFFFFF, true);

            String[] months = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
            // Fixed offset of 197 days on 30-day months. Day 1 gives totalDays 198, month index
            // 198 / 30 = 6 (JUL) and day 198 % 30 + 1 = 19, so it shows JUL 19, 2010.
            int totalDays = displayDay + 180 + 17; 
            String dateStr = "[ " + months[(totalDays / 30) % 12] + " " + (totalDays % 30 + 1) + ", 2010 ]";
            
            gg.m_280509_(w - 115, h - 25, w - 5, h - 5, 0xBB000000);
            gg.m_280056_(mc.f_91062_, dateStr, w - 110, h - 18, 0x00FFFF, true);

            if (isCobaltActive) {
                // |sin(t * 0.1)| lies in [0, 1]. Scaled by 50, it sets the top byte over the
                // 0x660000 red, so the tint alpha pulses between 0 and 50 with a period of about
                // 31.4 units of m_46467_.
                float alpha = (float) Math.abs(Math.sin(mc.f_91073_.m_46467_() * 0.1));
                gg.m_280509_(0, 0, w, h, ((int)(alpha * 50) << 24) | 0x660000);
            }
        }
    }

    private static void processZombieAIBreaking(Player player, Level level) {
        // Covers zombies inside the player's bounding box grown by 10 on every side.
        List<Zombie> nearby = level.m_45976_(Zombie.class, player.m_20191_().m_82400_(10.0));
        for (Zombie z : nearby) {
            // Only a door or glass block at head height in front of the zombie is broken.
            BlockPos p = z.m_20183_().m_7494_().m_121945_(z.m_6350_());
            // instanceof tests the block's class, so subclasses of DoorBlock or GlassBlock also
            // qualify.
            if (level.m_8055_(p).m_60734_() instanceof DoorBlock || level.m_8055_(p).m_60734_() instanceof GlassBlock) {
                level.m_46961_(p, true);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Infection starts only once. Further zombie hits while infected don't reset the
            // timer; a flag set without a timer (InfectionHandler's roll) still starts it.
            if (event.getSource().m_7639_() instanceof Zombie && (!player.getPersistentData().m_128471_("is_infected")
                    || player.getPersistentData().m_128451_("infection_timer") <= 0)) {
                // 1000 ticks at one decrement per player tick is 50 seconds at 20 ticks per
                // second, which matches the message.
                player.getPersistentData().m_128379_("is_infected", true);
                player.getPersistentData().m_128405_("infection_timer", 1000);
                player.m_5661_(Component.m_237113_("A Walker has broken the skin. You have 50 seconds!").m_130940_(ChatFormatting.RED), false);
            }
        }
    }

    private static void processInfectionStages(Player player, Level level) {
        // The timer is decremented before the tests. From 1000, the first call stores 999, the
        // warning fires when 500 is stored (25 s left), and the hit comes when 0 is stored.
        // Clearing is_infected afterwards stops the countdown.
        int timer = player.getPersistentData().m_128451_("infection_timer");
        player.getPersistentData().m_128405_("infection_timer", --timer);
        if (timer == 500) player.m_5661_(Component.m_237113_("Your blood feels cold... (25s left)").m_130940_(ChatFormatting.DARK_GREEN), false);
        if (timer <= 0) { 
            player.m_6469_(level.m_269111_().m_269425_(), 1000.0F);
            player.getPersistentData().m_128379_("is_infected", false);
        }
    }

    /**
     * Every stack from m_6168_ must be non-empty and have an m_5524_ string containing "hazmat".
     * One failing stack returns false.
     */
    private static boolean isWearingFullHazmat(Player player) {
        for (ItemStack armor : player.m_6168_()) 
            if (armor.m_41619_() || !armor.m_41720_().m_5524_().contains("hazmat")) 
                return false;
        return true;
    }
}
